/*
 * Renders coach cards from UserCoachBeanItem. An item whose coachId is -1 becomes an "add" card
 * with its own background, and its portrait and image are hidden. Any other item shows the
 * portrait and an image loaded through Glide. That image comes from userurl when it is non-empty
 * and from coachUrl otherwise, both passed through GlobalVariable.imageUrl.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.common.UserCoachBeanItem
import com.renvaro.coaching.databinding.ItemConsultCoachBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 教练列表
 */
class RoomCoachAdapter() :
    BaseQuickAdapter<UserCoachBeanItem, RoomCoachAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: UserCoachBeanItem?) {
        val binding = holder.binding
        val coachId = item?.coachId
        // The value -1 marks the add card, while a null item or null coachId falls to the normal
        // card. Both branches set the background and all three visibilities, so a recycled holder
        // never keeps the other layout.
        if (item != null && coachId != null && coachId == -1L) {
            binding.itemConsultCoach.setBackgroundResource(R.drawable.corner_12_222828)
            binding.addCoach.visibility = View.VISIBLE
            binding.portrait.visibility = View.GONE
            binding.coachImg.visibility = View.GONE
        } else {
            binding.itemConsultCoach.setBackgroundResource(R.drawable.corner_12_d4d0d4)
            binding.addCoach.visibility = View.GONE
            binding.portrait.visibility = View.VISIBLE
            binding.coachImg.visibility = View.VISIBLE
        }
        binding.coachName.text = item?.coachName
        // For example, userurl "" or null loads coachUrl, and userurl "a.png" loads that user
        // avatar instead. Either way the image view is reloaded on every bind.
        if (item?.userurl.isNullOrEmpty()) {
            Glide.with(context)
                .load(GlobalVariable.imageUrl(item?.coachUrl))
                .into(binding.coachImg)
        } else {
            Glide.with(context)
                .load(GlobalVariable.imageUrl(item?.userurl)) //绑定用户头像
                .into(binding.coachImg)
        }
    }

    /**
     * Holders are built from the parent only, and the context parameter is not used here.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemConsultCoachBinding = ItemConsultCoachBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)
}
