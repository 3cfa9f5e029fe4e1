/*
 * Declares a list adapter for QATypeItem entries whose rows use the ItemCapabilityLabelBinding
 * layout, which VH inflates against the RecyclerView parent without attaching it.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.circle.QATypeItem
import com.renvaro.coaching.databinding.ItemCapabilityLabelBinding
import com.chad.library.adapter4.BaseQuickAdapter

class CapabilityLabelAdapter : BaseQuickAdapter<QATypeItem, CapabilityLabelAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: QATypeItem?) {
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemCapabilityLabelBinding = ItemCapabilityLabelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)

}
