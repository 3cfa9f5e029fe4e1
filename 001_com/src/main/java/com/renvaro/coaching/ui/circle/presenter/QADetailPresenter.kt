/*
 * Sends question-and-answer detail requests through the model and routes each result to the detail
 * activity. Every public method follows one pattern: optionally serialize the argument to a JSON
 * request body with the shared Gson, call the matching model method, and subscribe with an
 * observer built by onBaseObserver (or onBaseObserver2). The model call is made twice per method:
 * once for the subscribed Observable and once for the one handed to the observer factory. Success
 * lambdas forward the result data, and sometimes a caller-supplied list position, to a specific UI
 * method. Failure lambdas forward the error string to onBodeUI().onError.
 */
package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.bean.base.CgyQuestionAnswerPage
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.QADetailAnswerBean
import com.renvaro.coaching.bean.circle.QAdetailBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.ResponseErrorListener
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.QADetailActivity
import com.renvaro.coaching.ui.circle.model.QADetailModel

import io.reactivex.android.schedulers.AndroidSchedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Bound to UrlService, QADetailModel and QADetailActivity through the Presenter generics, so
 * onBodeModel() and onBodeUI() return those types.
 */
class QADetailPresenter : Presenter<UrlService, QADetailModel, QADetailActivity>() {
    /**
     * Only this method moves delivery to the Android main thread with observeOn before
     * subscribing. The decoded page data, which may be null, goes straight to decodeAnswers.
     */
    fun getQuestionAnswers(id: Long, pageIndex: Int) {
        onBodeModel().getQuestionAnswers(id, pageIndex).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onBaseObserver(onBodeModel().getQuestionAnswers(id, pageIndex),
                CALLBACKImpl { b: Boolean?, t: Result<QAdetailBean?> ->
                    onBodeUI().decodeAnswers(t.data)
                },
                CALLBACKImpl { b: Boolean?, t: String ->
                    onBodeUI().onError(t)
                }))
    }

    /**
     * Uses onBaseObserver2, which takes a ResponseErrorListener object instead of a second
     * CALLBACKImpl for failures.
     */
    fun getAnswerByAnswerId(id: Long) {
        onBodeModel().getAnswerByAnswerId(id).subscribe(onBaseObserver2(
            onBodeModel().getAnswerByAnswerId(id),
            CALLBACKImpl { b: Boolean?, t: Result<QADetailAnswerBean?> ->
                val data = t.data
                // When the response carries no data, the UI receives no call at all, not even
                // onError.
                if (data != null) {
                    onBodeUI().onByAnswerId(data)
                }
            }, object : ResponseErrorListener {
                override fun onError(error: String) {
                    onBodeUI().onError(error)
                }
            }))
    }

    fun postShareDynamic(shareMsg: ShareMsg) {
        // The whole ShareMsg is serialized as the JSON body, and the same object is passed back to
        // the UI on success.
        val body = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(
                shareMsg
            )
        )
        onBodeModel().postShareDynamic(body).subscribe(onBaseObserver(
            onBodeModel().postShareDynamic(body),
            CALLBACKImpl { b: Boolean?, t: Result<String?> ->
                if (t.data != null) {
                    // The returned string is parsed with toInt, so a body of "42" reaches
                    // shareDynamic as 42. A non-numeric string makes toInt throw inside the
                    // callback.
                    onBodeUI().shareDynamic(
                        shareMsg,
                        t.data!!.toInt(),
                        t.msg.toString()
                    )
                }
            },
            CALLBACKImpl { b: Boolean?, t: String ->
                onBodeUI().onError(t)
            }
        ))
    }

    fun postClickFollow(questionId: Long, position: Int) {
        // The body is the bare JSON number of the id. For example, questionId 123 serializes to
        // the text 123, not an object.
        val bodyToName = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(questionId)
        )
        onBodeModel().postClickFollow(bodyToName)
            .subscribe(onBaseObserver(onBodeModel().postClickFollow(bodyToName),
                CALLBACKImpl { b: Boolean?, t: Result<ComClickResult?> ->
                    onBodeUI().invoke(t.data, position)
                }, CALLBACKImpl { b: Boolean?, t: String ->
                    onBodeUI().onError(t)
                }))
    }

    /**
     * Same request shape as postClickFollow, but the result updates the question-level follow
     * state through changeFollow, with no list position.
     */
    fun postQuestionFollow(questionId: Long) {
        val bodyToName = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(questionId)
        )
        onBodeModel().postQuestionFollow(bodyToName)
            .subscribe(onBaseObserver(onBodeModel().postQuestionFollow(bodyToName),
                CALLBACKImpl { b: Boolean?, t: Result<ComClickResult?> ->
                    onBodeUI().changeFollow(t.data)
                }, CALLBACKImpl { b: Boolean?, t: String ->
                    onBodeUI().onError(t)
                }))
    }

    /**
     * Sends the id as a bare JSON number and passes position through so the UI can update that
     * row.
     */
    fun postLike(questionId: Long, position: Int) {
        val bodyToName = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(questionId)
        )
        onBodeModel().postLike(bodyToName)
            .subscribe(onBaseObserver(onBodeModel().postLike(bodyToName),
                CALLBACKImpl<Result<ComClickResult?>> { b: Boolean?, t: Result<ComClickResult?> ->
                    onBodeUI().changeLike(t.data, position)
                    // Shows the server's message as a toast after the like state is updated, even
                    // when data is null.
                    CgyToastUtil.showToast(t.message.toString())
                }, CALLBACKImpl<String> { b: Boolean?, t: String ->
                    onBodeUI().onError(t)
                }))
    }

    /**
     * Accepts any object and serializes it as is, so the JSON field layout is set by the caller's
     * type.
     */
    fun postCollect(data: Any, position: Int) {
        val bodyToName = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(data)
        )
        onBodeModel().postCollect(bodyToName)
            .subscribe(onBaseObserver(onBodeModel().postCollect(bodyToName),
                CALLBACKImpl { b: Boolean?, t: Result<ComClickResult?> ->
                    onBodeUI().changeCollect(t.data, position)
                }, CALLBACKImpl { b: Boolean?, t: String ->
                    onBodeUI().onError(t)
                }))
    }

    /**
     * Despite the get prefix, this posts a JSON body. On success only the response message reaches
     * the UI, through onSuccess.
     */
    fun getSaveFeedBack(data: Any) {
        val bodyToName = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(data)
        )
        onBodeModel().getSaveFeedBack(bodyToName)
            .subscribe(onBaseObserver(onBodeModel().getSaveFeedBack(bodyToName),
                CALLBACKImpl { b: Boolean?, t: Result<String?> ->
                    onBodeUI().onSuccess(t.message.toString())
                }, CALLBACKImpl { b: Boolean?, t: String ->
                    onBodeUI().onError(t)
                }))
    }

    /**
     * Handled like getSaveFeedBack: the returned data is ignored, and only the message is shown
     * through onSuccess.
     */
    fun postBlockUser(data: Any) {
        val bodyToName = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(data)
        )
        onBodeModel().postBlockUser(bodyToName)
            .subscribe(onBaseObserver(onBodeModel().postBlockUser(bodyToName),
                CALLBACKImpl { b: Boolean?, t: Result<String?> ->
                    onBodeUI().onSuccess(t.message.toString())
                }, CALLBACKImpl { b: Boolean?, t: String ->
                    onBodeUI().onError(t)
                }))
    }

    fun postAnswersCreate(data: Any) {
        val bodyToName = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(data)
        )
        // The returned CgyQuestionAnswerPage is not used. Instead the UI is asked to reload the
        // answers through getQuestionAnswers.
        onBodeModel().postAnswersCreate(bodyToName)
            .subscribe(onBaseObserver(onBodeModel().postAnswersCreate(bodyToName),
                CALLBACKImpl { b: Boolean?, t: Result<CgyQuestionAnswerPage?> ->
                    onBodeUI().getQuestionAnswers()
                }, CALLBACKImpl { b: Boolean?, t: String ->
                    onBodeUI().onError(t)
                }))
    }

    /**
     * Sends no body, only the answer id. On success the caller's position is passed to
     * deleteAnswer and the response data is ignored.
     */
    fun deleteAnswers(answerId: Long, position: Int) {
        onBodeModel().deleteAnswers(answerId)
            .subscribe(onBaseObserver(onBodeModel().deleteAnswers(answerId),
                CALLBACKImpl { b: Boolean?, t: Result<String?> ->
                    onBodeUI().deleteAnswer(position)
                }, CALLBACKImpl { b: Boolean?, t: String ->
                    onBodeUI().onError(t)
                }))
    }


}
