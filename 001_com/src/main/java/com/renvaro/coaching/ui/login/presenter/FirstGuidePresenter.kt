/*
 * Connects FirstGuideActivity to LoginModel for the registration questionnaire: it loads the
 * question list and saves the user's answers. Both methods wrap the model call in onBaseObserver.
 * Success passes the payload to an activity callback, and failure passes the error text to
 * onError.
 */
package com.renvaro.coaching.ui.login.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.login.QuestionListBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.login.FirstGuideActivity
import com.renvaro.coaching.ui.login.model.LoginModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FirstGuidePresenter : Presenter<UrlService, LoginModel, FirstGuideActivity>() {
    //获取注册问卷列表
    fun getRegisterQuestionnaireList() {
        onBodeModel().getRegisterQuestionnaireList().subscribe(
            onBaseObserver(
                call = onBodeModel().getRegisterQuestionnaireList(),
                success = CALLBACKImpl<Result<QuestionListBean>> { call, result ->
                    result.data?.let {
                        onBodeUI().onRegisterQuestionnaireList(it)
                    }
                },
                fail = CALLBACKImpl<String> { call, result ->
                    onBodeUI().onError(result)
                }
            ))
    }

    //保存注册问卷
    fun saveRegisterQuestionnaire(data: Any) {
        // Any object is accepted and turned into JSON with the shared Gson instance, so the
        // request's shape depends entirely on the caller.
        val body = GlobalVariable.instance.comGson.toJson(data)
            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        onBodeModel().saveRegisterQuestionnaire(body).subscribe(
            onBaseObserver(
                call = onBodeModel().saveRegisterQuestionnaire(body),
                success = CALLBACKImpl<Result<String>> { call, result ->
                    onBodeUI().saveRegisterQuestionnaire(result.message.toString())
                },
                fail = CALLBACKImpl<String> { call, result ->
                    onBodeUI().onError(result)
                }
            ))
    }
}
