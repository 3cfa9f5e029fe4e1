/*
 * Loads the current user's answer for one question id as an Observable, built as in the other
 * circle models: the token from TokenUtils, a header service from onBodeServer(), then
 * RxSchedulers.ioMain().
 */
package com.renvaro.coaching.ui.circle.model

import com.renvaro.coaching.bean.base.QuestionAnswer
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

/**
 * Q&A回复问答
 */
class ReplyQAModel : Model<UrlService>() {

    /***通过问题ID获取我的想法 answer信息*/
    fun getUserAnswerByQuestionId(id: Long): Observable<Result<QuestionAnswer>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getUserAnswerByQuestionId(id)
            .compose(RxSchedulers.ioMain())
    }

}
