/*
 * Shows SysIconBean pictures, marks the selected one and reports taps on an icon to a single
 * registered listener. Every bind reloads the picture from resid and resets the selection marker
 * from the click flag. A change in selection therefore appears only after the affected rows are
 * bound again.
 */
package com.renvaro.coaching.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mine.SysIconBean
import com.renvaro.coaching.databinding.ItemSysIconBinding
import com.chad.library.adapter4.BaseQuickAdapter

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Describe:系统图标
 */
class SysIconAdapter : BaseQuickAdapter<SysIconBean, SysIconAdapter.VH>() {
    private var mItemClickListener: ItemClickListener? = null
    interface ItemClickListener {
        fun onItemClick(item: SysIconBean?,position: Int)
    }
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: SysIconBean?) {
        val b = holder.binding
        item?.apply {
            // Corner radius comes from GlobalVariable.getRadius(4) with zero margin;
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
            Glide.with(context).load(resid)
                .transform(RoundedCornersTransformation(GlobalVariable.getRadius(4),0))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(b.image)
            // Visibility is set in both cases so a recycled holder drops an earlier marker.
            b.iconClicked.visibility = if (click) View.VISIBLE else View.GONE

            b.image.setOnClickListener {
                // Reports the bound item and its bind-time position; the listener is read at tap
                // time, so one registered later still applies.
                mItemClickListener?.onItemClick(item,position)
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemSysIconBinding = ItemSysIconBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    fun setOnClickListener(itemClickListener: ItemClickListener){
        mItemClickListener = itemClickListener
    }
}
