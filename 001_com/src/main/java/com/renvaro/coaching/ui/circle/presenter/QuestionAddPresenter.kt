/*
 * Loads the available question types and submits a new question for the question-creation screen.
 * Non-null results go to the activity, and every failure goes to its onError.
 */
package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.QuestionAddActivity
import com.renvaro.coaching.ui.circle.model.QuestionAddModel

class QuestionAddPresenter : Presenter<UrlService, QuestionAddModel, QuestionAddActivity>() {

    /**
     * 获取问题类型
     */
    fun getQAType() {
        onBodeModel().getQAType().subscribe(onBaseObserver(
            onBodeModel().getQAType(),
            CALLBACKImpl { _, t ->
                t.data?.let {
                    onBodeUI().onSuccess(it)
                }
            },
            CALLBACKImpl { _, t ->
                onBodeUI().onError(t)
            })
        )
    }


    /**
     * 创建问题
     */
    fun postQuestion(map: Map<String, Any>) {
        // The map is passed to the model unchanged instead of being turned into a JSON body here.
        // If data comes back null, onReleaseSuccess is skipped and the activity gets no callback.
        onBodeModel().postQuestion(map).subscribe(
            onBaseObserver(
            onBodeModel().postQuestion(map),
            CALLBACKImpl { _, t ->
                t.data?.let {
                    onBodeUI().onReleaseSuccess(it)
                }
            },
            CALLBACKImpl { _, t ->
                onBodeUI().onError(t)
            })
        )
    }

}
