/*
 * Sends the two requests behind the change-password screen: one asks for a verification code, the
 * other submits the new password. Each turns the caller's data object into JSON with the shared
 * Gson instance, wraps it in a request body, subscribes to the matching MainModel call and reports
 * back to the activity. Success goes to resultData or onSuccess, and failures go to onError with a
 * message string. Only the password request encrypts its JSON with the RSA public key from
 * GlobalVariable before sending.
 */
package com.renvaro.coaching.ui.mine.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.model.MainModel
import com.renvaro.coaching.ui.mine.MineSettingChangePwdActivity
import com.renvaro.coaching.utils.RsaUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ChangePwdPresenter : Presenter<UrlService, MainModel, MineSettingChangePwdActivity>() {

    /**
     * 修改密码验证码发送
     */
    fun smsSend(
            data: Any,
    ) {
        // The argument can be any object Gson can serialize, and its field names become the JSON
        // keys of the request.
        val json = GlobalVariable.getInstance().comGson.toJson(data)
        val body = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            json)
        // The success callback ignores the returned Result and only calls resultData on the
        // screen.
        onBodeModel().getSmsSend(body)
            .subscribe(
                this.onBaseObserver(
                    onBodeModel().getSmsSend(body),
                    false,
                    false,
                    null,
                    CALLBACKImpl { _: Boolean, result: Result<String> ->
                        onBodeUI().resultData()
                    },
                    CALLBACKImpl { _: Boolean, result: String ->
                        onBodeUI().onError(result)
                    })
            )
    }


    /**
     * 修改密码
     */
    fun updatePassword(
            data: Any,
    ) {
        val json = GlobalVariable.getInstance().comGson.toJson(data)
        // The whole JSON string is encrypted with the public key before it is wrapped. The body
        // still declares a JSON media type, but it carries the encrypted text.
        val encryptApi = RsaUtil.encryptByPublicKeySection(json, GlobalVariable.publicKey())
        val body = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            encryptApi.toString())
        // A successful update calls onSuccess without reading the response. An error string goes
        // to onError, the same path the code request uses.
        onBodeModel().updatePassword(body)
            .subscribe(
                this.onBaseObserver(
                    onBodeModel().updatePassword(body),
                    false,
                    false,
                    null,
                    CALLBACKImpl { _: Boolean, result: Result<String> ->
                        onBodeUI().onSuccess()
                    },
                    CALLBACKImpl { _: Boolean, result: String ->
                        onBodeUI().onError(result)
                    })
            )
    }


}
