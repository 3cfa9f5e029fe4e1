/*
 * Sends a new dynamic from DynamicAddActivity and reports the result back to that activity.
 * postDynamicRelease passes the permission, text and file list unchanged to DynamicAddModel and
 * subscribes an onBaseObserver. On success the returned CgyNewDynamic goes to the activity's
 * onSuccess, and an error string goes to its onError.
 */
package com.renvaro.coaching.ui.main.presenter

import com.renvaro.coaching.bean.base.CgyNewDynamic
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.DynamicAddActivity
import com.renvaro.coaching.ui.main.model.DynamicAddModel

import java.io.File

class DynamicAddPresenter : Presenter<UrlService, DynamicAddModel, DynamicAddActivity>() {

    fun postDynamicRelease(permission: String, text: String, files: List<File>) {
        this@DynamicAddPresenter.onBodeModel().postDynamicRelease(permission,text,files)
            .subscribe(this@DynamicAddPresenter.onBaseObserver(
                this@DynamicAddPresenter.onBodeModel().postDynamicRelease(permission,text,files),
                discreteAction = CALLBACKImpl label@{ state: Boolean, result: Result<CgyNewDynamic> ->
                    val data = result.data ?: return@label
                    // Only a non-null CgyNewDynamic reaches onSuccess; a Result with null data
                    // ends the callback without any call to the activity.
                    this@DynamicAddPresenter.onBodeUI().onSuccess(data)
                },
                errorMsgAction = CALLBACKImpl { state: Boolean, result: String ->
                    this@DynamicAddPresenter.onBodeUI().onError(result)
                }
            ))
    }
}
