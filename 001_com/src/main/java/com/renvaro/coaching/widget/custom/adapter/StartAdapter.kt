/*
 * RecyclerView adapter that shows a row of star icons. Each non-null Start item gets a view holder
 * inflated from ItemStartHalfBinding, and Glide loads the same filled-star drawable into it.
 * clearData empties the list and redraws.
 */
package com.renvaro.coaching.widget.custom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.Start
import com.renvaro.coaching.databinding.ItemStartHalfBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 星级适配器
 */
class StartAdapter : BaseQuickAdapter<Start, StartAdapter.VH>() {


    //清空数据
    fun clearData() {
        // Swapping in an empty list and then calling notifyDataSetChanged removes every star at
        // once.
        items = emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Start?) {
        // The Start's fields are never read, so each non-null item looks the same. A null item
        // leaves the view unchanged.
        item?.apply {
            Glide.with(context)
                .load(R.drawable.ic_star_filled)
                .into(holder.binding.start)
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the holder's root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemStartHalfBinding = ItemStartHalfBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
