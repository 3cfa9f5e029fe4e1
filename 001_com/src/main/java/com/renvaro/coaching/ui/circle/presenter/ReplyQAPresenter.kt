/*
 * Fetches a user's answer to one question through ReplyQAModel and passes the outcome to
 * ReplyQAActivity. Returned answer data goes to onByQuestionId, and an error message from the
 * ResponseErrorListener goes to onError.
 */
package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.bean.base.QuestionAnswer
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.ResponseErrorListener
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.ReplyQAActivity
import com.renvaro.coaching.ui.circle.model.ReplyQAModel

class ReplyQAPresenter : Presenter<UrlService, ReplyQAModel, ReplyQAActivity>() {

    fun getUserAnswerByQuestionId(id: Long) {
        // The callback ignores isSuccess and forwards only when result.data is non-null, so a
        // response with null data reaches neither UI method.
        onBodeModel().getUserAnswerByQuestionId(id).subscribe(onBaseObserver2(onBodeModel().getUserAnswerByQuestionId(id), callBack = CALLBACKImpl<Result<QuestionAnswer>>({ isSuccess, result ->
            result.data?.let { onBodeUI().onByQuestionId(it) };

        }), errorListener = object : ResponseErrorListener {
            override fun onError(error: String) {
                onBodeUI().onError(error)
            }
        }))
    }


}
