/*
 * Shows recommended course items using the coach row layout. Each row gets the course name, two
 * fixed description strings and a cover image that Glide loads into the image view.
 */
package com.renvaro.coaching.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.databinding.ItemMyCoachBinding
import com.chad.library.adapter4.BaseQuickAdapter

class MyCourseAdapter : BaseQuickAdapter<RecommendType, MyCourseAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendType?) {
        holder.binding.coachName.text = item?.name
        holder.binding.work.text = "团队应用导向、亲子关系"
        holder.binding.experience.text = "权威心理学背景、 多维度行为分析"
        // Error and placeholder use the same drawable, so a failed load looks like a row still
        // loading. DATA caches the fetched source data on disk rather than the transformed result.
        Glide.with(context)
            .load(item?.coverUrl)
            .error(R.drawable.icon_load_error)
            .placeholder(R.drawable.icon_load_error)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(holder.binding.coachImg)
    }

    class VH(parent: ViewGroup, val binding: ItemMyCoachBinding = ItemMyCoachBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
