/*
 * Renders each Order as one row whose layout holds five alternative sub-forms. onBindViewHolder
 * picks one form from the order's status, hides the other four, and fills the coach, order number,
 * time, price and status text inside the chosen form. A click listener can be stored through
 * setItemClickListener for the OnItemClickListener callback.
 */
package com.renvaro.coaching.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ClickOrderEnum
import com.renvaro.coaching.bean.order.Order
import com.renvaro.coaching.databinding.ItemOrderBinding
import com.chad.library.adapter4.BaseQuickAdapter

class OrderAdapter: BaseQuickAdapter<Order, OrderAdapter.VH>() {
    /**
     * Holds the single listener given to setItemClickListener; a later call replaces it, and it
     * stays null until one is set.
     */
    private var mItemClickListener:OrderAdapter.OnItemClickListener ?= null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Order?) {
        val binding = holder.binding
        // A null item returns before any view is touched, so a recycled row keeps whatever the
        // previous bind left in it.
        item ?: return
        // A consultation row shows one form by status: unpaid (1) waits for payment, completed (3)
        // asks for a review, the others are under way or closed. The over/service forms are for courses.
        val form = when (item.status) { 1 -> binding.itemOrderWait.root; 3 -> binding.itemOrderEvaluate.root; else -> binding.itemOrderDoing.root }
        // Every form's visibility is set again on each bind because rows are recycled; without
        // this, a row last bound with status 3 would keep its review form visible next to the new
        // one.
        for (f in listOf(binding.itemOrderWait.root, binding.itemOrderDoing.root, binding.itemOrderEvaluate.root, binding.itemOrderOver.root, binding.itemOrderService.root))
            f.visibility = if (f === form) View.VISIBLE else View.GONE
        // The ids are looked up inside the chosen form, so each form that can be chosen must
        // contain views with these ids.
        form.findViewById<TextView>(R.id.coach_name).text = item.coachName
        form.findViewById<TextView>(R.id.order_id).text = item.orderNumber
        // take(5) cuts each time to its first five characters, so start "09:30:00" and end
        // "10:30:00" show as "09:30-10:30" after the date; shorter strings are kept whole.
        form.findViewById<TextView>(R.id.order_time).text = "${item.bookingDate} ${item.startTime.take(5)}-${item.endTime.take(5)}"
        form.findViewById<TextView>(R.id.pay_money).text = String.format(App.strings(R.string.data_42), item.actualPrice)
        // Status 1..4 as the order tabs name them: unpaid, paid, completed, refunded.
        form.findViewById<TextView>(R.id.pay_state).text = intArrayOf(R.string.word_267, R.string.word_269, R.string.word_270, R.string.word_268)
            .getOrNull(item.status - 1)?.let { App.strings(it) } ?: ""
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    /**
     * The default argument inflates the binding from the parent's context without attaching it, so
     * RecyclerView can attach the row itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemOrderBinding =
            ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The click value tells the receiver which action was chosen, and orderNumber may be null.
     */
    interface OnItemClickListener {
        /**
         * 点击事件
         */
        fun onItemClick(view: View, orderNumber: String?,position: Int,click:ClickOrderEnum)
    }
}
