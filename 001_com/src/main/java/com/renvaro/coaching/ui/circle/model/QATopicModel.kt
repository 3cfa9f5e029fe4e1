/*
 * Wraps the question-and-answer topic requests of UrlService as Observables: the answer list of a
 * topic, sharing, answering, following a question, liking, collecting, reporting, blocking a user
 * and deleting a question. Every method takes one path: it calls onBodeServer(), passes the token
 * read from TokenUtils.getToken() to buildHeaderService, calls the matching UrlService method and
 * applies RxSchedulers.ioMain() through compose. Arguments go through unchanged, except that
 * getQuestionHT adds a fixed page size. The class keeps no state of its own, so its methods can be
 * called in any order.
 */
package com.renvaro.coaching.ui.circle.model

import com.renvaro.coaching.bean.base.CgyQuestionAnswerPage
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.QATopicBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

import okhttp3.RequestBody

/**
 * Q&A话题模块
 */
class QATopicModel : Model<UrlService>() {

    /***获取话题下的问答列表，每页20条*/
    fun getQuestionHT(typeId: Long, pageIndex: Int): Observable<Result<QATopicBean>> {
        // The page size is fixed at 20, so a call with typeId 7 and pageIndex 3 sends (7, 3, 20)
        // and callers cannot choose another size. The token is read when this method runs, not
        // when the returned Observable is subscribed.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getQuestionHT(typeId, pageIndex, 20)
            .compose(RxSchedulers.ioMain())
    }

    /***分享*/
    fun postShareDynamic(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postShareDynamic(data)
            .compose(RxSchedulers.ioMain())
    }

    /***回答提问*/
    fun postAnswersCreate(data: RequestBody): Observable<Result<CgyQuestionAnswerPage>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postAnswersCreate(data)
            .compose(RxSchedulers.ioMain())
    }

    /***关注问题*/
    fun postQuestionFollow(data: RequestBody): Observable<Result<ComClickResult>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postQuestionFollow(data)
            .compose(RxSchedulers.ioMain())
    }

    /***赞给文章、动态、回答、评论点赞*/
    fun postLike(data: RequestBody): Observable<Result<ComClickResult>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postLike(data)
            .compose(RxSchedulers.ioMain())
    }

    /***收藏文章、动态、回答*/
    fun postCollect(data: RequestBody): Observable<Result<ComClickResult>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postCollect(data)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 举报/屏蔽
     * @param data 举报信息
     */
    fun getSaveFeedBack(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getSaveFeedBack(data)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 屏蔽用户
     * @param data 用户id
     */
    fun postBlockUser(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postBlockUser(data)
            .compose(RxSchedulers.ioMain())
    }

    /***删除提问*/
    fun deleteQuestion(answerId: Long): Observable<Result<String>> {
        // The parameter named answerId is forwarded unchanged as the argument of deleteQuestion.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).deleteQuestion(answerId)
            .compose(RxSchedulers.ioMain())
    }

}
