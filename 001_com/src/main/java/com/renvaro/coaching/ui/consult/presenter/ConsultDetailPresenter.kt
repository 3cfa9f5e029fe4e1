/*
 * Presenter for the consult detail screen: it asks ConsultDetailModel for a coach's details and
 * posts a follow request, then hands each outcome to ConsultDetailActivity. Each method builds the
 * model call, subscribes to it with an observer from onBaseObserver, and sends success to a screen
 * callback and failure, as a message string, to onError.
 */
package com.renvaro.coaching.ui.consult.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.consult.model.ConsultDetailModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 描述        导师详情
 */
class ConsultDetailPresenter : Presenter<UrlService, ConsultDetailModel, ConsultDetailActivity>() {

    /**
    导师详情
     */
    fun getCoachDetail(coachId: Long) {
        // Success reaches onCoachDetail only when r.data is non-null; a null payload is dropped,
        // so the activity then gets neither data nor an error from this call.
        onBodeModel().getCoachDetail(coachId)
                .subscribe(
                        onBaseObserver<Result<Consult>>(onBodeModel().getCoachDetail(coachId), false,
                                false, null, CALLBACKImpl { b, r ->
                                    //成功
                                    if (null != r.data)
                                        onBodeUI().onCoachDetail(r.data!!)
                                }, CALLBACKImpl { b: Boolean, error: String ->
                                onBodeUI().onError(error)
                        })
                )
    }

    /**
     * 点关注
     */
    fun postClickFollow(questionId: Long) {
        val mediaType = "application/json;charset=utf-8".toMediaTypeOrNull()
        // Gson serializes the bare Long, so the body is just a JSON number: questionId 42 gives
        // the text 42, not an object.
        val content = GlobalVariable.getInstance().comGson.toJson(questionId)
        val body = RequestBody.create(mediaType, content)
        // Unlike getCoachDetail, r.data goes to the activity unchecked here, so the receiving side
        // must accept a null ComClickResult.
        onBodeModel().postClickFollow(body)
                .subscribe(
                        onBaseObserver<Result<ComClickResult>>(onBodeModel().postClickFollow(body), false,
                                false, null, CALLBACKImpl { b, r ->
                                    //成功
                                    onBodeUI().invoke(r.data)
                                }, CALLBACKImpl { b: Boolean, error: String ->
                                onBodeUI().onError(error)
                        })
                )
    }
}
