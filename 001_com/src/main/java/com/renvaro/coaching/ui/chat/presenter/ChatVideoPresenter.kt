/*
 * Asks ChatModel for a video token for the given target and passes the outcome to
 * ChatVideoActivity. A result carrying data goes to decodeUserData, and an error message goes to
 * onError.
 */
package com.renvaro.coaching.ui.chat.presenter

import com.renvaro.coaching.bean.chat.VideoTokenBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.chat.ChatVideoActivity
import com.renvaro.coaching.ui.chat.model.ChatModel

class ChatVideoPresenter : Presenter<UrlService, ChatModel, ChatVideoActivity>() {
    fun getVideoToken(targetId: String) {
        onBodeModel().getVideoToken(targetId).subscribe(
            onBaseObserver(
                onBodeModel().getVideoToken(targetId),
                CALLBACK = CALLBACKImpl<Result<VideoTokenBean>> { isLoad, result ->
                    if (result.data != null) {
                        onBodeUI().decodeUserData(result.data!!)
                    }
                },
                ERROR = CALLBACKImpl<String> { isLoad, result ->
                    onBodeUI().onError(result)
                }
            )
        )
    }

}
