/*
 * Sends the course search list's network requests: fetching a user's courses by type and name,
 * sharing a course, sharing to the course feed, collecting and liking. Each method gets a request
 * from the model returned by onBodeModel() and subscribes an observer built by onBaseObserver with
 * two CALLBACKImpl handlers. Success goes to a matching method on the fragment from onBodeFg(),
 * and any failure goes to that fragment's onError. Write requests first turn their argument into a
 * JSON request body with the shared Gson instance in GlobalVariable. The presenter keeps no state
 * of its own; list positions are only carried through to the fragment.
 */
package com.renvaro.coaching.ui.course.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareModel
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.course.CourseSearchActivity
import com.renvaro.coaching.ui.course.fragment.FragmentCourseSearchList
import com.renvaro.coaching.ui.course.model.CourseListModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CourseListPresenter : FgPresenter<UrlService, CourseListModel, CourseSearchActivity, FragmentCourseSearchList>() {


    /**
     * type and courseName go to the model as given. The tag argument of both handlers is ignored.
     */
    fun getUserCourse(type: Int, courseName: String) {
        // The fragment's onSuccess runs only when the response data is non-null. A response with
        // null data reaches neither onSuccess nor onError, so the fragment hears nothing back.
        onBodeModel().getUserCourse(type, courseName)
            .subscribe(onBaseObserver<Result<RecommendTypeList>>(
                onBodeModel().getUserCourse(type, courseName),
                onNext = CALLBACKImpl { tag, it -> it.data?.let { onBodeFg().onSuccess(it) } },
                onFailed = CALLBACKImpl { tag, it -> onBodeFg().onError(it) }
            )
            )
    }

    /**
     * 分享到课程动态
     */

    fun postShareDynamic(shareMsg: ShareMsg) {
        // Gson writes the whole ShareMsg as a JSON object. The media type string is a fixed,
        // well-formed value, so toMediaTypeOrNull gives a real MediaType here rather than null.
        val body = GlobalVariable.instance.comGson.toJson(shareMsg).toRequestBody(
            "application/json;charset=utf-8".toMediaTypeOrNull()
        )
        // On success the returned string is ignored, and the fragment gets back the same shareMsg
        // that was sent.
        onBodeModel().postShareDynamic(body)
            .subscribe(
                onBaseObserver<Result<String>>(
                    onBodeModel().postShareDynamic(body),
                    onNext = CALLBACKImpl { _, _ ->
                        onBodeFg().shareDynamic(shareMsg)
                    },
                    onFailed = CALLBACKImpl { _, it ->
                        onBodeFg().onError(it)
                    },
                )
            )


    }

    /**
     * 分享课程
     */

    fun getShareCourse(shareModel: ShareModel) {
        val body = GlobalVariable.instance.comGson.toJson(shareModel).toRequestBody(
            "application/json;charset=utf-8".toMediaTypeOrNull()
        )
        // The fragment is told which course was shared through shareModel.id, taken from the
        // request and not from the response.
        onBodeModel().getShareCourse(body)
            .subscribe(
                onBaseObserver<Result<String>>(
                    onBodeModel().getShareCourse(body),
                    onNext = CALLBACKImpl { _, _ ->
                        onBodeFg().onShareCourse(shareModel.id)
                    },
                    onFailed = CALLBACKImpl { _, it ->
                        onBodeFg().onError(it)
                    },
                )
            )

    }


    /**
     * 课程收藏
     */
    fun postCollect(data: Any, position: Int) {
        // data is typed Any, so whatever object the caller passes is serialized as is. Its own
        // fields decide the JSON that the server receives.
        val body = GlobalVariable.instance.comGson.toJson(data).toRequestBody(
            "application/json;charset=utf-8".toMediaTypeOrNull()
        )
        // it.data may be null and is handed over unchecked, so changeCollect must cope with null.
        // The third argument is always true from this method.
        onBodeModel().postCollect(body)
            .subscribe(
                onBaseObserver<Result<ComClickResult>>(
                    onBodeModel().postCollect(body),
                    onNext = CALLBACKImpl { _, it ->
                        onBodeFg().changeCollect(it.data, position, true)
                    },
                    onFailed = CALLBACKImpl { _, it ->
                        onBodeFg().onError(it)
                    },
                )
            )
    }


    /**
     *
     *点赞课程
     */
    fun postCourseLike(questionId: Long, position: Int) {
        // Gson turns a bare Long into a JSON number rather than an object. For example, questionId
        // 42 sends the body 42.
        val body = GlobalVariable.instance.comGson.toJson(questionId).toRequestBody(
            "application/json;charset=utf-8".toMediaTypeOrNull()
        )
        // position comes back unchanged next to the response data, so the fragment can update the
        // same row it was called for.
        onBodeModel().postCourseLike(body)
            .subscribe(
                onBaseObserver<Result<ComClickResult>>(
                    onBodeModel().postCourseLike(body),
                    onNext = CALLBACKImpl { _, it ->
                        onBodeFg().changeLike(it.data, position)
                    },
                    onFailed = CALLBACKImpl { _, it ->
                        onBodeFg().onError(it)
                    },
                )
            )
    }

}
