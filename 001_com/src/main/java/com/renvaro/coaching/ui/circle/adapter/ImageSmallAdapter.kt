/*
 * Works like ImageAdapter but on the ItemImageSmallBinding layout, with a smaller corner radius. A
 * type-2 item becomes an add tile with only the add icon visible. Any other item, including a null
 * one, shows its image and a close button. Taps pass through ItemClickListener with code 1 for the
 * tile (iconAdd or imageBg) and code 2 for close. Without setOnClickListener, all taps are
 * ignored.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.circle.Image
import com.renvaro.coaching.databinding.ItemImageSmallBinding
import com.chad.library.adapter4.BaseQuickAdapter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ImageSmallAdapter : BaseQuickAdapter<Image, ImageSmallAdapter.VH>() {
    private var mItemClickListener: ItemClickListener? = null
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Image?) {
        holder.binding.apply {
            // null?.type is not 2, so a null item falls into the content branch.
            if (item?.type == 2) {
                // 添加
                this.iconAdd.visibility = View.VISIBLE
                this.image.visibility = View.GONE
                this.close.visibility = View.GONE
                listOf(iconAdd, imageBg).forEach {
                    it.setOnClickListener {
                        mItemClickListener?.onItemClick(it, item, position, 1)
                    }
                }
            } else {
                // 内容
                this.iconAdd.visibility = View.GONE
                this.image.visibility = View.VISIBLE
                this.close.visibility = View.VISIBLE
                // 关闭按钮
                this.close.setOnClickListener {
                    // Close sends code 2 along with the item and the position captured at bind
                    // time.
                    mItemClickListener?.onItemClick(it, item, position, 2)
                }
                // The corner radius is GlobalVariable.getRadius(8) with a margin of 0. All disk
                // cache variants are kept.
                Glide.with(context).load(item?.image)
                    .transform(RoundedCornersTransformation(GlobalVariable.getRadius(8), 0))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this.image)
                // Code 1 is shared with the add tile; since iconAdd is hidden here, only imageBg
                // reaches this listener.
                listOf(iconAdd, imageBg).forEach {
                    it.setOnClickListener {
                        mItemClickListener?.onItemClick(it, item, position, 1)
                    }
                }
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemImageSmallBinding = ItemImageSmallBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    interface ItemClickListener {
        fun onItemClick(view: View, item: Image?, position: Int, type: Int)
    }

    /**
     * Only one listener is held; a new call replaces the old one.
     */
    fun setOnClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
    }
}
