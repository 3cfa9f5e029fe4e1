package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.circle.Item8
import com.renvaro.coaching.databinding.ItemCapabilityLabelBinding
import com.chad.library.adapter4.BaseQuickAdapter

class CapabilityLabelAdapter : BaseQuickAdapter<Item8, CapabilityLabelAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Item8?) {
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself. Passing parent still
     * applies its layout params.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemCapabilityLabelBinding = ItemCapabilityLabelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)

}
