/*
 * Renders a page of circle data into FragmentCircleRV, choosing by showType among the user's own
 * dynamics, grouped thumbs, or a plain list that replaces the adapter's contents.
 */
package com.renvaro.coaching.ui.circle

import android.view.View
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.net.DataTools

internal class DecodeDynamicWithData(
    private val rv: FragmentCircleRV,
    private val showType: SocialChildTypeEnum,
    private val data: CircleBean
) : () -> Unit {
    override fun invoke() {
        // Resets the shared list first; only the plain-list branch refills it, so the other types
        // leave it empty.
        rv.dataList = arrayListOf()
        if (showType == SocialChildTypeEnum.DYNAMICS_MINE) {
            if (DataTools.getIdBoolean()) {
                rv.dynamicMine(data, showType)
            } else {
                rv.mBinding.nullData.visibility = View.VISIBLE
            }
        } else {
            if (showType == SocialChildTypeEnum.GROUP_THUMBS) {
                rv.adapter?.addAllList(rv.getList(data), showType)
            } else {
                rv.dataList = data.list.toMutableList()
                rv.adapter?.submitListType(rv.dataList, showType)
            }
        }
    }
}
