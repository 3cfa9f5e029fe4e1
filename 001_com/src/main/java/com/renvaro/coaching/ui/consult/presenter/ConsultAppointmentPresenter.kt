/*
 * Backs the appointment screen through PayMoneyModel: loading a coach's time periods, buying a
 * package, booking a slot and cancelling an order. Each call subscribes to one request with a
 * success callback and an error callback, and errors always go to onError. Package purchase and
 * booking both end in onMakeAppoint with the returned string, so that callback alone does not show
 * which of the two succeeded. Cancellation reports success only to the log.
 */
package com.renvaro.coaching.ui.consult.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.orderModel
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.consult.ConsultAppointmentActivity
import com.renvaro.coaching.ui.consult.model.PayMoneyModel
import com.renvaro.coaching.widget.ncalender.TimePeriodBean

import io.reactivex.Observable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ConsultAppointmentPresenter : Presenter<UrlService, PayMoneyModel, ConsultAppointmentActivity>() {


    /**
     * get time
     */
    fun getSubscribeList(coachId: Long) {
        // This is the same model call as in the fragment presenter, but results go to the
        // activity's onSuccess, and null data is dropped.
        val view: Observable<Result<TimePeriodBean>> = onBodeModel().getSubscribeList(coachId)
        view.subscribe(
                onBaseObserver(view, CALLBACKImpl { _, t ->
                    t.data?.let { onBodeUI().onSuccess(it) }
                }, CALLBACKImpl { _, t ->
                    onBodeUI().onError(t)
                })
        )

    }

    /**
     *
     * 购买套餐
     * @param showUserId userId
     */
    fun buyPackage(showUserId: Long) {
        // showUserId is sent as it is. A null data string in the reply produces no callback.
        val view = onBodeModel().buyPackage(showUserId)
        view.subscribe(onBaseObserver(view, CALLBACKImpl { _, t: Result<String> ->
            t.data?.let { onBodeUI().onMakeAppoint(it) }

        }, CALLBACKImpl { _, t ->
            onBodeUI().onError(t)

        }))
    }

    fun postMakeAppointment(data: Any) {
        // The caller's booking object is serialized by the shared Gson as UTF-8 JSON. The returned
        // string reaches onMakeAppoint only when it is non-null.
        val body = RequestBody.create(
                "application/json;charset=utf-8".toMediaTypeOrNull(),
                GlobalVariable.getInstance().comGson.toJson(data)
        )
        val view: Observable<Result<String>> = onBodeModel().postMakeAppointment(body)
        view.subscribe(
                onBaseObserver(view, CALLBACKImpl { _, t ->
                    t.data?.let { onBodeUI().onMakeAppoint(it) }
                }, CALLBACKImpl { _, t ->
                    onBodeUI().onError(t)
                })
        )
    }


    /**
     * Cancel order
     */
    fun cancelOrder(orderId: orderModel) {
        // The whole orderModel is serialized into the JSON body, not a bare id.
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.getInstance().comGson.toJson(orderId))
        val view: Observable<Result<String>> = onBodeModel().cancelOrder(body)
        // On success the activity is not notified, and t.data is only written through LogUtils.e.
        // A null value logs the text null.
        view.subscribe(
            onBaseObserver(view, CALLBACKImpl { _, t ->
                LogUtils.e("" + t.data.toString())
            }, CALLBACKImpl { _, t ->
                onBodeUI().onError(t)
            })
        )
    }
}
