/*
 * Sends the login requests for OtherPhoneActivity. Each method serializes its argument with the
 * global Gson, wraps the JSON in an application/json RequestBody, and subscribes to the matching
 * LoginModel call through onBaseObserver with success and error callbacks. On a successful login
 * with non-null data, the result goes to decodeUserData or onPartyLogin. A successful SMS request
 * only calls resultData. On failure, the error string goes to onError or to the error form of
 * onPartyLogin. The class holds no fields of its own.
 */
package com.renvaro.coaching.ui.login.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.login.LoginBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.login.OtherPhoneActivity
import com.renvaro.coaching.ui.login.model.LoginModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class OtherPhonePresenter : Presenter<UrlService, LoginModel, OtherPhoneActivity>() {
    //第三方登录–注册
    fun thirdPartyLogin (data: Any, openId: String, type: Int) {
        // The JSON text is sent as UTF-8 application/json. The same way of building the body is
        // repeated in every method below.
        val body = GlobalVariable.instance.comGson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // The activity only hears of a success when r.data is non-null, so a success with a null
        // payload is dropped without any callback. openId and type are passed through unchanged in
        // both branches. The error branch calls the onPartyLogin overload that takes no LoginBean.
        onBodeModel().thirdPartyLogin(body).subscribe(onBaseObserver(onBodeModel().thirdPartyLogin(body),
            success = CALLBACKImpl{ _, r: Result<LoginBean> -> r.data?.let { onBodeUI().onPartyLogin(r.msg.toString(), it, openId, type) } },
            error = CALLBACKImpl{ _, r: String ->
                onBodeUI().onPartyLogin(r,openId,type)
            }))
    }

    /**
     * 友盟登录
     */
    fun umengLogin (data: Any) {
        val body = GlobalVariable.instance.comGson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // A non-null LoginBean goes straight to decodeUserData. Any failure only shows the error
        // string through onError.
        onBodeModel().umengLogin(body).subscribe(onBaseObserver(onBodeModel().umengLogin(body),
            success = CALLBACKImpl{ _, r: Result<LoginBean> ->
                r.data?.let { onBodeUI().decodeUserData(it) }
            },
            error = CALLBACKImpl{_, r: String ->
                onBodeUI().onError(r)
            }))
    }


    /**
     * 获取验证码
     */
    fun smsSend (data: Any) {
        val body = GlobalVariable.instance.comGson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // The Result<String> payload is ignored. Success only tells the activity through
        // resultData that the code request went through.
        onBodeModel().getSmsSend(body).subscribe(onBaseObserver(onBodeModel().getSmsSend(body),
        success = CALLBACKImpl{ _, _: Result<String> ->
            onBodeUI().resultData()
        },
            error = CALLBACKImpl{ _, r: String ->
                onBodeUI().onError(r)
            }))
    }


    /**
     * 验证码登录
     */
    fun postLoginCode (data: Any) {
        val body = GlobalVariable.instance.comGson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // This works the same way as umengLogin: a non-null LoginBean goes to decodeUserData, a
        // null one is ignored, and errors go to onError.
        onBodeModel().postLoginCode(body).subscribe(onBaseObserver(onBodeModel().postLoginCode(body),
            success = CALLBACKImpl{ _, r: Result<LoginBean> ->
                r.data?.let { onBodeUI().decodeUserData(it) }
            },
            error = CALLBACKImpl{_, r: String ->
                onBodeUI().onError(r)
            }))
    }
}
