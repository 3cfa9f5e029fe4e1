package com.renvaro.coaching.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.bean.base.ClickOrderEnum
import com.renvaro.coaching.bean.order.Order
import com.renvaro.coaching.databinding.ItemOrderBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Adapter for order rows; BaseQuickAdapter holds the Order items, and each row uses the
 * ItemOrderBinding kept on its VH.
 */
class OrderAdapter: BaseQuickAdapter<Order, OrderAdapter.VH>() {
    /**
     * Stays null until setItemClickListener is called.
     */
    private var mItemClickListener:OrderAdapter.OnItemClickListener ?= null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Order?) {
        val binding = holder.binding
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself; parent only
     * supplies layout params.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemOrderBinding =
            ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        /**
         * 点击事件
         */
        fun onItemClick(view: View, orderNumber: String?,position: Int,click:ClickOrderEnum)
    }
}
