/*
 * Presenter for the mine screen that loads user info and claims a shared coupon through the model
 * from onBodeModel(). Results go to onBodeFg(), and failures from both calls are routed to
 * onError.
 */
package com.renvaro.coaching.ui.main.presenter

import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.FragmentMine
import com.renvaro.coaching.ui.mine.MinePersonalActivity
import com.renvaro.coaching.ui.mine.model.MineModel

class MinePresenter : FgPresenter<UrlService, MineModel, MinePersonalActivity, FragmentMine>() {

    /**
     * User info reaches onUserInfo only when result.data is non-null.
     */
    fun getUserInfo() {

        onBodeModel().let {
            it.getUserInfo().subscribe(onBaseObserver(it.getUserInfo(), callback = CALLBACKImpl { _, result ->
                result.data?.let { it1 ->onBodeFg().onUserInfo(it1) }
            }, error = CALLBACKImpl { _, result ->
                onBodeFg().onError(result)

            }))
        }

    }
    /**
     * Unlike the other calls, success forwards result.msg rather than data, and nothing is shown
     * when msg is null.
     */
    fun shareClaimCoupon() {

        onBodeModel().let {
            it.shareClaimCoupon().subscribe(onBaseObserver(it.shareClaimCoupon(), callback = CALLBACKImpl { _, result ->
                result.msg?.let { it1 ->onBodeFg().onSuccess(it1) }
            }, error = CALLBACKImpl { _, result ->
                onBodeFg().onError(result)

            }))
        }

    }
}
