/*
 * Presenter for changing the account's phone number: it asks MineModel for a code sent to the old
 * number, for a code sent to a given new number, and then submits the change with both codes. Each
 * method passes a MineModel call through dispatchDefault and subscribes with onBaseObserver and
 * two callbacks. The String-typed failure callback always forwards its message to the activity's
 * onError.
 */
package com.renvaro.coaching.ui.mine.presenter

import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.dispatchDefault
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.mine.MinePersonalPhoneActivity
import com.renvaro.coaching.ui.mine.model.MineModel

class MinePersonalPhonePresenter : Presenter<UrlService,MineModel,MinePersonalPhoneActivity>(){

    /**
     * The Result in callFault is discarded, so a successful code request gives the activity no
     * callback and only a failure reaches it.
     */
    fun getOldPhoneCode() {
        onBodeModel().postMineOldPhoneCode()
            .dispatchDefault()
            .subscribe(onBaseObserver(onBodeModel().postMineOldPhoneCode(),
                callFault = CALLBACKImpl<Result<String>> { _, _ ->
                }, failure = CALLBACKImpl<String> { _, result ->
                    onBodeUI().onError(result)
                }
            ))
    }

    fun getNewPhoneCode(phone: String) {
        onBodeModel().postMineNewPhoneCode(phone)
            .dispatchDefault()
            .subscribe(onBaseObserver(onBodeModel().postMineNewPhoneCode(phone),
                callFault = CALLBACKImpl<Result<String>> { _, _ ->
                }, failure = CALLBACKImpl<String> { _, result ->
                    onBodeUI().onError(result)
                }
            ))
    }

    fun postMineChangePhone(
        phone: String,
        oldCode: String,
        newCode: String,
    ) {
        // Here callFault ignores the Result's contents and only calls verifyNewCode, so the
        // activity learns that the change went through but gets no data back.
        onBodeModel().postMineChangePhone(phone, oldCode,newCode)
            .dispatchDefault()
            .subscribe(onBaseObserver(onBodeModel().postMineChangePhone(phone, oldCode,newCode),
                callFault = CALLBACKImpl<Result<String>> { _, _ ->
                    onBodeUI().verifyNewCode()
                }, failure = CALLBACKImpl<String> { _, result ->
                    onBodeUI().onError(result)
                }
            ))
    }
}
