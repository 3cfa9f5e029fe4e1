/*
 * Wraps the course endpoints of UrlService as RxJava Observables for the course screens. Every
 * method follows the same path: onBodeServer().buildHeaderService(TokenUtils.token) builds a
 * service, the method calls one endpoint, and RxSchedulers.ioMain() is composed onto the result.
 * Each response comes back wrapped in the common Result type. TokenUtils.token is read anew on
 * each call, so every request carries whatever token is current at that moment. Callers build the
 * RequestBody arguments, and nothing here checks their content.
 */
package com.renvaro.coaching.ui.course.model

import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.course.CourseCommentBean
import com.renvaro.coaching.bean.course.CourseDetailsBean
import com.renvaro.coaching.bean.course.CourseListBean
import com.renvaro.coaching.bean.course.CourseVideoBean
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

import okhttp3.RequestBody

class CourseListModel : Model<UrlService>() {

    /**
     * 课程类型列表，课程名为空时不按名称筛选
     */
    fun getUserCourse(type: Int, courseName: String): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<RecommendTypeList>> {
        // An empty courseName picks the one-argument endpoint overload, so no name filter is sent.
        // Any non-empty string goes through as the filter, including one made only of spaces,
        // because isEmpty does not trim.
        return if (courseName.isEmpty()) {
            onBodeServer().buildHeaderService(TokenUtils.token).getUserCourse(
                type)
                .compose(RxSchedulers.ioMain())
        } else {

            onBodeServer().buildHeaderService(TokenUtils.token).getUserCourse(type, courseName)
                .compose(RxSchedulers.ioMain())
        }
    }

    /**
     * 分享课程 创建动态友圈
     */
    fun postShareDynamic(data: RequestBody): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.token).postShareDynamic(data)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 课程详情 - 根据课程id查询课程信息
     */
    fun getCourseDetailsById(id: Long): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<CourseDetailsBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.token).getCourseDetailsById(id)
            .compose(RxSchedulers.ioMain())
    }


    /**
     * 课程详情 - 根据课程id查询视频列表
     */
    fun getVideoList(courseId: Long): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<CourseListBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.token).getVideoList(courseId)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 课程详情 - 获取视频播放路径
     */
    fun getVideoUrl(data: RequestBody): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<CourseVideoBean>> {
        // The body must already carry what the endpoint needs to find the video; this method only
        // forwards it.
        return onBodeServer().buildHeaderService(TokenUtils.token).getVideoUrl(data)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 分页查询课程评论
     */
    fun getCourseComment(
        courseId: Long,
        pageIndex: Int,
    ): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<CourseCommentBean>> {
        // The caller supplies only the course and page. DataTools.id is read at call time and sent
        // as the third query value. For example, courseId 42 with pageIndex 1 sends 42, 1 and the
        // current DataTools.id.
        return onBodeServer().buildHeaderService(TokenUtils.token)
            .getCourseComment(courseId, pageIndex, DataTools.id).compose(RxSchedulers.ioMain())
    }

    /**
     * 保存评论
     */
    fun postSaveComment(data: RequestBody): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<CourseCommentBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.token).postSaveComment(data)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 点击点赞
     */
    fun postLike(data: RequestBody): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<ComClickResult>> {
        // This calls the postCourseLike endpoint, the same one postCourseLike below uses. The two
        // methods therefore send identical requests for the same body.
        return onBodeServer().buildHeaderService(TokenUtils.token).postCourseLike(data)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 点击收藏
     */
    fun postCollect(data: RequestBody): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<ComClickResult>> {
        return onBodeServer().buildHeaderService(TokenUtils.token).postCollect(data)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 生成 H5 课程链接
     */
    fun getShareCourse(data: RequestBody): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.token).getShareCourse(data)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 给课程点赞
     */
    fun postCourseLike(data: RequestBody): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<ComClickResult>> {
        return onBodeServer().buildHeaderService(TokenUtils.token).postCourseLike(data)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 课程评论 - 给评论点赞
     */
    fun courseCommentLike(id: Long): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<ComClickResult>> {
        // Takes only the comment id, so no RequestBody is built for this like.
        return onBodeServer().buildHeaderService(TokenUtils.token).courseCommentLike(id)
            .compose(RxSchedulers.ioMain())
    }

    /**
     *保存回复课程评论或评论回复
     */
    fun createCourseComment(data: RequestBody): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<String>> {
        // Returns Result<String>, unlike postSaveComment, which returns a CourseCommentBean.
        // Callers of this method get no comment object back to insert into a list.
        return onBodeServer().buildHeaderService(TokenUtils.token).createCourseComment(data)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 关注点击
     */
    fun postClickFollow(data: RequestBody): Observable<com.renvaro.coaching.kantanKotlin.common.model.Result<ComClickResult> > {
        // Like postLike and postCollect, this returns a ComClickResult that the caller can use to
        // update the follow state.
        return onBodeServer().buildHeaderService(TokenUtils.token).postClickFollow(data)
            .compose(RxSchedulers.ioMain())
    }

}
