/*
 * Handles the fold list for the Q&A fragment of the shield settings activity. Pages of the
 * requested type and index are fetched through MineModel, and single entries are deleted by id.
 * Outcomes are routed to the fragment rather than the activity. A page is delivered to
 * onUserBlockList, a deletion is confirmed with onBlockUser along with the caller's position, and
 * every error string goes to onError.
 */
package com.renvaro.coaching.ui.mine.presenter

import com.renvaro.coaching.bean.mine.FoldQABean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.dispatchDefault
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.mine.MineSettingShieldActivity
import com.renvaro.coaching.ui.mine.fragment.FragmentFoldQA
import com.renvaro.coaching.ui.mine.model.MineModel

class FoldQAPresenter : FgPresenter<UrlService, MineModel, MineSettingShieldActivity, FragmentFoldQA>() {

    /**
     * 获取折叠列表
     */
    fun getUserFoldList(
        type: Int,
        pageIndex: Int,
    ) {
        // The list call is run through dispatchDefault before subscribing. The deletion call is
        // not.
        onBodeModel().getUserFoldList(type, pageIndex).dispatchDefault()
            .subscribe(
                this.onBaseObserver(
                        onBodeModel().getUserFoldList(type, pageIndex),
                        false,
                        false,
                        null,
                        CALLBACKImpl { _: Boolean, result: Result<FoldQABean> ->
                            result.data?.apply {
                                // Skipped when result.data is null, and in that case the fragment
                                // receives no callback at all.
                                onBodeFg().onUserBlockList(this)
                            }
                        },
                        CALLBACKImpl { _: Boolean, result: String ->
                            onBodeFg().onError(result)
                        })
            )
    }

    /**
     * 删除折叠项
     */
    fun deleteUserFold(
            id: Long,
            position: Int,
    ) {
        // The id selects the entry on the server. The position is kept only for the callback,
        // paired with the response message, which reads "null" if msg is null.
        onBodeModel().deleteUserFold(id)
            .subscribe(
                this.onBaseObserver(
                    onBodeModel().deleteUserFold(id),
                    false,
                    false,
                    null,
                    CALLBACKImpl { _: Boolean, result: Result<String> ->
                        onBodeFg().onBlockUser(result.msg.toString(),position)
                    },
                    CALLBACKImpl { _: Boolean, result: String ->
                        onBodeFg().onError(result)
                    })
            )
    }

}
