/*
 * Fills one row per ProficientGroup with the parent tag as a label, the child tag as content, and
 * an icon whose URL is built from the parent tag, so rows that share a parent tag load the same
 * image.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.common.ProficientGroup
import com.renvaro.coaching.databinding.ZAdeptItemBinding
import com.chad.library.adapter4.BaseQuickAdapter

class AdeptAdapter: BaseQuickAdapter<ProficientGroup, AdeptAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ProficientGroup?) {
        val binding = holder.binding
        // A colon is appended to the parent tag, so "A" shows as "A:"; a null item prints "null:".
        binding.title.text = "${item?.parentTag}:"
        binding.content.text = item?.childTag
        Glide.with(context).load(
            GlobalVariable.OSSimageUrl(item?.parentTag)).into(binding.icon)

    }

    class VH(
        parent: ViewGroup,
        val binding: ZAdeptItemBinding = ZAdeptItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ): RecyclerView.ViewHolder(binding.root)

}
