/*
 * Binds coach items into consult cards in a RecyclerView, showing name, introduction, a price
 * line, an experience line and a half-body image. The favourite icon switches between two views
 * based on isCollect. VH inflates one card binding per row, and onBindViewHolder fills it in.
 * Three click sources report to the one listener stored by setOnClickListener, each tagged with a
 * click code. Until a listener is set, clicks do nothing.
 */
package com.renvaro.coaching.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.common.UserCoachBeanItem
import com.renvaro.coaching.databinding.ItemConsultCardBinding
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

class HomeConsultAdapter(
) : BaseQuickAdapter<UserCoachBeanItem, HomeConsultAdapter.VH>() {

    /**
     * Starts as null and is replaced on each setOnClickListener call. The safe calls below drop
     * clicks while it is null.
     */
    private var mItemClickListener: ItemClickListener? = null

    class VH(
        parent: ViewGroup,
        val binding: ItemConsultCardBinding = ItemConsultCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    fun setOnClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(
            view: View,
            item: UserCoachBeanItem?,
            position: Int,
            click: Int,
        )
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: UserCoachBeanItem?) {
        val v = holder.binding
        with(v) {

            // colors is used as a background resource id. If the item or colors is null, the card
            // keeps whatever background the recycled holder had.
            item?.colors?.let {
                holder.binding.card.setBackgroundResource(it)
            }
            // An isCollect of exactly 1 shows collection2. Any other value, or a null item, shows
            // collection.
            if (item?.isCollect == 1){
                collection2.visibility = View.VISIBLE
                collection.visibility = View.GONE
            }else{
                collection2.visibility = View.GONE
                collection.visibility = View.VISIBLE
            }
            // Click codes are 1 for collection, 2 for collection2 and 3 for card. The position
            // passed is the one captured when this row was bound.
            collection.setOnClickLikeListener { v: View? ->
                if (v != null) {
                    mItemClickListener?.onItemClick(v, item, position, 1)
                }
            }

            collection2.setOnClickLikeListener { v: View? ->
                if (v != null) {
                    mItemClickListener?.onItemClick(v, item, position, 2)
                }
            }
            coachName.text = item?.coachName

            work.text = item?.personalIntroduction

            // videoPrice is truncated to an Int, so 99.9 becomes 99. That number fills the data_3
            // format and is also passed as the second argument to TextViewMid.
            money.text=ComUtil.TextViewMid(String.format(App.strings(R.string.data_3),item?.videoPrice?.toInt()),item?.videoPrice?.toInt().toString())

            // serviceDuration and consultationFrequency fill the two slots of the data_2 format in
            // that order.
            experience.text=String.format(App.strings(R.string.data_2),item?.serviceDuration,item?.consultationFrequency)

            Glide.with(context)
                .load(GlobalVariable.imageUrl(item?.halfBodyIcon))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(coachImg)

            // The list holds only card, so card is the only view that gets this listener.
            listOf(card).forEach {
                it.setOnClickListener { view: View? ->
                    if (view != null) {
                        mItemClickListener?.onItemClick(view, item, position, 3)
                    }
                }
            }
        }
    }
}
