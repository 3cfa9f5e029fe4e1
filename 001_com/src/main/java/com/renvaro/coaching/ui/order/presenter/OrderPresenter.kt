/*
 * Asks OrderModel for one page of consultation orders and passes the result to OrderAllFragment:
 * the response data goes to its onSuccess, and an error response goes to its onError.
 */
package com.renvaro.coaching.ui.order.presenter

import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.order.OrderActivity
import com.renvaro.coaching.ui.order.fragment.OrderAllFragment
import com.renvaro.coaching.ui.order.model.OrderModel

class OrderPresenter : FgPresenter<UrlService, OrderModel, OrderActivity, OrderAllFragment>() {

    fun getConsultOrderList(pageIndex: Int, pageSize: Int) {
        onBodeModel().getConsultOrderList(pageIndex, pageSize)
                .subscribe(onBaseObserver(onBodeModel().getConsultOrderList(pageIndex, pageSize), callback = CALLBACKImpl { call, response ->
                    response.apply {
                        // If the response has no data, neither onSuccess nor onError runs, so the
                        // fragment is not told anything.
                        data?.let {
                            onBodeFg().onSuccess(it)
                        }
                    }
                }, onError = CALLBACKImpl { call, response ->
                    onBodeFg().onError(response)
                }))
    }

}
