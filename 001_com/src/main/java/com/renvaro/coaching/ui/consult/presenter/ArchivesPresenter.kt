/*
 * Loads and saves a user's personal file for ArchivesActivity through ConsultDetailModel. Reading
 * subscribes to the profile stream and hands non-null data to onUserProfile. Saving turns an
 * arbitrary object into a JSON body and reports completion through onUserUpdate. Failures from
 * both calls reach the activity's onError.
 */
package com.renvaro.coaching.ui.consult.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.consult.UserProfileBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.dispatchDefault
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.consult.ArchivesActivity
import com.renvaro.coaching.ui.consult.model.ConsultDetailModel

import io.reactivex.Observable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * personal file
 */
class ArchivesPresenter : Presenter<UrlService, ConsultDetailModel, ArchivesActivity>() {

    /**
     * Get personal file
     */
    fun getUserProfile() {
        val view = onBodeModel().getUserProfile()
        // dispatchDefault() is applied to the stream that gets subscribed, while onBaseObserver
        // receives the undecorated view.
        view.dispatchDefault().subscribe(onBaseObserver(
            view, CALLBACKImpl { _, t: Result<UserProfileBean> ->
                val data = t.data
                // A null profile ends the call silently, with no UI callback at all.
                data?.let { onBodeUI().onUserProfile(it) }
            },
            CALLBACKImpl { _, t ->
                onBodeUI().onError(t)
            }
        ))
    }

    /**
     * update personal file
     */
    fun postUserUpdate(data: Any) {
        // The request uses the same encoding as the other presenters: shared Gson output sent as
        // JSON with a UTF-8 content type.
        val body = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
                GlobalVariable.getInstance().comGson.toJson(data)
        )
        val view: Observable<Result<Any>> = onBodeModel().postUserUpdate(body)
        view.subscribe(
                onBaseObserver(
                        view,
                        CALLBACKImpl { _, t ->
                            if (t.data != null) {
                                // onUserUpdate carries no data, so a non-null body is the only
                                // success signal. A null body triggers no callback.
                                onBodeUI().onUserUpdate()
                            }
                        },
                        CALLBACKImpl { _, t ->
                            onBodeUI().onError(t)
                        })
        )
    }

}
