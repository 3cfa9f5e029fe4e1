/*
 * Sends login requests for PwdActivity through LoginModel. The third-party, SMS and code-login
 * calls match OtherPhonePresenter, and this class adds password login. Each method serializes its
 * argument with the global Gson, builds an application/json RequestBody, and subscribes to the
 * model's request through onBaseObserver. Success data or the error string is then sent back to
 * the activity. Password login is the only path that changes the JSON before sending: it encrypts
 * it with RsaUtil and the key from GlobalVariable.publicKey().
 */
package com.renvaro.coaching.ui.login.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.login.LoginBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.login.PwdActivity
import com.renvaro.coaching.ui.login.model.LoginModel
import com.renvaro.coaching.utils.RsaUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PwdPresenter : Presenter<UrlService, LoginModel, PwdActivity>() {
    //第三方登录–注册
    fun thirdPartyLogin (data: Any, openId: String, type: Int) {
        val body = GlobalVariable.instance.comGson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // onPartyLogin is never called for a success whose r.data is null. Errors call the
        // overload without a LoginBean, still carrying openId and type.
        onBodeModel().thirdPartyLogin(body).subscribe(onBaseObserver(onBodeModel().thirdPartyLogin(body),
            success = CALLBACKImpl{ _, r: Result<LoginBean> -> r.data?.let { onBodeUI().onPartyLogin(r.msg.toString(), it, openId, type) } },
            error = CALLBACKImpl{ _, r: String ->
                onBodeUI().onPartyLogin(r,openId,type)
            }))
    }

    /**
     * 密码登陆
     */
    fun postLoginPwd (data: Any) {
        // Unlike the other methods, the plain JSON is not put in the body. The whole serialized
        // string is passed with the public key to RsaUtil.encryptByPublicKeySection first.
        val str = RsaUtil.encryptByPublicKeySection(GlobalVariable.instance.comGson.toJson(data), GlobalVariable.publicKey())
        // The encryption result is turned into text with toString() and sent under the same
        // application/json type as the unencrypted calls.
        val body = str.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // The success and error routing matches postLoginCode: a non-null LoginBean goes to
        // decodeUserData and the error string goes to onError.
        onBodeModel().postLoginPwd(body).subscribe(onBaseObserver(onBodeModel().postLoginPwd(body),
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
        // Success carries no data the presenter uses. The activity is only told through
        // resultData.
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
        // A null LoginBean on success is dropped without notifying the activity. Errors go to
        // onError.
        onBodeModel().postLoginCode(body).subscribe(onBaseObserver(onBodeModel().postLoginCode(body),
            success = CALLBACKImpl{ _, r: Result<LoginBean> ->
                r.data?.let { onBodeUI().decodeUserData(it) }
            },
            error = CALLBACKImpl{_, r: String ->
                onBodeUI().onError(r)
            }))
    }
}
