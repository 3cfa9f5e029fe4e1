package com.renvaro.coaching.widget.dialogactivity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.bean.base.ChangeTab
import com.renvaro.coaching.databinding.ItemChangeTabBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Rows of the tab-switch dialog: title, description and a check box showing select. The check box
 * only displays the state; the row click (set by the dialog) changes it.
 */
class ChangeTabAdapter : BaseQuickAdapter<ChangeTab, ChangeTabAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemChangeTabBinding = ItemChangeTabBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.checkBox.isClickable = false
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ChangeTab?) {
        val binding = holder.binding
        binding.title.text = item?.title
        binding.description.text = item?.description
        binding.checkBox.isChecked = item?.select == true
        // The separator below a row is left out after the last row.
        binding.lastItem.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }
}
