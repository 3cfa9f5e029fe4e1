/*
 * Shows each FaqDetail as a row holding its typeTitle and a more control, and forwards taps on
 * that control to one externally registered listener. The view holder inflates its binding once,
 * and each bind fills it for a position. The click handler reads the listener field when tapped,
 * so a listener set after rows are bound still receives clicks.
 */
package com.renvaro.coaching.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.bean.mine.FaqDetail
import com.renvaro.coaching.databinding.ZTxtMoreHBinding
import com.chad.library.adapter4.BaseQuickAdapter

class FaqTypeAdapter: BaseQuickAdapter<FaqDetail, FaqTypeAdapter.VH>() {
    private var mItemClickListener: ItemClickListener? = null
    interface ItemClickListener {
        fun onItemClick(item: FaqDetail?,position: Int)
    }
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FaqDetail?) {
        val b = holder.binding
        item?.apply {
            b.tv.text = typeTitle
            b.txtMore.setOnClickListener {
                // Passes the position captured when the row was bound, not a freshly looked-up
                // adapter position.
                mItemClickListener?.onItemClick(this,position)
            }
        }
        // Only the final row hides lastItem; with a single item, position 0 is also the last row,
        // so it is hidden.
        if (position == (items.size - 1)) {
            b.lastItem.visibility = View.GONE
        } else {
            b.lastItem.visibility = View.VISIBLE
        }
    }
    class VH(
        parent: ViewGroup,
        val binding: ZTxtMoreHBinding = ZTxtMoreHBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
    fun setOnClickListener(itemClickListener: ItemClickListener){
        mItemClickListener = itemClickListener
    }
}
