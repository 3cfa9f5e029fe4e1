/*
 * Loads a coach's consultation packages through ConsultDetailModel and reports them to
 * ConsultaPackageFragment, which sits in ConsultDetailActivity. The request is subscribed with an
 * observer whose success callback picks an onSuccess overload by whether data came back, and whose
 * failure callback passes the message to onError.
 */
package com.renvaro.coaching.ui.consult.presenter

import com.renvaro.coaching.bean.consult.CoachPackageBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.consult.fragment.ConsultaPackageFragment
import com.renvaro.coaching.ui.consult.model.ConsultDetailModel

/**
 * 描述        咨询套餐
 */
class ConsultaPackagePresenter : FgPresenter<UrlService, ConsultDetailModel, ConsultDetailActivity, ConsultaPackageFragment>() {

    /**
     * 套餐
     */
    fun getCoachPackage(coachUserId: Long) {
        onBodeModel().getCoachPackage(coachUserId)
                .subscribe(
                        onBaseObserver<Result<CoachPackageBean>>(onBodeModel().getCoachPackage(coachUserId), false,
                                false, null, CALLBACKImpl { b, r ->
                                    //成功
                                    if (null == r.data) {
                                        // A null payload still counts as success: the no-argument
                                        // onSuccess tells the fragment the call finished even
                                        // though no package data arrived.
                                        onBodeFg().onSuccess()
                                    } else if (null != r.data) {
                                        onBodeFg().onSuccess(r.data!!)
                                    }
                                }, CALLBACKImpl { b: Boolean, error: String ->
                                onBodeFg().onError(error)
                        })
                )
    }

}
