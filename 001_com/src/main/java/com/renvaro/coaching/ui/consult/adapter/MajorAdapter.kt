/*
 * Shows QATypeItem entries as label rows, each inflated from ItemMajorLabelBinding. Binding writes
 * nothing from the item, so every row shows the layout exactly as inflated.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.circle.QATypeItem
import com.renvaro.coaching.databinding.ItemMajorLabelBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 个人标签
 */
class MajorAdapter() :
    BaseQuickAdapter<QATypeItem, MajorAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: QATypeItem?) {

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The default binding argument inflates the row with attachToRoot false, because RecyclerView
     * attaches the holder's view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMajorLabelBinding = ItemMajorLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
