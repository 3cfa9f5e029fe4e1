/*
 * Presenter for the personal-data screen that loads a job list and sends profile updates,
 * optionally with a file, through MineModel. Unlike the phone presenter, neither method applies
 * dispatchDefault before subscribe, and each sends failure messages to the activity's onError.
 */
package com.renvaro.coaching.ui.mine.presenter

import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.mine.MinePersonalActivity
import com.renvaro.coaching.ui.mine.model.MineModel
import java.io.File

class MinePersonalPresenter : Presenter<UrlService,MineModel,MinePersonalActivity>(){

    fun getJobList() {
        onBodeModel().getJobList()
            .apply {
                subscribe(onBaseObserver(onBodeModel().getJobList(),
                    callFault = CALLBACKImpl { _, result ->
                        result.data?.let {
                            onBodeUI().updateJobs(it.toMutableList())
                        }

                    }, failure = CALLBACKImpl<String> { _, result ->
                        onBodeUI().onError(result)
                    }
                )) }
    }

    /**
     * The flag named whether is never sent to the model; it is only passed back to updateSuccess
     * with result.data turned into a string, which is the text "null" when data is null.
     */
    fun postMineUpdatePersonalData(data: Any? = null, file: File? = null,whether: Boolean) {
        onBodeModel().postMineUpdatePersonalData(data, file)
            .subscribe(onBaseObserver(onBodeModel().postMineUpdatePersonalData(data, file),
                callFault = CALLBACKImpl { _, result ->
                    onBodeUI().updateSuccess(result.data.toString(),whether)
                }, failure = CALLBACKImpl<String> { _, result ->
                    onBodeUI().onError(result)
                }
            ))
    }
}
