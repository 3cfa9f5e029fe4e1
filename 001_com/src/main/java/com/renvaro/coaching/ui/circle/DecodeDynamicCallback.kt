/*
 * Handles the result of loading a page of circle data. It counts the loaded items and passes that
 * count to ComUtil.circleViewReplacer, along with the fragment's refresh, empty-state and list
 * views and two renderers: one for when data is present and one for when it is not.
 */
package com.renvaro.coaching.ui.circle

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.utils.ComUtil

internal class DecodeDynamicCallback(
    private val data: CircleBean,
    private val rv: FragmentCircleRV,
    private val showType: SocialChildTypeEnum
) : (Boolean) -> Unit {
    override fun invoke(dataIsNull: Boolean) {
        // A null result counts as zero items, so data.list is not read here.
        val size = if (!dataIsNull) data.list.size else 0
        ComUtil.circleViewReplacer(
            rv.currentPage,
            rv.mBinding.refreshLayout,
            size,
            rv.mBinding.nullData,
            rv.mBinding.emptyText,
            App.strings(R.string.word_164),
            R.drawable.icon_null_data,
            rv.mBinding.emptyImage,
            rv.requireContext(),
            rv.mBinding.list,
            DecodeDynamicWithData(rv, showType, data),
            DecodeDynamicWithoutData(showType, rv, data)
        )
    }
}
