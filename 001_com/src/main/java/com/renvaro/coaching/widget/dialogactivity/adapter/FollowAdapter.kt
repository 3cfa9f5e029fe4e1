/*
 * Binds each RecommendUserBeanItem into an ItemAddFollowBinding row. The name is set as text, the
 * avatar is loaded through ComUtil.setUserIconForUrl, and the collection button is styled for the
 * follow state.
 */
package com.renvaro.coaching.widget.dialogactivity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.RecommendUserBeanItem
import com.renvaro.coaching.databinding.ItemAddFollowBinding
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Recommended users to follow: avatar, name and a follow button whose text and colours follow
 * isFollow (1 followed), as in EvaluateAdapter.
 */
class FollowAdapter : BaseQuickAdapter<RecommendUserBeanItem, FollowAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemAddFollowBinding = ItemAddFollowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendUserBeanItem?) {
        val binding = holder.binding
        binding.userName.text = item?.userName
        ComUtil.setUserIconForUrl(context, binding.userImg, item?.url, 4)
        // Only isFollow 1 counts as followed; any other value, or a null item, gets the follow
        // style. Both branches set the text, background and text colour, so a recycled row never
        // keeps the previous item's look.
        if (item?.isFollow == 1) {
            binding.collection.text = App.strings(R.string.txt_71)
            binding.collection.setBackgroundResource(R.drawable.corner_1000_tran_cccccc)
            binding.collection.setTextColor(ContextCompat.getColor(context, R.color.colorCCCCCC))
        } else {
            binding.collection.text = App.strings(R.string.txt_22)
            binding.collection.setBackgroundResource(R.drawable.corner_1000_d7eb61_393935)
            binding.collection.setTextColor(ContextCompat.getColor(context, R.color.colorD7EB61))
        }
    }
}
