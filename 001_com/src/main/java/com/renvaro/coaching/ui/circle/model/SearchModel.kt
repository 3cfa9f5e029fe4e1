/*
 * Wraps the search screen's requests as Observables: the paged search itself and the actions a
 * result can take, such as following an author, liking, collecting, sharing, reporting and
 * blocking. Each method asks onBodeServer() for a header service built with the token read from
 * TokenUtils at call time. It then calls the matching UrlService method with its arguments
 * unchanged and applies RxSchedulers.ioMain() via compose. The class holds no fields, so calls
 * need no order. Likes go through three separate methods, postLike, postCourseLike and
 * socialArticleClickLike, so the caller picks the one that fits the item.
 */
package com.renvaro.coaching.ui.circle.model

import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.course.SearchBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

import okhttp3.RequestBody

/**
 * 搜索
 */
class SearchModel : Model<UrlService>() {

    /***搜索*/
    fun getSearch(
        pageIndex: Int,
        pageSize: Int,
        type: Int,
        keyWord: String
    ): Observable<Result<SearchBean>> {
        // Unlike getQuestionHT in QATopicModel, the page size comes from the caller. A call with
        // pageIndex 2, pageSize 10, type 1 and keyWord "yoga" passes those values on in that
        // order, and the keyword gets no trimming or empty check here.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getSearch(pageIndex, pageSize, type, keyWord)
            .compose(RxSchedulers.ioMain())
    }

    /***关注作者*/
    fun postClickFollow(data: RequestBody): Observable<Result<ComClickResult>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postClickFollow(data)
            .compose(RxSchedulers.ioMain())
    }

    /***赞给文章、动态、回答、评论点赞*/
    fun postLike(data: RequestBody): Observable<Result<ComClickResult>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postLike(data)
            .compose(RxSchedulers.ioMain())
    }

    /***课程点赞*/
    fun postCourseLike(data: RequestBody): Observable<Result<ComClickResult>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postCourseLike(data)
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

    /***分享作者动态*/
    fun postShareDynamic(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postShareDynamic(data)
            .compose(RxSchedulers.ioMain())
    }

    /***分享课程*/
    fun getShareCourse(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getShareCourse(data)
            .compose(RxSchedulers.ioMain())
    }

    /***屏蔽*/
    fun postBlockUser(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postBlockUser(data)
            .compose(RxSchedulers.ioMain())
    }

    /***采编精文赞*/
    fun socialArticleClickLike(id: Long): Observable<Result<ComClickResult>> {
        // Takes a bare id rather than a RequestBody, unlike postLike and postCourseLike above.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).socialArticleClickLike(id)
            .compose(RxSchedulers.ioMain())
    }
}
