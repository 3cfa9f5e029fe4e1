/*
 * Drives the add-coach screen. Each method asks ConsultModel for an Observable, subscribes to it
 * through onBaseObserver with a success callback and an error callback, and pushes the outcome to
 * AddCoachActivity. Paging values and the collect payload come from the caller unchanged. Errors
 * from either request reach the same onError.
 */
package com.renvaro.coaching.ui.consult.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.common.ConsultBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.consult.AddCoachActivity
import com.renvaro.coaching.ui.main.model.ConsultModel

import io.reactivex.Observable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AddCoachPresenter : Presenter<UrlService, ConsultModel, AddCoachActivity>() {

    /**
     * Not collected list
     */
    fun getNotCollectedList(pageIndex: Int, pageSize: Int) {
        val view = onBodeModel().getNotCollectedList(pageIndex, pageSize)
        view
            .subscribe(onBaseObserver(view, CALLBACKImpl { _, t: Result<ConsultBean> ->
                val data = t.data
                // If a successful response has null data, it is dropped, so the screen gets
                // neither onSuccess nor onError in that case.
                data?.let { onBodeUI().onSuccess(it) }
            }, CALLBACKImpl { _, t ->
                onBodeUI().onError(t)
            }))
    }


    /**
     * user favorite and cancel
     */
    fun postCollect(data: Any, position: Int) {
        // Any payload is serialized with the shared Gson into a JSON body with a UTF-8 content
        // type. The caller decides the payload's shape.
        val body = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.getInstance().comGson.toJson(data)
        )
        val view: Observable<Result<ComClickResult>> = onBodeModel().postCollect(body)
        // The position is captured in the callback and handed back with the result, so the
        // activity can update that row. t.data is passed on even when it is null.
        view.subscribe(
            onBaseObserver(
                view,
                CALLBACKImpl { _, t ->
                    onBodeUI().changeCollect(t.data, position)
                },
                CALLBACKImpl { _, t ->
                    onBodeUI().onError(t)
                })
        )
    }

}
