/*
 * Sends the login requests for SpeedLoginActivity and hands each reply back to it. Each method
 * turns its argument into a UTF-8 JSON RequestBody using the shared Gson from GlobalVariable. It
 * then calls the matching request on onBodeModel() and subscribes through onBaseObserver, whose
 * success and error callbacks call methods on onBodeUI().
 */
package com.renvaro.coaching.ui.login.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.ui.login.model.LoginModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SpeedLoginPresenter : Presenter<UrlService, LoginModel, SpeedLoginActivity>() {

    /**
     * openId and type are not sent in the request body. They are only passed back to onPartyLogin,
     * on both success and failure.
     */
    fun thirdPartyLogin(data: Any, openId: String, type: Int) {
        val requestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.getInstance().comGson.toJson(data)
        )
        // If result.data is null, the success callback makes no call on the screen. msg.toString()
        // turns a null message into the text "null".
        onBodeModel().thirdPartyLogin(requestBody)
            .subscribe(onBaseObserver(onBodeModel().thirdPartyLogin(requestBody),
                success = CALLBACKImpl { success, result ->
                    result.data?.let { data ->
                        onBodeUI().onPartyLogin(result.msg.toString(), data, openId, type)
                    }
                },
                error = CALLBACKImpl { success, result ->
                    onBodeUI().onPartyLogin(result, openId, type)
                }))
    }

    fun umengLogin(data: Any) {
        val requestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.getInstance().comGson.toJson(data)
        )
        // On success, only a non-null result.data reaches decodeUserData. Error results go to
        // onError instead.
        onBodeModel().umengLogin(requestBody)
            .subscribe(onBaseObserver(onBodeModel().umengLogin(requestBody),
                success = CALLBACKImpl { success, result ->
                    result.data?.let { data ->
                        onBodeUI().decodeUserData(data)
                    }
                },
                error = CALLBACKImpl { success, result ->
                    onBodeUI().onError(result)
                }))
    }

}
