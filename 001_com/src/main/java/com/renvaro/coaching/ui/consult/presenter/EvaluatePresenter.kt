/*
 * Fetches the review list for one coach, page by page, and hands the result to EvaluateFragment.
 * Sorting, filtering and paging are chosen by the fragment through the sortType, typeId and
 * pageIndex arguments; the presenter keeps no state between calls.
 */
package com.renvaro.coaching.ui.consult.presenter

import com.renvaro.coaching.bean.consult.ConsultantReviewBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.consult.fragment.EvaluateFragment
import com.renvaro.coaching.ui.consult.model.ConsultDetailModel

/**
 * Shares the ConsultDetailModel and ConsultDetailActivity types with ConsultDetailPresenter and
 * ConsultaPackagePresenter, so this fragment presenter sits under the same detail activity and
 * reaches its network call through the same model class.
 */
class EvaluatePresenter : FgPresenter<UrlService, ConsultDetailModel, ConsultDetailActivity, EvaluateFragment>() {
    /**
     * 点评列表
     */
    fun getConsultantReview(coachId: Long, pageIndex:Int, sortType:Int, typeId: Int) {
            // All four arguments pass straight to the model. On success onSuccess gets r.data
            // (null when the body is empty). Failures go to onError with the message.
            onBodeModel().getConsultantReview(coachId, pageIndex, sortType, typeId)
                    .subscribe(
                            onBaseObserver<Result<ConsultantReviewBean>>(onBodeModel().getConsultantReview(coachId, pageIndex, sortType, typeId), false,
                                    false, null, CALLBACKImpl { b, r ->
                                        //成功
                                        onBodeFg().onSuccess(r.data)
                                    }, CALLBACKImpl { b: Boolean, error: String ->
                                    onBodeFg().onError(error)
                            })
                    )

    }
}
