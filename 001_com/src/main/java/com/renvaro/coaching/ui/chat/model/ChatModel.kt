/*
 * Builds the video-token request for a chat target. UrlService is reached with the TokenUtils
 * token set as a header, and the RxSchedulers.ioMain transformer is applied to the returned
 * stream.
 */
package com.renvaro.coaching.ui.chat.model

import com.renvaro.coaching.bean.chat.VideoTokenBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

class ChatModel : Model<UrlService>(){
    fun getVideoToken( targetId: String): Observable<Result<VideoTokenBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getVideoToken( targetId).compose(RxSchedulers.ioMain())
    }
}
