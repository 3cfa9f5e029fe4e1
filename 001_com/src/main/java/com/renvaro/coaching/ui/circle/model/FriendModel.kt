/*
 * Fetches friends by type, with an optional name filter. The request sends the current token
 * header and is composed with RxSchedulers.ioMain().
 */
package com.renvaro.coaching.ui.circle.model

import com.renvaro.coaching.bean.circle.FriendBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

/**
 * @Description 好友列表 数据源
 */
class FriendModel : Model<UrlService>() {
    fun getUserByType(type: Int, name: String): Observable<Result<FriendBean>> {
        val result: Observable<Result<FriendBean>>
        // An empty name calls the overload without a name, so no name filter is sent. A name of
        // "a" goes through the two-argument call.
        if (name.isEmpty()) {
            result = onBodeServer().buildHeaderService(TokenUtils.getToken()).getUserByType(type).compose(RxSchedulers.ioMain())
        } else {
            result =
                onBodeServer().buildHeaderService(TokenUtils.getToken()).getUserByType(type, name).compose(RxSchedulers.ioMain())
        }
        return result
    }
}
