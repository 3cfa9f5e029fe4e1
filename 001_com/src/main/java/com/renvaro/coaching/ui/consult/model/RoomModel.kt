/*
 * Wraps three room-related server calls, each returning an Observable of a Result wrapper. Every
 * method builds a header service from the current token, invokes one UrlService endpoint and
 * applies RxSchedulers.ioMain() through compose before handing the stream to the caller, who must
 * subscribe to it.
 */
package com.renvaro.coaching.ui.consult.model

import com.renvaro.coaching.bean.common.UserCoachBean
import com.renvaro.coaching.bean.consult.EveryoneQuestionBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

class RoomModel : Model<UrlService>() {
    /**
     * user receiving counseling rooms
     */
    fun getUserCoach(): Observable<Result<UserCoachBean>> {
        // TokenUtils.getToken() is called on every request rather than stored in this model.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
                .getRoomUserCoach().compose(RxSchedulers.ioMain())
    }

    /**
     * user delete counseling rooms
     */
    fun deleteCoach(id: Long): Observable<Result<String>> {
        // The id is passed to the endpoint unchanged and is not checked here.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
                .deleteCoach(id).compose(RxSchedulers.ioMain())
    }

    /**
     * chat questions
     */
    fun getEveryoneQuestion(): Observable<Result<EveryoneQuestionBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
                .getEveryoneQuestion().compose(RxSchedulers.ioMain())
    }

}
