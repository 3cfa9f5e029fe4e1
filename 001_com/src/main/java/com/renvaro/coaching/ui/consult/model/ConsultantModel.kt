/*
 * Fetches a page of consultants and posts collect actions, adding the token from TokenUtils and
 * RxSchedulers.ioMain() to each call.
 */
package com.renvaro.coaching.ui.consult.model

import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.common.ConsultBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

import okhttp3.RequestBody

class ConsultantModel : Model<UrlService>() {
  /**
   * The caller chooses pageSize here, unlike the fixed 20 used by ConsultDetailModel's lists.
   */
  fun getConsultList(
      pageIndex: Int,
      pageSize: Int
  ): Observable<Result<ConsultBean>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .getConsultList(
            pageIndex,
            pageSize
        )
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Same collect endpoint and body handling as ConsultDetailModel.postCollect.
   */
  fun postCollect(
      data: RequestBody
  ): Observable<Result<ComClickResult>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .postCollect(
            data
        )
        .compose(RxSchedulers.ioMain())
  }

}
