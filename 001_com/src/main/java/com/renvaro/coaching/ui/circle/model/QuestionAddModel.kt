/*
 * Builds the two requests of the ask-a-question screen: loading the question types and posting a
 * new question. Each method reads the token at call time, hands it to buildHeaderService on
 * onBodeServer(), and passes the result through RxSchedulers.ioMain().
 */
package com.renvaro.coaching.ui.circle.model

import com.renvaro.coaching.bean.base.CgyNewQuestion
import com.renvaro.coaching.bean.circle.QATypeBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

/**
 * 提问
 */
class QuestionAddModel : Model<UrlService>() {

    /***获取问答类型*/
    fun getQAType(): Observable<Result<QATypeBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getQAType()
            .compose(RxSchedulers.ioMain())
    }

    /**
     * The map goes to postQuestion as given, and this layer adds, checks or drops no keys.
     */
    fun postQuestion(map: Map<String, Any>): Observable<Result<CgyNewQuestion>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postQuestion(map)
            .compose(RxSchedulers.ioMain())
    }
}
