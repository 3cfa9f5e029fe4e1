/*
 * Submits user feedback from the FAQ feedback screen. The data object becomes a JSON request body,
 * which is passed with the selected files to MineModel.saveFeedback. A successful response is
 * ignored apart from calling onSuccess, and a failure's message goes to onError.
 */
package com.renvaro.coaching.ui.mine.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.mine.MineFaqFeedbackActivity
import com.renvaro.coaching.ui.mine.model.MineModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class MineFeedbackPresenter : Presenter<UrlService, MineModel, MineFaqFeedbackActivity>() {

    /**
     * 意见反馈
     */
    fun saveFeedback(
            data: Any,
            files: List<File>,
    ) {
        val json = GlobalVariable.getInstance().comGson.toJson(data)
        // Builds the body with the toRequestBody extension and the same JSON media type that the
        // other presenters use.
        val body = json.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // The files list is handed to the model as given, so any empty list or file check happens
        // outside this method.
        onBodeModel().saveFeedback(body,files)
            .subscribe(
                this.onBaseObserver(
                        onBodeModel().saveFeedback(body,files),
                    false,
                    false,
                    null,
                    CALLBACKImpl { _: Boolean, _: Result<String> ->
                        onBodeUI().onSuccess()
                    },
                    CALLBACKImpl { _: Boolean, result: String ->
                        onBodeUI().onError(result)
                    })
            )
    }
}
