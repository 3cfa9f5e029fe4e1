/*
 * Handles the payment and booking requests: making an appointment, listing coupons, loading
 * bookable times, buying a package and cancelling an order. Each method reads the token at call
 * time and composes RxSchedulers.ioMain().
 */
package com.renvaro.coaching.ui.consult.model

import com.renvaro.coaching.bean.consult.CouponUserBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.widget.ncalender.TimePeriodBean

import io.reactivex.Observable

import okhttp3.RequestBody

class PayMoneyModel : Model<UrlService>() {
  /**
   * The appointment details are supplied entirely by the caller's body.
   */
  fun postMakeAppointment(data: RequestBody): Observable<Result<String>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .postMakeAppointment(
            data
        )
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Only the page index is sent, so the page size is left to the endpoint.
   */
  fun getUserCouponList(
      pageIndex: Int
  ): Observable<Result<CouponUserBean>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .getUserCouponList(
            pageIndex
        )
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Logs the coach id under the label "userId" before the same request ConsultDetailModel makes.
   */
  fun getSubscribeList(coachId: Long): Observable<Result<TimePeriodBean>> {
    LogUtils.d("userId" + coachId)
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .getSubscribeList(coachId)
        .compose(RxSchedulers.ioMain())
  }

  /**
   * showUserId is the only argument; the reply is a plain String result.
   */
  fun buyPackage(showUserId: Long): Observable<Result<String>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .buyPackage(showUserId)
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Order details travel in the caller-built body.
   */
  fun cancelOrder(data2: RequestBody): Observable<Result<String>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .cancelOrder(
            data2
        )
        .compose(RxSchedulers.ioMain())
  }

}
