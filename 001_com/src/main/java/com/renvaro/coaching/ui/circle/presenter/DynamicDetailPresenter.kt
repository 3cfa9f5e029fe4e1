/*
 * Loads one circle post's details by id and page index and hands a non-null payload to the detail
 * activity's decodeDynamic. The observer is built from one model call, and a second call builds
 * the stream that is subscribed.
 */
package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.DynamicDetailActivity
import com.renvaro.coaching.ui.circle.model.DynamicRemindModel

class DynamicDetailPresenter : Presenter<UrlService, DynamicRemindModel, DynamicDetailActivity>() {
    // 查询指定的动态详情
    fun getDynamicById(id: Long, pageIndex: Int) {
        val baseObserver =
            onBaseObserver(onBodeModel().getDynamicById(id, pageIndex),
                onSuccess = CALLBACKImpl { _, result ->
                    run {
                        if (null != result.data) {
                            onBodeUI().decodeDynamic(result.data!!)
                        }
                    }
                },
                onError = CALLBACKImpl { _, _ -> run { } })
        onBodeModel().getDynamicById(id, pageIndex).subscribe(baseObserver)
    }
}
