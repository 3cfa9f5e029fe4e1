/*
 * Connects FragmentMyQA to MyCoachModel for a user's questions and answers. Each method starts a
 * model request and subscribes with onBaseObserver. On success, the parsed Result goes to a
 * matching fragment callback; on failure, the error text goes to onError. Most write calls first
 * turn their argument into a JSON body with the shared Gson instance, while the two deletes pass
 * the id straight to the model. A position argument is never sent to the server; it is only handed
 * back to the fragment to say which row changed.
 */
package com.renvaro.coaching.ui.main.presenter

import com.renvaro.coaching.bean.base.CgyQuestionAnswerPage
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.home.FragmentMyQA
import com.renvaro.coaching.ui.main.model.MyCoachModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MyQAPresenter : FgPresenter<UrlService, MyCoachModel, MainActivity, FragmentMyQA>() {

    /**
     * Loads one page of the list. When the response carries null data, the fragment gets no
     * callback at all: neither onQuestionAndAnswer nor onError runs.
     */
    fun getMyQuestionAndAnswer(pageIndex: Int) {
        onBodeModel().getMyQuestionAndAnswer(pageIndex).subscribe(onBaseObserver(onBodeModel().getMyQuestionAndAnswer(pageIndex), false, false, null,
            CALLBACKImpl { _, result: Result<CircleBean?> ->
                result.data?.let {
                    onBodeFg().onQuestionAndAnswer(it)
                }
            },
            CALLBACKImpl { _, result: String ->
                onBodeFg().onError(result)
            }))

    }

    //    点赞
    fun postLike(questionId: Long, position: Int) {
        // Only the id is serialized, so the body is a bare JSON number (an id of 42 is sent as the
        // text 42), not an object wrapping it. The returned ComClickResult, which may be null,
        // goes to changeLike with the row position.
        val requestBody = GlobalVariable.instance
            .comGson.toJson(questionId).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        onBodeModel().postLike(requestBody).subscribe(onBaseObserver(onBodeModel().postLike(requestBody), false, false, null,
            CALLBACKImpl { _, result: Result<ComClickResult?> ->
                onBodeFg().changeLike(result.data, position)
            }, CALLBACKImpl { _, result: String ->
                onBodeFg().onError(result)
            }))
    }

    //    关注
    fun postQuestionFollow(questionId: Long, position: Int) {
        // Same body shape as postLike: a bare JSON number holding the question id. The result goes
        // to questionFollow for that row.
        val requestBody = GlobalVariable.instance
            .comGson.toJson(questionId).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        onBodeModel().postQuestionFollow(requestBody).subscribe(onBaseObserver(onBodeModel().postQuestionFollow(requestBody), false, false, null,
            CALLBACKImpl { _, result: Result<ComClickResult?> ->
                onBodeFg().questionFollow(result.data, position)
            }, CALLBACKImpl { _, result: String ->
                onBodeFg().onError(result)
            }))
    }

    //    屏蔽对方内容
    fun postBlockUser(data: Any) {
        // Because data is typed Any, the caller's object decides the JSON fields. On success, the
        // string template shows the literal text null when the server sends no message.
        val requestBody = GlobalVariable.instance
            .comGson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        onBodeModel().postBlockUser(requestBody).subscribe(onBaseObserver(onBodeModel().postBlockUser(requestBody), false, false, null,
            CALLBACKImpl { _, result: Result<String?> ->
                onBodeFg().onSuccess("${result.message}")
            }, CALLBACKImpl { _, result: String ->
                onBodeFg().onError(result)

            }))
    }

    //    帖子举报
    fun getSaveFeedBack(data: Any) {
        // Builds its body the same way as postBlockUser, and on success likewise passes the
        // server's message, or the text null, to onSuccess.
        val requestBody = GlobalVariable.instance
            .comGson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        onBodeModel().getSaveFeedBack(requestBody).subscribe(onBaseObserver(onBodeModel().getSaveFeedBack(requestBody), false, false, null,
            CALLBACKImpl { _, result: Result<String?> ->
                onBodeFg().onSuccess("${result.message}")
            }, CALLBACKImpl { _, result: String ->
                onBodeFg().onError(result)
            }))
    }

    //    分享动态接口
    fun postShareDynamic(shareMsg: ShareMsg) {
        val requestBody = GlobalVariable.instance
            .comGson.toJson(shareMsg).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // On success, result.msg is passed rather than message, and a null msg becomes the text
        // null. The original shareMsg is passed back so the fragment knows what was shared.
        onBodeModel().postShareDynamic(requestBody).subscribe(onBaseObserver(onBodeModel().postShareDynamic(requestBody), false, false, null,
            CALLBACKImpl { _, result: Result<String?> ->
                onBodeFg().shareDynamic(result.msg.toString(), shareMsg)
            }, CALLBACKImpl { _, result: String ->
                onBodeFg().onError(result)
            }))
    }

    //    回答问题
    fun postAnswersCreate(data: Any) {
        val requestBody = GlobalVariable.instance
            .comGson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        onBodeModel().postAnswersCreate(requestBody).subscribe(onBaseObserver(onBodeModel().postAnswersCreate(requestBody), false, false, null,
            CALLBACKImpl { _, result: Result<CgyQuestionAnswerPage?> ->
                // The server's notice, and the list again from page 1 so the answer shows in its row.
                CgyToastUtil.showToast(result.message.toString())
                // Resetting currentPage before the reload keeps the fragment's page counter in
                // step with a list that now starts again at page 1.
                onBodeFg().currentPage = 1
                getMyQuestionAndAnswer(1)
            }, CALLBACKImpl { _, result: String ->
                onBodeFg().onError(result)
            }))
    }

    //    收藏
    fun postCollect(data: Any, position: Int) {
        // Both the body and the callback follow the like and follow calls: the model's
        // ComClickResult and the row position go to changeCollect.
        val requestBody = GlobalVariable.instance
            .comGson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        onBodeModel().postCollect(requestBody).subscribe(onBaseObserver(onBodeModel().postCollect(requestBody), false, false, null,
            CALLBACKImpl { _, result: Result<ComClickResult?> ->
                onBodeFg().changeCollect(result.data, position)
            }, CALLBACKImpl { _, result: String ->
                onBodeFg().onError(result)
            }))
    }

//    删除我的提问

    fun deleteQuestion(questionId: Long, position: Int) {
        // The delete sends the id as a plain argument with no JSON body. The response content is
        // ignored; on success only the position goes back, so the fragment can drop that row.
        onBodeModel().deleteQuestion(questionId).subscribe(onBaseObserver(onBodeModel().deleteQuestion(questionId), false, false, null,
            CALLBACKImpl { _: Boolean, _: Result<String?> ->
                onBodeFg().deleteQuestion(position)
            }, CALLBACKImpl { _, result: String ->
                onBodeFg().onError(result)
            }))
    }

    /**
     * Works like deleteQuestion, but uses the model's deleteAnswers call and the fragment's
     * deleteAnswer callback.
     */
    fun deleteAnswer(answerId: Long, position: Int) {
        onBodeModel().deleteAnswers(answerId).subscribe(onBaseObserver(onBodeModel().deleteAnswers(answerId), false, false, null,
            CALLBACKImpl { _: Boolean, _: Result<String?> ->
                onBodeFg().deleteAnswer(position)
            }, CALLBACKImpl { _, result: String ->
                onBodeFg().onError(result)
            }))
    }
}
