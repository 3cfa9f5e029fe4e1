/*
 * Shows user reviews from CircleItem entries. Each item's images are handed to
 * ComUtil.loadMoreImages together with the two image views. The reviewer's name and time fill the
 * userBar section, and the review text fills content.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.databinding.ZUserEvaluateBinding
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 用户评价
 */
class UserEvaluateAdapter() :
    BaseQuickAdapter<CircleItem, UserEvaluateAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: CircleItem?) {
        val binding = holder.binding
        // A null item passes null imgs to ComUtil.loadMoreImages and leaves the texts empty.
        ComUtil.loadMoreImages(context, binding.dynamicMine, binding.dynamicImg,item?.imgs)
        // The userBar section reuses fields named coachName and coachTime to show the reviewer's
        // user name and creation time.
        binding.userBar.coachName.text = item?.userName
        binding.userBar.coachTime.text = item?.createTime
        binding.content.text = item?.content
    }

    /**
     * Holders are built from the parent only, and the context parameter is not used here.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ZUserEvaluateBinding = ZUserEvaluateBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
