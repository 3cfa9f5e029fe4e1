/*
 * Requests one page of consultation orders from a service built with the current token, and
 * returns the stream without subscribing after RxSchedulers.ioMain has been applied.
 */
package com.renvaro.coaching.ui.order.model

import com.renvaro.coaching.bean.order.OrderBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

class OrderModel : Model<UrlService>() {
    /**
     * 查询会话订单列表
     */
    fun getConsultOrderList(pageIndex: Int, pageSize: Int): Observable<Result<OrderBean>> {
        // The token is read again on each call; the model does not keep it.
        return onBodeServer().buildHeaderService(TokenUtils.token).run {
            getConsultOrderList(pageIndex, pageSize)
        }.compose(RxSchedulers.ioMain())
    }

}
