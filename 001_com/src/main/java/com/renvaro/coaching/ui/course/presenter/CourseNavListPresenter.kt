/*
 * Sends the course navigation list's network requests: loading a page of courses by type,
 * collecting, liking, sharing a course and sharing to the course feed. Every method follows one
 * pattern: ask the model from onBodeModel() for a request, subscribe an observer made by
 * onBaseObserver, and send success to a fragment method and failure to the fragment's onError.
 * Request bodies for the write calls are JSON produced by the Gson instance held in
 * GlobalVariable, tagged application/json with UTF-8. No fields are kept here, and the order of
 * calls does not matter to this class. Positions are only passed through so the fragment can find
 * the affected item.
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
import com.renvaro.coaching.ui.course.FragmentCourseNavList
import com.renvaro.coaching.ui.course.model.CourseNavListModel
import com.renvaro.coaching.ui.main.MainActivity

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CourseNavListPresenter : FgPresenter<UrlService, CourseNavListModel, MainActivity, FragmentCourseNavList>() {


    /*******************************************   课程相关接口data  ********************************************/
    fun getCourseListByType(current: Int, size: Int, type: Int) {
        // current, size and type are sent as given, with no range check. If the response has
        // null data, onSuccess is not called and onError is not called either.
        onBodeModel().getCourseListByType(current, size, type)
            .subscribe(onBaseObserver<Result<RecommendTypeList>>(
                onBodeModel().getCourseListByType(current, size, type),
                onNext = CALLBACKImpl { tag, it -> it.data?.let { onBodeFg().onSuccess(it) } },
                onFailed = CALLBACKImpl { tag, it -> onBodeFg().onError(it) }
            )
            )
    }

    /**
     * 课程收藏
     */
    fun postCollect(data: Any, position: Int) {
        // Any object can be passed as data, and Gson serializes it as it stands. A null data would
        // be written as the JSON literal null.
        val body = GlobalVariable.instance.comGson.toJson(data).toRequestBody(
            "application/json;charset=utf-8".toMediaTypeOrNull()
        )
        // changeCollect here takes only the response data and position, with no extra flag. Null
        // response data is passed on unchecked.
        onBodeModel().postCollect(body)
            .subscribe(
                onBaseObserver<Result<ComClickResult>>(
                    onBodeModel().postCollect(body),
                    onNext = CALLBACKImpl { _, it ->
                        onBodeFg().changeCollect(it.data, position)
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
        // The body is just the number. For example, questionId 7 becomes the JSON text 7, with no
        // surrounding object or field name.
        val body = GlobalVariable.instance.comGson.toJson(questionId).toRequestBody(
            "application/json;charset=utf-8".toMediaTypeOrNull()
        )
        // The fragment gets the server's ComClickResult and the same position the caller gave, so
        // it can update that item in place.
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


    /**
     * 分享课程
     */

    fun getShareCourse(shareModel: ShareModel) {
        // The ShareModel is written as a JSON object. Its id is also used in the success handler
        // below.
        val body = GlobalVariable.instance.comGson.toJson(shareModel).toRequestBody(
            "application/json;charset=utf-8".toMediaTypeOrNull()
        )
        // The response string is ignored. On success the fragment only learns shareModel.id, taken
        // from the request.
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
     * 分享到课程动态
     */

    fun postShareDynamic(shareMsg: ShareMsg) {
        // The ShareMsg is turned into JSON with the same shared Gson instance and media type as
        // the other write calls.
        val body = GlobalVariable.instance.comGson.toJson(shareMsg).toRequestBody(
            "application/json;charset=utf-8".toMediaTypeOrNull()
        )
        // The success handler hands back the original shareMsg rather than anything from the
        // server. Because of this, the fragment can act on what was shared even though the
        // response is ignored.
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
}
