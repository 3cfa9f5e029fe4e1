/*
 * Serves the course comment fragment. Each method asks CourseListModel for a request, subscribes
 * to it through onBaseObserver with a success and an error CALLBACKImpl, and sends the outcome to
 * FragmentCourseComment through onBodeFg(). Loading a page of comments, saving a comment and
 * liking a comment all follow this pattern, and every error string goes to the fragment's onError.
 * The class declares no fields, so its methods do not depend on being called in any set order.
 */
package com.renvaro.coaching.ui.course.presenter

import com.renvaro.coaching.bean.base.CourseComment
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.course.CourseCommentBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.course.fragment.FragmentCourseComment
import com.renvaro.coaching.ui.course.model.CourseListModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CommentPresenter : FgPresenter<UrlService, CourseListModel, CourseDetailActivity, FragmentCourseComment>() {

    fun getCourseComment(courseId: Long, pageIndex: Int) {
        // The pageIndex is passed to the model unchanged. On success the fragment's onSuccess runs
        // only when the response carries a non-null CourseCommentBean, so an empty payload leaves
        // the list as it is.
        onBodeModel().getCourseComment(courseId, pageIndex).subscribe(onBaseObserver(onBodeModel().getCourseComment(courseId, pageIndex), false, false, null,
                CALLBACKImpl { b: Boolean, data: Result<CourseCommentBean?> ->
                    data.data?.let {
                        onBodeFg().onSuccess(it)
                    }
                },
                CALLBACKImpl { b: Boolean, data: String ->
                    onBodeFg().onError(data)
                }))
    }

    fun postSaveComment(data: CourseComment) {
        // The whole CourseComment is serialized with the shared Gson instance and sent as a UTF-8
        // JSON request body.
        val body = RequestBody.Companion.create("application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.getInstance().comGson.toJson(data))
        // The success callback ignores the returned payload and only tells the fragment that
        // creation succeeded.
        onBodeModel().postSaveComment(body).subscribe(onBaseObserver(onBodeModel().postSaveComment(body), false, false, null,
                CALLBACKImpl { b: Boolean, data: Result<CourseCommentBean?> ->
                    onBodeFg().createSuccess()
                },
                CALLBACKImpl { b: Boolean, data: String ->
                    onBodeFg().onError(data)
                }))
    }

    /**
     * Only parentId goes to the server. The position, boolean and index values are handed back to
     * successLike untouched so the fragment can update the row it started from, and data.data is
     * passed on even when it is null.
     */
    fun courseCommentLike(parentId: Long, position: Int, boolean: Boolean, index: Int) {
        onBodeModel().courseCommentLike(parentId).subscribe(onBaseObserver(onBodeModel().courseCommentLike(parentId), false, false, null,
                CALLBACKImpl { b: Boolean, data: Result<ComClickResult?> ->
                    onBodeFg().successLike(data.data, position, boolean, index)
                },
                CALLBACKImpl { b: Boolean, data: String ->
                    onBodeFg().onError(data)
                }))
    }
}
