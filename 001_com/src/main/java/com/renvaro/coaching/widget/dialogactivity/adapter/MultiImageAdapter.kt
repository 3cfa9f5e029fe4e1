/*
 * Shows image paths in cells. submitListWH stores the count and the target size before submitting
 * the list, and each bind sizes its cell from them and loads the image through Glide.
 */
package com.renvaro.coaching.widget.dialogactivity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.databinding.ZImgBinding
import com.chad.library.adapter4.BaseQuickAdapter

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Images of MultiImageLayout. A single image is drawn at the given width x height; with more
 * images every cell is a square of the given width.
 */
class MultiImageAdapter : BaseQuickAdapter<String, MultiImageAdapter.VH>() {
    /**
     * This comes from submitListWH, not from the list size. Only the value 1 lets a cell use
     * imageHeight.
     */
    private var count = 0
    private var imageWidth = 0
    private var imageHeight = 0

    class VH(
        parent: ViewGroup,
        val binding: ZImgBinding = ZImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Plain submitList keeps the earlier size fields, so this is the call that applies a new size.
     */
    fun submitListWH(list: List<String>, count: Int, width: Int, height: Int) {
        this.count = count
        imageWidth = width
        imageHeight = height
        submitList(list)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        val img = holder.binding.img
        // A width of 0 or less leaves the inflated layout size untouched.
        if (imageWidth > 0) {
            img.layoutParams = img.layoutParams.apply {
                width = imageWidth
                // For example, count 1 with 300x200 gives 300x200, and count 3 with width 100
                // gives 100x100. Count 1 with height 0 falls back to a square.
                height = if (count == 1 && imageHeight > 0) imageHeight else imageWidth
            }
        }
        Glide.with(context)
            .load(GlobalVariable.imageUrl(item))
            .transform(RoundedCornersTransformation(GlobalVariable.getRadius(4), 0))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(img)
    }
}
