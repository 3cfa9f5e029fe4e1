/*
 * Supplies the Observables for a paged list of courses filtered by type, and for liking,
 * collecting and sharing courses from that list. Each method builds a token-carrying service
 * through onBodeServer().buildHeaderService, calls one UrlService endpoint and applies
 * RxSchedulers.ioMain(). Four of the five methods send the same endpoint calls as
 * CourseListModel's methods of the same names.
 */
package com.renvaro.coaching.ui.course.model

import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

import okhttp3.RequestBody

class CourseNavListModel : Model<UrlService>() {

    /**
     * 课程类型列表
     */
    fun getCourseListByType(
        pageIndex: Int,
        pageSize: Int,
        type: Int,
    ): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<RecommendTypeList>> {
        // pageIndex, pageSize and type pass through unchanged. No bounds are checked here, so a
        // zero or negative page goes to the server as given.
        return onBodeServer().buildHeaderService(TokenUtils.token)
            .getCourseListByType(pageIndex, pageSize, type)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 点击点赞
     */
    fun postCourseLike(data: RequestBody): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<ComClickResult> > {
        return onBodeServer().buildHeaderService(TokenUtils.token).postCourseLike(data)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 点击收藏
     */
    fun postCollect(data: RequestBody): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<ComClickResult> > {
        return onBodeServer().buildHeaderService(TokenUtils.token).postCollect(data)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 生成 H5 课程链接
     */
    fun getShareCourse(data: RequestBody): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<String>> {
        // The generated link comes back as a plain String inside Result, ready for the caller to
        // pass on to postShareDynamic or elsewhere.
        return onBodeServer().buildHeaderService(TokenUtils.token).getShareCourse(data)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 分享课程 创建动态友圈
     */
    fun postShareDynamic(data: RequestBody): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.token).postShareDynamic(data)
            .compose(RxSchedulers.ioMain())
    }

}
