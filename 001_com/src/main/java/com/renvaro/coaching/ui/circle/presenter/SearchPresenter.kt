/*
 * Forwards search and interaction requests from the search fragment to the model, and sends each
 * reply back to a fragment callback. Most methods serialize their argument to a JSON request body
 * with the shared Gson instance; getSearch and socialArticleClickLike pass raw values instead.
 * Each then subscribes an observer built by onBaseObserver to the model call. On success, the
 * reply data or the caller's own input goes to a fragment method, usually with the list position
 * the caller supplied, and each error branch passes its message string to onError. The presenter
 * declares no fields of its own.
 */
package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareModel
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.course.SearchBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.FragmentSearch
import com.renvaro.coaching.ui.circle.SearchCircleActivity
import com.renvaro.coaching.ui.circle.model.SearchModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The type parameters bind the presenter to UrlService, SearchModel and the host activity and
 * fragment; onBodeModel() and onBodeFg() give the model and fragment that every method below talks
 * to.
 */
class SearchPresenter : FgPresenter<UrlService, SearchModel, SearchCircleActivity, FragmentSearch>() {

    /**
     * Results go to onSuccess together with the same type value, so the fragment can tell replies
     * for different types apart. If the reply data is null, the fragment gets no call at all, not
     * even onError.
     */
    fun getSearch(pageIndex: Int, pageSize: Int, type: Int, keyWord: String) {
        onBodeModel().getSearch(pageIndex, pageSize, type, keyWord)
            .subscribe(
                onBaseObserver(onBodeModel().getSearch(pageIndex, pageSize, type, keyWord),
                    success = CALLBACKImpl { b: Boolean, baseResult: Result<SearchBean> ->
                        baseResult.data?.apply { onBodeFg().onSuccess(type, this) }
                    },
                    error = CALLBACKImpl { b: Boolean, s: String ->
                        onBodeFg().onError(s)
                    })
            )
    }

    fun postClickFollow(questionId: Long, position: Int) {
        // Gson writes a bare Long as a plain JSON number, so questionId 42 becomes the body 42
        // rather than a JSON object. The position is never sent; it is kept in the closure and
        // handed back to invoke unchanged.
        val bodyJson = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(questionId))
        onBodeModel().postClickFollow(bodyJson).subscribe(onBaseObserver(onBodeModel().postClickFollow(bodyJson),
            success = CALLBACKImpl { b: Boolean, baseResult: Result<ComClickResult> ->
                onBodeFg().invoke(baseResult.data, position)
            },
            error = CALLBACKImpl { b: Boolean, s: String ->
                onBodeFg().onError(s)
            })
        )
    }

    fun postLike(questionId: Long, position: Int) {
        // The body has the same bare-number shape as in postClickFollow. changeLike receives the
        // reply data, which may be null, and the untouched position.
        val bodyJson = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(questionId))
        onBodeModel().postLike(bodyJson)
            .subscribe(
                onBaseObserver(onBodeModel().postLike(bodyJson),
                    success = CALLBACKImpl { b: Boolean, baseResult: Result<ComClickResult> ->
                        onBodeFg().changeLike(baseResult.data, position)
                    },
                    error = CALLBACKImpl { b: Boolean, s: String ->
                        onBodeFg().onError(s)
                    })
            )
    }

    fun postCourseLike(id: Long, position: Int) {
        // The id is serialized the same way, as a bare JSON number. changeCourseLike receives the
        // data as-is, null included.
        val bodyJson = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(id))
        onBodeModel().postCourseLike(bodyJson)
            .subscribe(
                onBaseObserver(onBodeModel().postCourseLike(bodyJson),
                    success = CALLBACKImpl { b: Boolean, baseResult: Result<ComClickResult> ->
                        onBodeFg().changeCourseLike(baseResult.data, position)
                    },
                    error = CALLBACKImpl { b: Boolean, s: String ->
                        onBodeFg().onError(s)
                    })
            )
    }

    fun postFollow(data: Any, position: Int) {
        // data can be any object Gson can serialize, and its fields decide the JSON keys. The body
        // goes through the model's postCollect call, and changeFollow is called only when the
        // reply data is non-null.
        val bodyJson = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(data))
        onBodeModel().postCollect(bodyJson)
            .subscribe(
                onBaseObserver(onBodeModel().postCollect(bodyJson),
                    success = CALLBACKImpl { b: Boolean, baseResult: Result<ComClickResult> ->
                        baseResult.data?.apply { onBodeFg().changeFollow(this, position) }
                    },
                    error = CALLBACKImpl { b: Boolean, s: String ->
                        onBodeFg().onError(s)
                    })
            )
    }

    fun postCollect(data: Any, position: Int, type: Int) {
        // type is not part of the request body; it only travels to changeCollect alongside
        // position. The reply data is forwarded even when it is null.
        val bodyJson = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(data))
        onBodeModel().postCollect(bodyJson)
            .subscribe(
                onBaseObserver(onBodeModel().postCollect(bodyJson),
                    success = CALLBACKImpl { b: Boolean, baseResult: Result<ComClickResult> ->
                        onBodeFg().changeCollect(baseResult.data, position, type)
                    },
                    error = CALLBACKImpl { b: Boolean, s: String ->
                        onBodeFg().onError(s)
                    })
            )
    }

    fun getSaveFeedBack(data: Any) {
        // The reply message is forwarded with toString(), so a null message reaches onSuccess as
        // the text "null".
        val bodyJson = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(data))
        onBodeModel().getSaveFeedBack(bodyJson)
            .subscribe(
                onBaseObserver(onBodeModel().getSaveFeedBack(bodyJson),
                    success = CALLBACKImpl { b: Boolean, baseResult: Result<String> ->
                        onBodeFg().onSuccess(baseResult.message.toString())
                    },
                    error = CALLBACKImpl { b: Boolean, s: String ->
                        onBodeFg().onError(s)
                    })
            )
    }

    fun postShareDynamic(shareMsg: ShareMsg) {
        val bodyJson =
            RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(shareMsg))
        // The response body is ignored. On success the fragment gets back the same ShareMsg
        // instance that was sent.
        onBodeModel().postShareDynamic(bodyJson).subscribe(onBaseObserver(onBodeModel().postShareDynamic(bodyJson),
            success = CALLBACKImpl { b: Boolean, baseResult: Result<String> ->
                onBodeFg().shareDynamic(shareMsg)
            },
            error = CALLBACKImpl { b: Boolean, s: String ->
                onBodeFg().onError(s)
            })
        )
    }

    fun getShareCourse(shareModel: ShareModel) {
        val bodyJson = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(shareModel))
        // On success only shareModel.id is passed to onShareCourse; the reply content is not read.
        onBodeModel().getShareCourse(bodyJson)
            .subscribe(
                onBaseObserver(onBodeModel().getShareCourse(bodyJson),
                    success = CALLBACKImpl { b: Boolean, baseResult: Result<String> ->
                        onBodeFg().onShareCourse(shareModel.id)
                    },
                    error = CALLBACKImpl { b: Boolean, s: String ->
                        onBodeFg().onError(s)
                    })
            )
    }

    fun postBlockUser(data: Any){
        val bodyJson =
            RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(data))
        // Success handling matches getSaveFeedBack: message.toString() goes to onSuccess, which
        // gives "null" when the message is null.
        onBodeModel().postBlockUser(bodyJson)
            .subscribe(
                onBaseObserver(onBodeModel().postBlockUser(bodyJson),
                    success = CALLBACKImpl { b: Boolean, baseResult: Result<String> ->
                        onBodeFg().onSuccess(baseResult.message.toString())
                    },
                    error = CALLBACKImpl { b: Boolean, s: String ->
                        onBodeFg().onError(s)
                    })
            )
    }

    fun socialArticleClickLike(id:Long,position:Int) {
        // No JSON body is built here; the id goes to the model as a plain Long. refreshArticleLike
        // then receives the possibly null data together with position.
        onBodeModel().socialArticleClickLike(id)
            .subscribe(
                onBaseObserver(
                    onBodeModel().socialArticleClickLike(id),
                    success = CALLBACKImpl { b: Boolean, baseResult: Result<ComClickResult> ->
                        onBodeFg().refreshArticleLike(baseResult.data,position)
                    },
                    error = CALLBACKImpl { b: Boolean, s: String ->
                        onBodeFg().onError(s)
                    })
            )
    }

}
