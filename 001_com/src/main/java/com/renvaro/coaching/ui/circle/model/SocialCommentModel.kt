/*
 * Groups the comment requests for dynamics, answers, articles and courses as Observables: paged
 * loading, creating, deleting and liking comments, plus liking question comments. Every method
 * follows the same chain: onBodeServer(), then buildHeaderService with the token read from
 * TokenUtils when the method is called, then the matching UrlService method, then
 * RxSchedulers.ioMain() through compose. Each kind of content has its own method, so the caller
 * must pick the one that matches. For example, an answer comment loaded with getAnswerComment is
 * deleted with deleteAnswerComment, not deleteDynamicComment. The class keeps no state.
 */
package com.renvaro.coaching.ui.circle.model

import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.SocialDynamicTalkBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

import okhttp3.RequestBody

class SocialCommentModel : Model<UrlService>() {

    //获取动态评论
    fun getDynamicComment(id: Long, pageIndex: Int): Observable<Result<SocialDynamicTalkBean>> {
        // Only the content id and page index are sent. No page size is passed here, unlike
        // QATopicModel.getQuestionHT, which sends 20.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getDynamicComment(id, pageIndex).compose(RxSchedulers.ioMain())
    }

    /**
     * Same shape as getDynamicComment, but the request goes to getAnswerComment with the id as
     * given.
     */
    fun getAnswerComment(id: Long, pageIndex: Int): Observable<Result<SocialDynamicTalkBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getAnswerComment(id, pageIndex).compose(RxSchedulers.ioMain())
    }

    /**
     * The four create methods differ only in endpoint. The caller builds the RequestBody, which is
     * forwarded unchanged, and each method returns Result<String>.
     */
    fun createDynamicComment(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).createDynamicComment(data)
            .compose(RxSchedulers.ioMain())
    }

    fun createAnswerComment(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).createAnswerComment(data)
            .compose(RxSchedulers.ioMain())
    }

    fun createArticleComment(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).createArticleComment(data)
            .compose(RxSchedulers.ioMain())
    }

    fun createCourseComment(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).createCourseComment(data)
            .compose(RxSchedulers.ioMain())
    }

    /***删除动态评论*/
    fun deleteDynamicComment(id: Long): Observable<Result<String>> {
        // Its parameter is named id, while the other three delete methods name it commentId. All
        // four forward the value unchanged.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).deleteDynamicComment(id)
            .compose(RxSchedulers.ioMain())
    }

    /***删除回答评论*/
    fun deleteAnswerComment(commentId: Long): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).deleteAnswerComment(commentId)
            .compose(RxSchedulers.ioMain())
    }

    /***删除采文评论*/
    fun deleteArticleComment(commentId: Long): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).deleteArticleComment(commentId)
            .compose(RxSchedulers.ioMain())
    }

    /***删除课评论*/
    fun deleteCourseComment(commentId: Long): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).deleteCourseComment(commentId)
            .compose(RxSchedulers.ioMain())
    }

    /***采文评论*/
    fun getArticleDynamicComment(
        id: Long,
        pageIndex: Int
    ): Observable<Result<SocialDynamicTalkBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getArticleDynamicComment(id, pageIndex).compose(RxSchedulers.ioMain())
    }

    /***课评论*/
    fun getCourseDynamicComment(
        id: Long,
        pageIndex: Int
    ): Observable<Result<SocialDynamicTalkBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getCourseDynamicComment(id, pageIndex).compose(RxSchedulers.ioMain())
    }

    /***文章评论点赞*/
    fun articlesCommentLike(id: Long): Observable<Result<ComClickResult>> {
        // Each of the four comment-like methods sends only the id, not a RequestBody, and gets a
        // ComClickResult back.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).articlesCommentLike(id)
            .compose(RxSchedulers.ioMain())
    }

    /***课程评论点赞 */
    fun courseCommentLike(id: Long): Observable<Result<ComClickResult>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).courseCommentLike(id)
            .compose(RxSchedulers.ioMain())
    }

    fun dynamicsCommentLike(id: Long): Observable<Result<ComClickResult>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).dynamicsCommentLike(id)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * Within this class, this is the only method for question comments, with no matching get,
     * create or delete.
     */
    fun questionsCommentLike(id: Long): Observable<Result<ComClickResult>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).questionsCommentLike(id)
            .compose(RxSchedulers.ioMain())
    }

}
