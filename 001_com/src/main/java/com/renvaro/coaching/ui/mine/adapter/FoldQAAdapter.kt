/*
 * Binds FoldQAItem entries to rows showing a title, content and an optional icon. Taps on the
 * remove control go through the base adapter's own item-click path rather than through a listener
 * field of this class.
 */
package com.renvaro.coaching.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.bean.mine.FoldQAItem
import com.renvaro.coaching.databinding.ItemFoldQaBinding
import com.chad.library.adapter4.BaseQuickAdapter

class FoldQAAdapter: BaseQuickAdapter<FoldQAItem, FoldQAAdapter.VH>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FoldQAItem?) {
        val b = holder.binding
        item?.apply {
            // Only type 2 hides iv1; every other value, including unknown ones, shows it.
            if (type == 2) {
                b.iv1.visibility = View.GONE
            } else {
                b.iv1.visibility = View.VISIBLE
            }
            b.title.text = title
            b.content.text = content
            b.remove.setOnClickListener {
                // Sends the remove view and the position captured at bind time.
                onItemClick(it,position)
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemFoldQaBinding = ItemFoldQaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
