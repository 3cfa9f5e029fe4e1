/*
 * Sends course like, collect and share requests. Each sends a caller-built RequestBody through
 * buildHeaderService with TokenUtils.token and composes RxSchedulers.ioMain().
 */
package com.renvaro.coaching.ui.main.model

import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * Course Model
 *
 */
class CourseModel : Model<UrlService>() {

    /**
     * 课程点赞
     *
     * @param data
     * @return
     */
    fun postCourseLike(data: RequestBody): Observable<Result<ComClickResult>> {
        // The Result carries a ComClickResult, the same type the feed like calls return.
        return onBodeServer().buildHeaderService(TokenUtils.token).postCourseLike(data).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 课程收藏
     *
     * @param data
     * @return
     */
    fun postCollect(data: RequestBody): Observable<Result<ComClickResult>> {
        // Calls the same postCollect endpoint as CircleRVModel and ConsultModel.
        return onBodeServer().buildHeaderService(TokenUtils.token).postCollect(data).compose(
            RxSchedulers.ioMain()
        )
    }


    /**
     * 分享课程
     *
     * @param data
     * @return
     */
    fun getShareCourse(data: RequestBody): Observable<Result<String>> {
        // Although named get, this call sends the caller's RequestBody, and its Result carries a
        // String.
        return onBodeServer().buildHeaderService(TokenUtils.token).getShareCourse(data).compose(
            RxSchedulers.ioMain()
        )
    }
}
