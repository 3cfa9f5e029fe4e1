/*
 * Binds a list of Image items into thumbnail cells, where an item whose type is 2 renders as an
 * add tile and any other item renders as a rounded image with a close button. Clicks are not
 * handled here; they are forwarded to a single ItemClickListener set through setOnClickListener,
 * with a code telling which control was hit.
 */
package com.renvaro.coaching.widget.dialogactivity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.circle.Image
import com.renvaro.coaching.databinding.ItemReportImgBinding
import com.chad.library.adapter4.BaseQuickAdapter

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ReportImgAdapter : BaseQuickAdapter<Image, ReportImgAdapter.VH>() {
    /**
     * Stays null until setOnClickListener is called, and the safe calls below drop any click made
     * before then.
     */
    private var mItemClickListener: ItemClickListener? = null

    class VH(parent: ViewGroup, val viewBinding: ItemReportImgBinding = ItemReportImgBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Image?) {
        val viewBinding = holder.viewBinding
        // A null item fails this check and falls through to the image branch.
        if (item?.type == 2) {
            viewBinding.iconAdd.visibility = View.VISIBLE
            viewBinding.image.visibility = View.GONE
            viewBinding.close.visibility = View.GONE
            // Code 1 means the add icon or its background was tapped; both views share the same
            // handler.
            for (v in listOf<ImageView>(viewBinding.iconAdd, viewBinding.imageBg)) {
                v.setOnClickListener {
                    mItemClickListener?.onItemClick(it, item, position, 1)
                }
            }
        } else {
            viewBinding.iconAdd.visibility = View.GONE
            viewBinding.image.visibility = View.VISIBLE
            viewBinding.close.visibility = View.VISIBLE

            // Code 2 is used only by the close button, which keeps it distinct from code 1 used by
            // the icon and the background.
            viewBinding.close.setOnClickListener {
                mItemClickListener?.onItemClick(it, item, position, 2)
            }
            // The corner radius comes from GlobalVariable.getRadius(12) with zero margin, and ALL
            // keeps both the source and the transformed image in the disk cache.
            Glide.with(context)
                .load(item?.image)
                .transform(RoundedCornersTransformation(GlobalVariable.getRadius(12), 0))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewBinding.image)

            // Listeners are reassigned on every bind because recycled holders would otherwise keep
            // the item and position from an earlier bind.
            for (v in listOf<ImageView>(viewBinding.iconAdd, viewBinding.imageBg)) {
                v.setOnClickListener {
                    mItemClickListener?.onItemClick(it, item, position, 1)
                }
            }
        }

    }

    fun setOnClickListener(itemClickListener: ItemClickListener) {
        mItemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, item: Image?, position: Int, type: Int)
    }

}
