/*
 * Loads the user's coupon list page by page for the payment screen and passes it to
 * PayMoneyActivity.
 */
package com.renvaro.coaching.ui.consult.presenter

import com.renvaro.coaching.bean.consult.CouponUserBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.consult.PayMoneyActivity
import com.renvaro.coaching.ui.consult.model.PayMoneyModel

class PayMoneyPresenter : Presenter<UrlService, PayMoneyModel, PayMoneyActivity>() {

    /**
     * 优惠券
     */
    fun getUserCouponList(pageIndex: Int) {
        // Only pageIndex is sent; page size is left to the model. A null payload produces no
        // callback, so the activity hears of success only when coupon data exists, while failures
        // go to onError.
        onBodeModel().getUserCouponList(pageIndex)
                .subscribe(
                        onBaseObserver<Result<CouponUserBean>>(onBodeModel().getUserCouponList(pageIndex), false,
                                false, null, CALLBACKImpl { b, r ->
                                    //成功
                                    if (null != r.data) {
                                        onBodeUI().onCouponList(r.data!!)
                                    }
                                }, CALLBACKImpl { b: Boolean, error: String ->
                                onBodeUI().onError(error)
                        })
                )
    }
}
