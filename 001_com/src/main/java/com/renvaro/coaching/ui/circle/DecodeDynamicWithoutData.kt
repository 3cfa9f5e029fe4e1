/*
 * For DYNAMICS_MINE and GROUP_THUMBS it behaves like DecodeDynamicWithData; otherwise it leaves
 * rv.dataList untouched and appends that existing list, not data.list, to the adapter.
 */
package com.renvaro.coaching.ui.circle

import android.view.View
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.net.DataTools

internal class DecodeDynamicWithoutData(
        private val showType : SocialChildTypeEnum,
        private val rv : FragmentCircleRV,
         private val data : CircleBean
) : (() -> Unit) {
    override fun invoke() {
        if (showType == SocialChildTypeEnum.DYNAMICS_MINE) {
            if (DataTools.getIdBoolean()) {
                rv.dynamicMine(data, showType)
            } else {
                // Without a true result from DataTools.getIdBoolean(), own dynamics are skipped
                // and the empty-state view is shown.
                rv.mBinding.nullData.visibility = View.VISIBLE
            }
        } else {
            if (showType == SocialChildTypeEnum.GROUP_THUMBS) {
                rv.adapter?.addAllList(rv.getList(data), showType)
            } else {
                rv.adapter?.addAllList(rv.dataList, showType)
            }
        }
    }
}
