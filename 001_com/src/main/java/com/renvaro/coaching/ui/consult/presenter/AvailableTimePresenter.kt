/*
 * Fetches a coach's bookable time periods for AvailableTimeFragment. The presenter is typed with
 * ConsultDetailActivity as its host, but results are delivered to the fragment through onBodeFg().
 */
package com.renvaro.coaching.ui.consult.presenter

import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.consult.fragment.AvailableTimeFragment
import com.renvaro.coaching.ui.consult.model.ConsultDetailModel
import com.renvaro.coaching.widget.ncalender.TimePeriodBean

import io.reactivex.Observable

class AvailableTimePresenter : FgPresenter<UrlService, ConsultDetailModel, ConsultDetailActivity, AvailableTimeFragment>() {
    /**
     * Get time
     */
    fun getSubscribeList(coachId: Long) {
        val view: Observable<Result<TimePeriodBean>> = onBodeModel().getSubscribeList(coachId)
        // Only non-null TimePeriodBean data reaches onSubscribeSuccess. Errors go to the
        // fragment's onError, not the activity's.
        view.subscribe(
            onBaseObserver(view, CALLBACKImpl { _, t: Result<TimePeriodBean> ->
                t.data?.let { onBodeFg().onSubscribeSuccess(it) }
            }, CALLBACKImpl { _, t ->
                onBodeFg().onError(t)
            })
        )
    }

}
