/*
 * Requests users for a given type and name and sends the returned data to the friend activity's
 * onSuccess when it is non-null. An error sends the error result to onError instead.
 */
package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.FriendActivity
import com.renvaro.coaching.ui.circle.model.FriendModel

/**
 * 好友列表
 */
class FriendPresenter : Presenter<UrlService, FriendModel, FriendActivity>() {

    fun getFriendList(type: Int, name: String) {
        val baseObserver = onBaseObserver(
                onBodeModel().getUserByType(type, name),
                onSuccess = CALLBACKImpl { _, result ->
                    run {
                        if (result.data != null) {
                            onBodeUI().onSuccess(result.data!!)
                        }
                    }
                },
                onError = CALLBACKImpl { _, result -> onBodeUI().onError(result) }
        )
        // getUserByType(type, name) is called a second time here; this stream, not the one given
        // to onBaseObserver, is what the observer subscribes to.
        onBodeModel().getUserByType(type, name).subscribe(baseObserver)
    }
}
