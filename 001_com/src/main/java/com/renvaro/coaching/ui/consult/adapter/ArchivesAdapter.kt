/*
 * Shows CgyHomeEvaluationItem entries as home-evaluation rows: an icon loaded through Glide, a
 * title, an info line and the item's text in the arrowRight view.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CgyHomeEvaluationItem
import com.renvaro.coaching.databinding.ZHomeEvaluationItemBinding
import com.chad.library.adapter4.BaseQuickAdapter

class ArchivesAdapter : BaseQuickAdapter<CgyHomeEvaluationItem, ArchivesAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CgyHomeEvaluationItem?) {
        val binding = holder.binding
        // This runs on every bind, so the record block is visible in each row whatever state a
        // reused holder was left in.
        binding.llRecord.visibility = View.VISIBLE
    
        binding.arrowRight.text = item?.text
        // imageId goes straight to Glide, and the same icon_load_error drawable serves both as the
        // placeholder while loading and as the image when loading fails.
        Glide.with(context)
            .load(item?.imageId)
            .error(R.drawable.icon_load_error)
            .placeholder(R.drawable.icon_load_error)
            .into(binding.homeEvaluationItemIcon)
        binding.homeEvaluationItemTitle.text = item?.title
        binding.homeEvaluationItemInfo.text = item?.info
    }

    class VH(
        parent: ViewGroup,
        val binding: ZHomeEvaluationItemBinding = ZHomeEvaluationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)

}
