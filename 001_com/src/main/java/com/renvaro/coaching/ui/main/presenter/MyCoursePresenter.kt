/*
 * Sends the course screen's requests and routes each outcome back to the fragment from onBodeFg().
 * Every method gets an observable from the MyCoachModel returned by onBodeModel() and subscribes
 * with an observer built by onBaseObserver from two callbacks. On success, the first callback
 * calls a matching fragment method. On failure, the second passes the error string to onError.
 * Methods that post a body first serialize their argument to JSON with the shared GlobalVariable
 * comGson, and the presenter keeps no state between calls.
 */
package com.renvaro.coaching.ui.main.presenter

import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareModel
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.home.FragmentMyCourse
import com.renvaro.coaching.ui.main.model.MyCoachModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class MyCoursePresenter : FgPresenter<UrlService, MyCoachModel, MainActivity, FragmentMyCourse>() {

    /**
     * 获取全部课程
     */
    fun getUserAllCourse() {
        // Nothing reaches the fragment when a success carries null data, because onCourseSuccess
        // runs only inside the null-checked let.
        onBodeModel().getUserAllCourse().subscribe(onBaseObserver(onBodeModel().getUserAllCourse(),
            false, false, null,
            CALLBACKImpl<Result<RecommendTypeList>> { _, result ->
                result.data?.let {
                    onBodeFg().onCourseSuccess(it)
                }
            },
            CALLBACKImpl<String> { _, result ->
                onBodeFg().onError(result)
            }))
    }

    /**
     * 分享动态
     */
    fun postShareDynamic(shareMsg: ShareMsg) {
        // The whole ShareMsg object becomes the JSON body, and the media type states UTF-8
        // explicitly.
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(shareMsg))
        // On success the fragment gets back the same shareMsg that was sent, not anything from the
        // response.
        onBodeModel().postShareDynamic(body).subscribe(onBaseObserver(onBodeModel().postShareDynamic(body),
            false, false, null,
            CALLBACKImpl<Result<String>> { _, result ->
                onBodeFg().shareDynamic(shareMsg)
            },
            CALLBACKImpl<String> { _, result ->
                onBodeFg().onError(result)
            }))
    }

    /**
     * 分享课程
     */
    fun getShareCourse(shareModel: ShareModel) {
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(shareModel))
        // Only the shared course's id is reported back on success, and it comes from the request
        // model rather than the reply.
        onBodeModel().getShareCourse(body).subscribe(onBaseObserver(onBodeModel().getShareCourse(body),
            false, false, null,
            CALLBACKImpl<Result<String>> { _, result ->
                onBodeFg().onShareCourse(shareModel.id)
            },
            CALLBACKImpl<String> { _, result ->
                onBodeFg().onError(result)
            }))
    }

    /**
     * 收藏
     */
    fun postCollect(data: Any) {
        // Because data is typed Any, whatever object the caller passes is serialized as it is.
        // Unlike getUserAllCourse, the reply's data goes to changeCollect without a null check.
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(data))
        onBodeModel().postCollect(body).subscribe(onBaseObserver(onBodeModel().postCollect(body),
            false, false, null,
            CALLBACKImpl<Result<ComClickResult>> { _, result ->
                onBodeFg().changeCollect(result.data)
            },
            CALLBACKImpl<String> { _, result ->
                onBodeFg().onError(result)
            }))
    }

    /**
     * 点赞 课程
     */
    fun postCourseLike(questionId: Long, position: Int) {
        // Gson writes a lone Long as a bare JSON number, so a questionId of 42 gives the body text
        // 42 rather than an object.
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(questionId))
        // position never goes to the server. It is handed back with the ComClickResult so the
        // fragment knows which row to update.
        onBodeModel().postCourseLike(body).subscribe(onBaseObserver(onBodeModel().postCourseLike(body),
            false, false, null,
            CALLBACKImpl<Result<ComClickResult>> { _, result ->
                onBodeFg().changeLike(result.data, position)
            },
            CALLBACKImpl<String> { _, result ->
                onBodeFg().onError(result)
            }))
    }

    /**
     * 点赞
     */
    fun postLike(questionId: Long, position: Int) {
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(questionId))
        // This uses the same body and callbacks as postCourseLike; only the model call differs,
        // and both report through changeLike.
        onBodeModel().postLike(body).subscribe(onBaseObserver(onBodeModel().postLike(body),
            false, false, null,
            CALLBACKImpl<Result<ComClickResult>> { _, result ->
                onBodeFg().changeLike(result.data, position)
            },
            CALLBACKImpl<String> { _, result ->
                onBodeFg().onError(result)
            }))
    }
}
