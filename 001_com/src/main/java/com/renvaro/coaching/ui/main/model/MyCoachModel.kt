/*
 * Exposes the user's own server calls as Observables of Result for presenters to subscribe to:
 * coach info, course lists, dynamics, questions and answers, collections, likes, follows,
 * blocking, feedback, sharing and deletions. Every method takes the same three steps. It gets the
 * service from onBodeServer(), calls buildHeaderService with the current TokenUtils.token, then
 * calls one UrlService endpoint and runs the stream through RxSchedulers.ioMain() with compose.
 * The class declares no fields of its own, so its methods need no particular calling order.
 */
package com.renvaro.coaching.ui.main.model

import com.renvaro.coaching.bean.base.CgyQuestionAnswerPage
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.common.UserCoachBean
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

import okhttp3.RequestBody

/**
 * Each function has an expression body, so TokenUtils.token is read again on every call. A token
 * that changes takes effect from the next request onward.
 */
class MyCoachModel : Model<UrlService>() {
    fun getUserCoach(): Observable<Result<UserCoachBean>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .getRoomUserCoach()
            .compose(RxSchedulers.ioMain())

    /**
     * The RequestBody is built by the caller and passed to the endpoint without being read or
     * changed here.
     */
    fun postCollect(data: RequestBody): Observable<Result<ComClickResult>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .postCollect(data)
            .compose(RxSchedulers.ioMain())

    /**
     * Always asks for page 1 with size 20, so no later page can be loaded through this method.
     */
    fun getUserAllCourse(): Observable<Result<RecommendTypeList>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .getUserAllCourse(1,20)
            .compose(RxSchedulers.ioMain())
    /**
     * The type is passed through unchanged, and unlike getUserAllCourse no page arguments are
     * sent.
     */
    fun getUserCourse(type: Int): Observable<Result<RecommendTypeList>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .getUserCourse(type)
            .compose(RxSchedulers.ioMain())
    fun postCourseLike(data: RequestBody): Observable<Result<ComClickResult>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .postCourseLike(data)
            .compose(RxSchedulers.ioMain())

    /**
     * Page size is fixed at 20, so the caller must track and advance pageIndex itself between
     * calls.
     */
    fun getMyDynamic(pageIndex: Int): Observable<Result<CircleBean>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .getMyDynamic(pageIndex,20)
            .compose(RxSchedulers.ioMain())
    /**
     * Takes the id as a Long rather than a RequestBody, unlike postLike and postCourseLike.
     */
    fun socialDynamicClickLike(id:Long): Observable<Result<ComClickResult>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .socialDynamicClickLike(id)
            .compose(RxSchedulers.ioMain())
    fun postClickFollow(data: RequestBody): Observable<Result<ComClickResult>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .postClickFollow(data)
            .compose(RxSchedulers.ioMain())
    /**
     * Uses the same fixed page size of 20 as getMyDynamic and also yields a CircleBean.
     */
    fun getMyQuestionAndAnswer(pageIndex: Int): Observable<Result<CircleBean>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .getMyQuestionAndAnswer(pageIndex,20)
            .compose(RxSchedulers.ioMain())
    fun postLike(data: RequestBody): Observable<Result<ComClickResult>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .postLike(data)
            .compose(RxSchedulers.ioMain())

    fun postQuestionFollow(data: RequestBody): Observable<Result<ComClickResult>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .postQuestionFollow(data)
            .compose(RxSchedulers.ioMain())

    /**
     * This is the only call here whose result is a CgyQuestionAnswerPage rather than a
     * ComClickResult or a String.
     */
    fun postAnswersCreate(data: RequestBody): Observable<Result<CgyQuestionAnswerPage>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .postAnswersCreate(data)
            .compose(RxSchedulers.ioMain())

    /**
     * Unlike the other paged calls, the page size comes from the caller instead of being fixed at
     * 20.
     */
    fun getUserCollectList(type: Int, pageIndex: Int, pageSize: Int): Observable<Result<CircleBean>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .getUserCollectList(type,pageIndex,pageSize)
            .compose(RxSchedulers.ioMain())
    fun socialArticleClickLike(id:Long): Observable<Result<ComClickResult>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .socialArticleClickLike(id)
            .compose(RxSchedulers.ioMain())
    /**
     * This call and the three after it send a caller-built body and give back a Result of String.
     */
    fun postBlockUser(data: RequestBody): Observable<Result<String>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .postBlockUser(data)
            .compose(RxSchedulers.ioMain())
    fun getSaveFeedBack(data: RequestBody): Observable<Result<String>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .getSaveFeedBack(data)
            .compose(RxSchedulers.ioMain())
    fun postShareDynamic(data: RequestBody): Observable<Result<String>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .postShareDynamic(data)
            .compose(RxSchedulers.ioMain())

    fun getShareCourse(data: RequestBody): Observable<Result<String>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .getShareCourse(data)
            .compose(RxSchedulers.ioMain())
    /**
     * Each delete call sends a single Long id and gets back a Result of String.
     */
    fun deleteDynamic(dynamicId: Long): Observable<Result<String>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .deleteDynamic(dynamicId)
            .compose(RxSchedulers.ioMain())
    fun deleteQuestion(answerId: Long): Observable<Result<String>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .deleteQuestion(answerId)
            .compose(RxSchedulers.ioMain())
    fun deleteAnswers(answerId: Long): Observable<Result<String>> =
        this.onBodeServer().buildHeaderService(TokenUtils.token)
            .deleteAnswers(answerId)
            .compose(RxSchedulers.ioMain())

}
