/*
 * Binds home evaluation entries into rows by setting the title, info and the text shown in
 * arrowRight, and by loading the icon from imageId with Glide. The llRecord container is made
 * visible on every bind, whatever the item holds.
 */
package com.renvaro.coaching.ui.mood.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CgyHomeEvaluationItem
import com.renvaro.coaching.databinding.ItemMoodFindMoreBinding
import com.chad.library.adapter4.BaseQuickAdapter

class MoodFindMoreAdapter: BaseQuickAdapter<CgyHomeEvaluationItem, MoodFindMoreAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: ItemMoodFindMoreBinding = ItemMoodFindMoreBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CgyHomeEvaluationItem?) {
        holder.binding.llRecord.visibility= View.VISIBLE
        holder.binding.arrowRight.text= item?.text
        // The same error drawable serves as the placeholder while the image loads and as the image
        // shown when loading fails.
        Glide.with(context).load(item?.imageId).error(R.drawable.icon_load_error).placeholder(
            R.drawable.icon_load_error).into(holder.binding.homeEvaluationItemIcon)
        holder.binding.homeEvaluationItemTitle.text = item?.title
        holder.binding.homeEvaluationItemInfo.text = item?.info
    }
}
