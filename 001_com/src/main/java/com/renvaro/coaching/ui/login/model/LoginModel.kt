/*
 * Exposes the login and registration endpoints of UrlService as Observables for the login
 * presenters. Every method takes the same path: get the service through
 * onBodeServer().buildService(), call one endpoint, then apply RxSchedulers.ioMain() before
 * returning. The model builds no requests itself, so each RequestBody reaches the endpoint exactly
 * as the caller encoded it. The login and registration variants yield Result<LoginBean>, and the
 * code, phone and save calls yield Result<String>.
 */
package com.renvaro.coaching.ui.login.model

import com.renvaro.coaching.bean.login.LoginBean
import com.renvaro.coaching.bean.login.QuestionListBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.UrlService
import io.reactivex.Observable
import okhttp3.RequestBody

class LoginModel : Model<UrlService>() {
    //获取验证码
    fun getSmsSend(data: RequestBody): Observable<Result<String>> {
        // The returned Observable is not subscribed here; the presenter subscribes and handles
        // success and failure.
        return onBodeServer().buildService().getSmsSend(data).compose(RxSchedulers.ioMain())
    }
    //验证码登录
    fun postLoginCode(data: RequestBody): Observable<Result<LoginBean>> {
        return onBodeServer().buildService().postLoginCode(data).compose(RxSchedulers.ioMain())
    }
    //注册用户
    fun registerUser(data: RequestBody): Observable<Result<LoginBean>> {
        return onBodeServer().buildService().registerUser(data).compose(RxSchedulers.ioMain())
    }
    //第三方登录
    fun thirdPartyLogin(data: RequestBody): Observable<Result<LoginBean>> {
        return onBodeServer().buildService().thirdPartyLogin(data).compose(RxSchedulers.ioMain())
    }
    //获取手机号码信息
    fun getPhoneByUmToken(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildService().getPhoneByUmToken(data).compose(RxSchedulers.ioMain())
    }
    //密码登录
    fun postLoginPwd(data: RequestBody): Observable<Result<LoginBean>> {
        return onBodeServer().buildService().postLoginPwd(data).compose(RxSchedulers.ioMain())
    }
    //登录名登录
    fun loginNameLogin(data: RequestBody): Observable<Result<LoginBean>> {
        return onBodeServer().buildService().loginNameLogin(data).compose(RxSchedulers.ioMain())
    }
    //获取注册问卷列表
    fun getRegisterQuestionnaireList(): Observable<Result<QuestionListBean>> {
        // The only endpoint without a request body; the questionnaire list is fetched as is.
        return onBodeServer().buildService().getRegisterQuestionnaireList()
            .compose(RxSchedulers.ioMain())
    }
    //保存注册问卷
    fun saveRegisterQuestionnaire(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildService().saveRegisterQuestionnaire(data).compose(RxSchedulers.ioMain())
    }
    //绑定登录
    fun bindThirdPartyLogin(data: RequestBody): Observable<Result<LoginBean>> {
        return onBodeServer().buildService().bindThirdPartyLogin(data).compose(RxSchedulers.ioMain())
    }
    //第三方登录
    fun umengLogin(data: RequestBody): Observable<Result<LoginBean>> {
        // Shares thirdPartyLogin's comment and return type but calls a separate endpoint,
        // umengLogin.
        return onBodeServer().buildService().umengLogin(data).compose(RxSchedulers.ioMain())
    }
}
