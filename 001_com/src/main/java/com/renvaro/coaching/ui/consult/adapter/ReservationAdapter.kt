/*
 * Lists Describe entries as rows that show each item's title and description.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.databinding.ItemReservationBinding
import com.renvaro.coaching.widget.ncalender.Describe
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Describe:联系我内容
 */
class ReservationAdapter() : BaseQuickAdapter<Describe, ReservationAdapter.VH>() {
    /**
     * A null item sets both texts to null, which a TextView shows as empty. Both fields are
     * written on every bind, so a recycled holder never keeps the previous row's text.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: Describe?) {
        holder.binding.run {
            title.text=item?.title
            description.text=item?.description
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Each holder inflates its own ItemReservationBinding from the parent's context without
     * attaching it.
     */
    class VH(parent: ViewGroup, val binding: ItemReservationBinding = ItemReservationBinding.inflate(LayoutInflater.from(parent.context), parent, false)):
        RecyclerView.ViewHolder(binding.root)
}
