/*
 * Turns actions on the question-and-answer topic screen into network requests and sends each
 * result back to the screen. Most methods serialize their argument with the shared Gson instance
 * into a UTF-8 JSON body, then ask QATopicModel for the request. Each request is subscribed
 * through onBaseObserver with two CALLBACKImpl lambdas, success first and failure second. Every
 * failure lambda forwards the error to onBodeUI().onError. Follow, like, collect and delete also
 * carry a list position, so the activity can update just that item. The presenter keeps no fields
 * of its own.
 */
package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.QATopicActivity
import com.renvaro.coaching.ui.circle.model.QATopicModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The generic arguments tie onBodeModel() to QATopicModel and onBodeUI() to QATopicActivity, which
 * lets the callbacks call activity methods directly.
 */
class QATopicPresenter : Presenter<UrlService, QATopicModel, QATopicActivity>() {

    /**
     * 分享数据
     */
    fun postShareDynamic(shareMsg: ShareMsg) {
        // The whole ShareMsg object is sent as JSON, so its serialized fields make up the request.
        val requestBody: RequestBody = RequestBody
            .create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(shareMsg))
        onBodeModel().postShareDynamic(requestBody).subscribe(onBaseObserver(
            onBodeModel().postShareDynamic(requestBody),
            CALLBACKImpl { _, t ->
                t.data?.let {
                    // The let only guards against null data. The data is then converted with
                    // toInt() and passed along with the original shareMsg. A null msg reaches the
                    // activity as the text "null" through toString().
                    onBodeUI().shareDynamic(shareMsg, t.data!!.toInt(), msgStr = t.msg.toString())
                }
            },
            CALLBACKImpl { _, t ->
                onBodeUI().onError(t)
            })
        )
    }

    /**
     * 获取话题标签详情
     */
    fun getQuestionHT(typeId: Long, pageIndex: Int) {
        onBodeModel().getQuestionHT(typeId, pageIndex).subscribe(onBaseObserver(
            onBodeModel().getQuestionHT(typeId, pageIndex),
            CALLBACKImpl { _, t ->
                t.data?.let {
                    // When data is null, the activity gets neither onSuccess nor onError, so a
                    // page load can end with no callback at all.
                    onBodeUI().onSuccess(it)
                }
            },
            CALLBACKImpl { _, t ->
                onBodeUI().onError(t)
            })
        )
    }

    /**
     * 发送回答问题
     */
    fun postAnswersCreate(data: Any) {
        val requestBody: RequestBody = RequestBody
            .create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(data))
        // The success result is ignored, so the activity only hears about failures when posting an
        // answer.
        onBodeModel().postAnswersCreate(requestBody).subscribe(onBaseObserver(
            onBodeModel().postAnswersCreate(requestBody),
            CALLBACKImpl { _, _ ->
            },
            CALLBACKImpl { _, t ->
                onBodeUI().onError(t)
            })
        )
    }

    /**
     * 关注问题
     */
    fun postQuestionFollow(questionId: Long, position: Int) {
        // Gson writes a bare Long as a JSON number, so questionId 42 becomes the body 42 rather
        // than an object. postLike builds its body the same way.
        val requestBody: RequestBody = RequestBody
            .create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(questionId))
        // The response data, which may be null, goes unchecked to questionInvoke together with the
        // row position.
        onBodeModel().postQuestionFollow(requestBody).subscribe(onBaseObserver(
            onBodeModel().postQuestionFollow(requestBody),
            CALLBACKImpl { _, t ->
                onBodeUI().questionInvoke(t.data, position)
            },
            CALLBACKImpl { _, t ->
                onBodeUI().onError(t)
            })
        )
    }

    /**
     * 点赞
     */
    fun postLike(questionId: Long, position: Int) {
        val requestBody: RequestBody = RequestBody
            .create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(questionId))
        // As with following, changeLike receives the response data unchecked, plus the position of
        // the liked item.
        onBodeModel().postLike(requestBody).subscribe(onBaseObserver(
            onBodeModel().postLike(requestBody),
            CALLBACKImpl { _, t ->
                onBodeUI().changeLike(t.data, position)
            },
            CALLBACKImpl { _, t ->
                onBodeUI().onError(t)
            })
        )
    }

    /**
     * 收藏
     */
    fun postCollect(data: Any, position: Int) {
        // Unlike like and follow, the body here is whatever object the caller passes, so its JSON
        // shape is set at the call site.
        val requestBody: RequestBody = RequestBody
            .create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(data))
        onBodeModel().postCollect(requestBody).subscribe(onBaseObserver(
            onBodeModel().postCollect(requestBody),
            CALLBACKImpl { _, t ->
                onBodeUI().changeCollect(t.data, position)
            },
            CALLBACKImpl { _, t ->
                onBodeUI().onError(t)
            })
        )
    }

    /**
     * 投诉举报
     */
    fun getSaveFeedBack(data: Any) {
        val requestBody: RequestBody = RequestBody
            .create(
                "application/json;charset=utf-8".toMediaTypeOrNull(),
                GlobalVariable.instance.comGson.toJson(data)
            )
        // On success the activity gets t.message rather than data, and a null message arrives as
        // the string "null".
        onBodeModel().getSaveFeedBack(requestBody).subscribe(onBaseObserver(
            onBodeModel().getSaveFeedBack(requestBody),
            CALLBACKImpl { _, t ->
                onBodeUI().onSuccess(t.message.toString())
            },
            CALLBACKImpl { _, t ->
                onBodeUI().onError(t)
            })
        )
    }

    /**
     * 拉黑用户
     */
    fun postBlockUser(data: Any) {
        val requestBody: RequestBody = RequestBody
            .create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(data))
        onBodeModel().postBlockUser(requestBody).subscribe(onBaseObserver(
            onBodeModel().postBlockUser(requestBody),
            CALLBACKImpl { _, t ->
                onBodeUI().onSuccess(t.message.toString())
            },
            CALLBACKImpl { _, t ->
                onBodeUI().onError(t)
            })
        )
    }

    /**
     * 删除问题
     */
    fun deleteQuestion(questionId: Long, position: Int) {
        // No JSON body is built here; the id goes straight to the model. On success the response
        // is ignored and the row at position is removed.
        onBodeModel().deleteQuestion(questionId).subscribe(onBaseObserver(
            onBodeModel().deleteQuestion(questionId),
            CALLBACKImpl { _, _ ->
                onBodeUI().deleteQuestion(position)
            },
            CALLBACKImpl { _, t ->
               onBodeUI().onError(t)
            })
        )
    }
}
