/*
 * Shows a list of user coach items: the holder inflates the row layout, and binding fills the name
 * and introduction from the item plus one fixed experience string.
 */
package com.renvaro.coaching.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.bean.common.UserCoachBeanItem
import com.renvaro.coaching.databinding.ItemMyCoachBinding
import com.chad.library.adapter4.BaseQuickAdapter

class MyCoachAdapter : BaseQuickAdapter<UserCoachBeanItem, MyCoachAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: UserCoachBeanItem?) {
        // A null item sets both text fields to null, which shows as empty text.
        holder.binding.coachName.text = item?.coachName
        holder.binding.work.text = item?.personalIntroduction
        holder.binding.experience.text = "权威心理学背景、 多维度行为分析"

    }

    /**
     * The binding is inflated against the parent without attaching it, so RecyclerView adds the
     * root view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMyCoachBinding = ItemMyCoachBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
