/*
 * Shows tab rows in which every row uses the same layout at once, picked by the adapter-level
 * style in `type`. The init block registers four create/bind listeners keyed by the companion
 * constants. The view-type callback maps the current style to one of those keys for every
 * position. Callers switch the style through submitListType or addAllList, which set `type` before
 * handing over rows so the layout lookup sees the new style. Each listener's bind step draws the
 * row as selected or unselected according to `item.select`.
 */
package com.renvaro.coaching.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CircleTabTypeEnum
import com.renvaro.coaching.bean.circle.ArticeTypeItem
import com.renvaro.coaching.databinding.ItemCircleFixedTabBinding
import com.renvaro.coaching.databinding.ItemCircleFriendTabBinding
import com.renvaro.coaching.databinding.ItemCircleTabBinding
import com.renvaro.coaching.databinding.ItemCircleTabDynamicBinding
import com.chad.library.adapter4.BaseMultiItemAdapter

class TabAdapter : BaseMultiItemAdapter<ArticeTypeItem>() {
    /**
     * This is the tab style shared by every row. onItemViewType reads it on each layout lookup, so
     * changing it alone does not redraw rows that are already bound.
     */
    lateinit var type:CircleTabTypeEnum;

    /**
     * These are the keys passed to addItemType. The onItemViewType mapping returns the same
     * numbers as literals, so the two must stay in step.
     */
    companion object {
        private const val SHARING = 0
        private const val FIXED = 1
        private const val FRIEND = 2
        private const val SHARING_DY = 3
    }

    /**
     * Registers one listener per key. Each listener inflates its own binding, and its onBind
     * chooses the selected or unselected look from item.select.
     */
    init {
        addItemType(SHARING,
            object : OnMultiItemAdapterListener<ArticeTypeItem, SharingVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): SharingVH {
                    val binding =
                        ItemCircleTabBinding.inflate(LayoutInflater.from(context), parent, false)
                    return SharingVH(binding)
                }

                override fun onBind(holder: SharingVH, position: Int, item: ArticeTypeItem?) {
                    holder.viewBinding.tab1.text = item?.name
                    // A null item, or a `select` that is false or null, falls to the unselected
                    // style. Both branches set the background and the text color every time, so a
                    // recycled holder never keeps the previous row's look.
                    if (item?.select == true) {
                        holder.viewBinding.tab1.setBackgroundResource(R.drawable.corner_1000_e5_ffffff)
                        holder.viewBinding.tab1.setTextColor(ContextCompat.getColor(context, R.color.color000000))
                    } else {
                        holder.viewBinding.tab1.setBackgroundResource(R.drawable.corner_1000_tran_f5f5f5)
                        holder.viewBinding.tab1.setTextColor(ContextCompat.getColor(context, R.color.colorCCCCCC))
                    }
                }
            }).addItemType(SHARING_DY,
            object : OnMultiItemAdapterListener<ArticeTypeItem, SharingDyVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): SharingDyVH {
                    val binding =
                        ItemCircleTabDynamicBinding.inflate(LayoutInflater.from(context), parent, false)
                    return SharingDyVH(binding)
                }

                // This uses the same binding rules as the SHARING listener but on the dynamic tab
                // layout.
                override fun onBind(holder: SharingDyVH, position: Int, item: ArticeTypeItem?) {
                    holder.viewBinding.tab1.text = item?.name
                    if (item?.select == true) {
                        holder.viewBinding.tab1.setBackgroundResource(R.drawable.corner_1000_e5_ffffff)
                        holder.viewBinding.tab1.setTextColor(ContextCompat.getColor(context, R.color.color000000))
                    } else {
                        holder.viewBinding.tab1.setBackgroundResource(R.drawable.corner_1000_tran_f5f5f5)
                        holder.viewBinding.tab1.setTextColor(ContextCompat.getColor(context, R.color.colorCCCCCC))
                    }
                }
            }).addItemType(FIXED,
            object : OnMultiItemAdapterListener<ArticeTypeItem, FixedVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): FixedVH {
                    val binding =
                        ItemCircleFixedTabBinding.inflate(LayoutInflater.from(context), parent, false)
                    return FixedVH(binding)
                }

                // Fixed tabs use their own layout but follow the same text, background and color
                // rules.
                override fun onBind(holder: FixedVH, position: Int, item: ArticeTypeItem?) {
                    holder.viewBinding.tab1.text = item?.name
                    if (item?.select == true) {
                        holder.viewBinding.tab1.setBackgroundResource(R.drawable.corner_1000_e5_ffffff)
                        holder.viewBinding.tab1.setTextColor(ContextCompat.getColor(context, R.color.color000000))
                    } else {
                        holder.viewBinding.tab1.setBackgroundResource(R.drawable.corner_1000_tran_f5f5f5)
                        holder.viewBinding.tab1.setTextColor(ContextCompat.getColor(context, R.color.colorCCCCCC))
                    }
                }
            }).addItemType(FRIEND,
            object : OnMultiItemAdapterListener<ArticeTypeItem, FriendVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): FriendVH {
                    val binding =
                        ItemCircleFriendTabBinding.inflate(LayoutInflater.from(context), parent, false)
                    return FriendVH(binding)
                }

                // The friend layout shows a count next to the name, and its selection styling
                // touches three views instead of one.
                override fun onBind(holder: FriendVH, position: Int, item: ArticeTypeItem?) {
                    holder.viewBinding.fanTv.text = item?.name
                    holder.viewBinding.fanNum.text = item?.articleCount.toString()
                    if (item?.select == true) {
                        holder.viewBinding.fans.setBackgroundResource(R.drawable.corner_18_ffffff)
                        holder.viewBinding.fanNum.setTextColor(ContextCompat.getColor(context, R.color.color000000))
                        holder.viewBinding.fanTv.setTextColor(ContextCompat.getColor(context, R.color.color666666))
                    } else {
                        holder.viewBinding.fans.setBackgroundResource(R.drawable.corner_18_tran_7a_393935)
                        holder.viewBinding.fanNum.setTextColor(ContextCompat.getColor(context, R.color.colorFFFFFF))
                        holder.viewBinding.fanTv.setTextColor(ContextCompat.getColor(context, R.color.colorF1F1F1))
                    }
                }
            })
            // every item uses the view type of the adapter's current tab style
            .onItemViewType { position, list ->
             var type: Int;
                // Position and list are ignored, so every row gets the same number. For example,
                // with type FRIEND every position returns 2, and all rows are built by the
                // FriendVH listener. Any unmatched value falls back to 0, the SHARING layout.
                if (this@TabAdapter.type == CircleTabTypeEnum.SHARING) {
                    type = 0
                }else if (this@TabAdapter.type== CircleTabTypeEnum.FIXED) {
                    type = 1
                }else if (this@TabAdapter.type == CircleTabTypeEnum.FRIEND) {
                    type = 2
                }else if (this@TabAdapter.type == CircleTabTypeEnum.SHARING_DY) {
                    type = 3
                } else {
                    type = 0
                }
                type
            }
        // This is assigned last in init, but the lateinit is only read when the view-type lambda
        // runs during layout, which happens after construction finishes.
        type = CircleTabTypeEnum.SHARING
    }


    /**
     * `type` is set before submitList so that view types for the new list use the new style. The
     * explicit notifyDataSetChanged then makes every row query its view type again and rebind.
     */
    fun submitListType(list: MutableList<ArticeTypeItem>?, type: CircleTabTypeEnum) {
        this.type = type
        submitList(list)
        notifyDataSetChanged()
    }

    /**
     * This appends the rows. When the type changes, a full refresh makes rows already on screen
     * take the new layout too.
     */
    fun addAllList(list: MutableList<ArticeTypeItem>, type: CircleTabTypeEnum) {
        // The comparison is made before the assignment so it records whether the style switched.
        // The full refresh runs only in that case, so repeated calls with the same type rely on
        // addAll alone.
        val changed = this.type != type
        this.type = type
        super.addAll(list)
        if (changed) notifyDataSetChanged()
    }



    /**
     * The holders only keep their binding; all view work happens in the listeners registered in
     * init.
     */
    class FriendVH(val viewBinding: ItemCircleFriendTabBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class FixedVH(val viewBinding: ItemCircleFixedTabBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class SharingDyVH(val viewBinding: ItemCircleTabDynamicBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class SharingVH(val viewBinding: ItemCircleTabBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
