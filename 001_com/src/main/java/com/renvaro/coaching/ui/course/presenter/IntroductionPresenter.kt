/*
 * Sends the course screen's share, like, collect, follow and share-to-feed actions to the server,
 * then reports the outcome to the hosting fragment. Each method turns its payload into JSON with
 * the app-wide Gson instance and calls the model's matching endpoint. Its success callback passes
 * the server data to a fragment method. Its error callback passes the message string to the
 * fragment's onError.
 */
package com.renvaro.coaching.ui.course.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareModel
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.course.fragment.FragmentPersonIntroduction
import com.renvaro.coaching.ui.course.model.CourseListModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class IntroductionPresenter : FgPresenter<UrlService, CourseListModel, CourseDetailActivity, FragmentPersonIntroduction>() {
    /**
     * On success the response body is ignored and the fragment receives the id taken from the
     * shareModel it sent.
     */
    fun getShareCourse(shareModel: ShareModel) {
        val body = GlobalVariable.instance.comGson.toJson(shareModel)
            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // The false, false, null arguments are the same in all five methods, so the requests
        // differ only in endpoint, payload and success handler.
        onBodeModel().getShareCourse(body)
            .subscribe(onBaseObserver(onBodeModel().getShareCourse(body), false, false, null,
                CALLBACKImpl { _: Boolean, result: Result<String> ->
                    onBodeFg().onShareCourse(shareModel.id)
                }, CALLBACKImpl { _: Boolean, result: String ->
                    this.onBodeFg().onError(result)
                }))
    }

    fun postCourseLike(questionId: Long) {
        // A bare Long is serialized as a JSON number, so an id of 42 is sent as the body 42 and
        // not wrapped in an object.
        val body = GlobalVariable.instance.comGson.toJson(questionId)
            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        onBodeModel().postCourseLike(body)
            .subscribe(onBaseObserver(
                onBodeModel().postCourseLike(body), false, false, null,
                CALLBACKImpl { _: Boolean, result: Result<ComClickResult> ->
                    onBodeFg().changeLike(result.data)
                }, CALLBACKImpl { _: Boolean, result: String ->
                    this.onBodeFg().onError(result)
                }))
    }

    /**
     * The payload is typed Any, so Gson serializes whatever object the caller passes, with no
     * check here.
     */
    fun postCollect(data: Any) {
        val body = GlobalVariable.instance.comGson.toJson(data)
            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        onBodeModel().postCollect(body)
            .subscribe(onBaseObserver(
                onBodeModel().postCollect(body), false, false, null,
                CALLBACKImpl { _: Boolean, result: Result<ComClickResult> ->
                    onBodeFg().changeCollect(result.data)
                }, CALLBACKImpl { _: Boolean, result: String ->
                    this.onBodeFg().onError(result)
                }))
    }

    /**
     * Unlike like and collect, the follow result goes to the fragment through invoke rather than a
     * named callback.
     */
    fun postClickFollow(questionId: Long) {
        val body = GlobalVariable.instance.comGson.toJson(questionId)
            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        onBodeModel().postClickFollow(body)
            .subscribe(onBaseObserver(
                onBodeModel().postClickFollow(body), false, false, null,
                CALLBACKImpl { _: Boolean, result: Result<ComClickResult> ->
                    onBodeFg().invoke(result.data)
                }, CALLBACKImpl { _: Boolean, result: String ->
                    this.onBodeFg().onError(result)
                }))
    }

    //    分享到动态的
    fun postShareDynamic(shareMsg: ShareMsg) {
        // The response data is a String that is expected to hold a number.
        val body = GlobalVariable.instance.comGson.toJson(shareMsg)
            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        onBodeModel().postShareDynamic(body)
            .subscribe(
                onBaseObserver(
                    onBodeModel().postShareDynamic(body), false, false, null,
                    CALLBACKImpl { _: Boolean, result: Result<String> ->
                        result.data?.let {
                            // The data is parsed with toInt, which throws NumberFormatException
                            // for text like "abc". A null msg becomes the text "null" through the
                            // string template.
                            onBodeFg().shareDynamic(shareMsg, it.toInt(), "${result.msg}")
                        }
                    }, CALLBACKImpl { _: Boolean, result: String ->
                        this.onBodeFg().onError(result)
                    })
            )
    }
}
