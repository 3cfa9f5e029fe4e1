/*
 * Presenter for the settings screen whose one action sends a log-out request through MineModel
 * and, when the Result arrives, calls logOut on the activity.
 */
package com.renvaro.coaching.ui.mine.presenter

import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.mine.MineSettingActivity
import com.renvaro.coaching.ui.mine.model.MineModel

class MineSettingPresenter : Presenter<UrlService,MineModel,MineSettingActivity>() {

    /**
     * No dispatchDefault is applied here. A failure only shows its message through onError, so the
     * activity's logOut runs only when callFault fires.
     */
    fun logOut() {
        onBodeModel().logOut()
            .apply {
                subscribe(onBaseObserver(onBodeModel().logOut(),
                    callFault = CALLBACKImpl<Result<String>> { _, _ ->
                        onBodeUI().logOut()
                    }, failure = CALLBACKImpl<String> { _, result ->
                        onBodeUI().onError(result)
                    }
                ))
            }
    }
}
