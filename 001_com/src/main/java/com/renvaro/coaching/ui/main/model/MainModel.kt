/*
 * Holds three calls. getSmsSend and updatePassword use buildService() and never read
 * TokenUtils.token. getArticleType uses buildHeaderService with the token. Each call composes
 * RxSchedulers.ioMain().
 */
package com.renvaro.coaching.ui.main.model

import com.renvaro.coaching.bean.circle.ArticeTypeBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * MainActivity Model
 *
 */
class MainModel : Model<UrlService>() {

    /**
     * 获取验证码
     *
     * @return
     */
    fun getSmsSend(data: RequestBody): Observable<Result<String>> {
        // Does not read TokenUtils.token, so this request carries no token from this class.
        return onBodeServer().buildService().getSmsSend(data).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 忘记密码
     *
     * @return
     */
    fun updatePassword(data: RequestBody): Observable<Result<String>> {
        // Like getSmsSend, this uses buildService() without a token and sends the caller's body
        // unchanged.
        return onBodeServer().buildService().updatePassword(data).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 文章类型列表
     *
     * @return
     */
    fun getArticleType(): Observable<Result<ArticeTypeBean>> {
        // Unlike the two calls above, this one attaches TokenUtils.token.
        return onBodeServer().buildHeaderService(TokenUtils.token).getArticleType().compose(
            RxSchedulers.ioMain()
        )
    }
}
