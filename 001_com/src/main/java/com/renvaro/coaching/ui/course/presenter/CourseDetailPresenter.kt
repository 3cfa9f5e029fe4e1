/*
 * Loads and acts on one course for CourseDetailActivity. Each method builds a model request,
 * subscribes with onBaseObserver and hands the result to the activity through onBodeUI(): course
 * details, its video list, a playable video, or confirmation that a comment was created. Every
 * failure is sent as a string to the activity's onError. The activity usually gets course details
 * first, and that CourseDetailsBean is threaded back through getVideoList and buyCourse so
 * onVideoList receives it alongside the list.
 */
package com.renvaro.coaching.ui.course.presenter

import com.renvaro.coaching.bean.base.CourseComment
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.course.CourseDetailsBean
import com.renvaro.coaching.bean.course.CourseListBean
import com.renvaro.coaching.bean.course.CourseVideoBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.course.model.CourseListModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CourseDetailPresenter : Presenter<UrlService, CourseListModel, CourseDetailActivity>() {

    /**
     * onCourseDetails runs only for a non-null payload, so a successful response with no data
     * leaves the screen untouched.
     */
    fun getCourseDetailsById(id: Long) {
        onBodeModel().getCourseDetailsById(id).subscribe(onBaseObserver(onBodeModel().getCourseDetailsById(id), false, false, null,
                CALLBACKImpl { b: Boolean, data: Result<CourseDetailsBean?> ->
                    data.data?.let {
                        onBodeUI().onCourseDetails(it)
                    }
                },
                CALLBACKImpl { b: Boolean, data: String ->
                    onBodeUI().onError(data)
                }))
    }

    /**
     * The courseDetailsBean is not sent to the server. It is passed straight through to
     * onVideoList so the activity gets the list and the details together.
     */
    fun getVideoList(courseId: Long, courseDetailsBean: CourseDetailsBean) {
        onBodeModel().getVideoList(courseId).subscribe(onBaseObserver(onBodeModel().getVideoList(courseId), false, false, null,
                CALLBACKImpl { b: Boolean, data: Result<CourseListBean?> ->
                    data.data?.let {
                        onBodeUI().onVideoList(it, courseDetailsBean)
                    }
                },
                CALLBACKImpl { b: Boolean, data: String ->
                    onBodeUI().onError(data)
                }))
    }

    fun getVideoUrl(videoId: Long) {
        // The bare id is serialized as the whole JSON body; for example, a videoId of 42 gives the
        // body 42, not an object wrapping it.
        val body = RequestBody.Companion.create("application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.getInstance().comGson.toJson(videoId))
        onBodeModel().getVideoUrl(body).subscribe(onBaseObserver(onBodeModel().getVideoUrl(body), false, false, null,
                CALLBACKImpl { b: Boolean, data: Result<CourseVideoBean?> ->
                    data.data?.let {
                        onBodeUI().onVideoPlay(it)
                    }
                },
                CALLBACKImpl { b: Boolean, data: String ->
                    onBodeUI().onError(data)
                }))
    }

    /**
     * Makes the same getVideoList request as getVideoList and reports through onVideoList in the
     * same way, with the given details bean attached.
     */
    fun buyCourse(courseId: Long, courseDetailsBean: CourseDetailsBean) {
        onBodeModel().getVideoList(courseId).subscribe(onBaseObserver(onBodeModel().getVideoList(courseId), false, false, null,
            CALLBACKImpl { b: Boolean, data: Result<CourseListBean?> ->
                data.data?.let {
                    onBodeUI().onVideoList(it, courseDetailsBean)
                }
            },
            CALLBACKImpl { b: Boolean, data: String ->
                onBodeUI().onError(data)
            }))
    }

    fun createCourseComment(data: CourseComment) {
        // The full CourseComment is converted to JSON with the shared Gson instance before it is
        // posted.
        val body = RequestBody.Companion.create("application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.getInstance().comGson.toJson(data))
        // The returned string payload is ignored, and any success simply calls createSuccess on
        // the activity.
        onBodeModel().createCourseComment(body).subscribe(onBaseObserver(onBodeModel().createCourseComment(body), false, false, null,
            CALLBACKImpl { b: Boolean, data: Result<String?> ->
                onBodeUI().createSuccess()
            },
            CALLBACKImpl { b: Boolean, data: String ->
                onBodeUI().onError(data)
            }))
    }
}
