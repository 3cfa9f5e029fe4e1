/*
 * Supplies TagListBeanItem rows backed by ZTextviewBinding to a RecyclerView through
 * BaseQuickAdapter.
 */
package com.renvaro.coaching.widget.dialogactivity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.bean.dialog.TagListBeanItem
import com.renvaro.coaching.databinding.ZTextviewBinding
import com.chad.library.adapter4.BaseQuickAdapter

class TextAdapter :
    BaseQuickAdapter<TagListBeanItem, TextAdapter.VH>() {
    /**
     * Inflates with the parent's context and attachToParent false, because RecyclerView attaches
     * the item view itself.
     */
    class VH(parent: ViewGroup, val binding: ZTextviewBinding = ZTextviewBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every view type gets the same holder, since viewType is ignored.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TagListBeanItem?) {

    }

}
