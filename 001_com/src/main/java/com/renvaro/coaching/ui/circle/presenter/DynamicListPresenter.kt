/*
 * Fetches one page of a coach's posts and passes non-null data to the list activity's
 * decodeDynamic. It builds the observer from one getDynamicList call and subscribes it to a
 * second.
 */
package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.DynamicListActivity
import com.renvaro.coaching.ui.circle.model.DynamicRemindModel

class DynamicListPresenter : Presenter<UrlService, DynamicRemindModel, DynamicListActivity>() {
    // 查询教练的动态列表
    fun getDynamicList(coachId: Long, pageIndex: Int) {
        val baseObserver = onBaseObserver(
            onBodeModel().getDynamicList(coachId, pageIndex),
            onSuccess = CALLBACKImpl { _, result ->
                run {
                    if (result.data != null) {
                        onBodeUI().decodeDynamic(result.data!!)
                    }
                }
            },
            onError = CALLBACKImpl { _, _ -> run { } })
        onBodeModel().getDynamicList(coachId, pageIndex).subscribe(baseObserver)
    }
}
