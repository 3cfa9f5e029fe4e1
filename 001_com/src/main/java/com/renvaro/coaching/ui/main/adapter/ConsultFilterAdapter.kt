/*
 * Binds Consult items into consultant cards in a RecyclerView. Each bind sets margins by position,
 * fills in name, specialty, price, experience and photo, and shows one of two collect icons based
 * on isCollect. It wires the card and both icons to the single ItemClickListener with codes 1 for
 * collection, 2 for collection2 and 3 for the card. clearData empties the list.
 */
package com.renvaro.coaching.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.databinding.ItemConsultFilterCardBinding
import com.renvaro.coaching.kantanKotlin.common.util.UIUtil
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

class ConsultFilterAdapter : BaseQuickAdapter<Consult, ConsultFilterAdapter.VH>() {

    /**
     * Replaces items with an empty list, then redraws every row.
     */
    fun clearData() {
        items = emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Consult?) {
        val binding = holder.binding
        binding.apply {
            //设置最后一项底部间距
            val layoutParams: RecyclerView.LayoutParams =
                llRootItemConsultCard.layoutParams as RecyclerView.LayoutParams
            // Reset on every bind because holders are recycled: with 4 items, only position 3 gets
            // 110pt in pixels.
            layoutParams.bottomMargin = if (position == items.lastIndex) {
                AdaptScreenUtils.pt2Px(110f)
            } else {
                AdaptScreenUtils.pt2Px(0f)
            }
            llRootItemConsultCard.layoutParams = layoutParams

            val layoutParams2: LinearLayout.LayoutParams =
                card.layoutParams as LinearLayout.LayoutParams
            // Odd positions get a 12dp start margin and even ones none: position 3 gives 3 % 2 =
            // 1, so 12dp; position 2 gives 0. The cast requires the card's parent to supply
            // LinearLayout.LayoutParams.
            layoutParams2.marginStart = if (1 == position % 2) {
                UIUtil.dp2px(12f).toInt()
            } else {
                0
            }
            card.layoutParams = layoutParams2

            collection.setOnClickLikeListener {
                it?.let { mItemClickListener?.onItemClick(it, item, position, 1) }
            }

            collection2.setOnClickLikeListener {
                it?.let { mItemClickListener?.onItemClick(it, item, position, 2) }
            }

            coachName.text = item?.userName ?: ""
            work.text = item?.proficient
            // The price is truncated to Int before being formatted into data_3, and is passed
            // again as a plain string.
            money.text = ComUtil.TextViewMid(
                String.format(App.strings(R.string.data_3), item?.videoPrice?.toInt()),
                item?.videoPrice?.toInt().toString(),
            )
            experience.text = String.format(
                App.strings(R.string.data_4), item?.serviceDuration
            )

            // A null item or any isCollect other than 1 shows collection and hides collection2.
            if (item?.isCollect == 1) {
                collection2.visibility = View.VISIBLE
                collection.visibility = View.GONE
            } else {
                collection2.visibility = View.GONE
                collection.visibility = View.VISIBLE
            }

            for (view in listOf<View>(card)) {
                view.setOnClickListener {
                    it?.let { mItemClickListener?.onItemClick(it, item, position, 3) }
                }
            }

            // DATA caches the fetched source on disk rather than the transformed image.
            Glide.with(context)
                .load(GlobalVariable.imageUrl(item?.halfBodyIcon))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(coachImg)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemConsultFilterCardBinding = ItemConsultFilterCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The click lambdas read this field at tap time, so a listener set later also serves rows
     * already bound; taps before any listener is set are ignored.
     */
    private var mItemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(view: View, item: Consult?, position: Int, click: Int)
    }

    fun setOnClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
    }
}
