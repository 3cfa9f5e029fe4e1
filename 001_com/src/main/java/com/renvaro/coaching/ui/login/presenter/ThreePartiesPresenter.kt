/*
 * Sends the SMS and account-binding requests for ThreePartiesActivity. Both methods turn their
 * argument into a JSON RequestBody with the shared Gson from GlobalVariable and call the matching
 * request on onBodeModel(). They report the outcome to onBodeUI() through onBaseObserver
 * callbacks, and any error result goes to onError.
 */
package com.renvaro.coaching.ui.login.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.login.ThreePartiesActivity
import com.renvaro.coaching.ui.login.model.LoginModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ThreePartiesPresenter : Presenter<UrlService, LoginModel, ThreePartiesActivity>() {

    fun smsSend(data: Any) {
        val requestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.getInstance().comGson.toJson(data)
        )
        // The reply body is not read here. Any success only triggers resultData() on the screen.
        onBodeModel().getSmsSend(requestBody)
            .subscribe(onBaseObserver(onBodeModel().getSmsSend(requestBody),
                success = CALLBACKImpl { success, result ->
                    onBodeUI().resultData()
                },
                error = CALLBACKImpl { success, result ->
                    onBodeUI().onError(result)
                }))
    }

    fun bindThirdPartyLogin(data: Any) {
        val requestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.getInstance().comGson.toJson(data)
        )
        // If a success has a null result.data, no call is made on the screen, so neither
        // decodeUserData nor onError runs.
        onBodeModel().bindThirdPartyLogin(requestBody)
            .subscribe(onBaseObserver(onBodeModel().bindThirdPartyLogin(requestBody),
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
