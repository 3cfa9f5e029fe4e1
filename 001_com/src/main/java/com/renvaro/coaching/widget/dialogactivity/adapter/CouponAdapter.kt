/*
 * Fills each dialog_item_coupon row from a CouponUser. Every view is looked up with getViewOrNull,
 * so a view missing from the layout is skipped rather than failing.
 */
package com.renvaro.coaching.widget.dialogactivity.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.renvaro.coaching.R
import com.renvaro.coaching.bean.consult.CouponUser
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * The user's coupons (dialog_item_coupon): amount, name, condition, expiry and a radio mark that
 * follows isSelected. The dialog's item click moves the selection.
 */
class CouponAdapter : BaseQuickAdapter<CouponUser, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.dialog_item_coupon, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CouponUser?) {
        val amount = item?.discountAmount ?: 0.0
        // Whole amounts drop the decimal: 20.0 shows "20" and 20.5 shows "20.5". A null amount
        // shows "0".
        holder.getViewOrNull<TextView>(R.id.coupon_money)?.text =
            if (amount % 1.0 == 0.0) amount.toInt().toString() else amount.toString()
        // relationName is used when it is present; otherwise description is shown.
        holder.getViewOrNull<TextView>(R.id.coupon_name)?.text =
            if (item?.relationName.isNullOrEmpty()) item?.description else item?.relationName
        val min = item?.minAmount ?: 0.0
        // A minimum above 0 is formatted the same way, e.g. 100.0 gives "满100可用". A null, zero or
        // negative minimum gives "无门槛".
        holder.getViewOrNull<TextView>(R.id.coupon_type)?.text =
            if (min > 0) "满${if (min % 1.0 == 0.0) min.toInt().toString() else min.toString()}可用" else "无门槛"
        holder.getViewOrNull<TextView>(R.id.coupon_time)?.text = item?.expirationTime
        // Any isSelected other than true, including a null item, shows the unchecked mark.
        holder.getViewOrNull<ImageView>(R.id.coupon_check)?.setImageResource(
            if (item?.isSelected == true) R.drawable.coupon_selected else R.drawable.coupon_check
        )
    }
}
