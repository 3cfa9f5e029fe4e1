/*
 * Presenter for the last step of closing the account: one method requests a code and the other
 * submits a code to close the account. Both pass their MineModel call through dispatchDefault and
 * send failure messages to onError. Only the close request reports success to the activity,
 * through closeSuccess.
 */
package com.renvaro.coaching.ui.mine.presenter

import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.dispatchDefault
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.mine.MineSettingCloseAccountEndActivity
import com.renvaro.coaching.ui.mine.model.MineModel

class MineSettingCloseAccountEndPresenter : Presenter<UrlService,MineModel,MineSettingCloseAccountEndActivity>(){


    /**
     * The Result is discarded, so a successful code request gives the activity no callback and
     * only a failure reaches it.
     */
    fun postMineCloseAccountCode() {
        onBodeModel().postMineCloseAccountCode()
            .dispatchDefault()
            .subscribe(onBaseObserver(onBodeModel().postMineCloseAccountCode(),
                callFault = CALLBACKImpl<Result<String>> { _, _ ->
                }, failure = CALLBACKImpl<String> { _, result ->
                    onBodeUI().onError(result)
                }
            ))
    }

    /**
     * The code is passed to the model unchanged; there is no check here for an empty or malformed
     * value.
     */
    fun postMineCloseAccount(code: String) {
        onBodeModel().postMineCloseAccount(code)
            .dispatchDefault()
            .subscribe(onBaseObserver(onBodeModel().postMineCloseAccount(code),
                callFault = CALLBACKImpl<Result<String>> { _, _ ->
                    onBodeUI().closeSuccess()
                }, failure = CALLBACKImpl<String> { _, result ->
                    onBodeUI().onError(result)
                }
            ))
    }
}
