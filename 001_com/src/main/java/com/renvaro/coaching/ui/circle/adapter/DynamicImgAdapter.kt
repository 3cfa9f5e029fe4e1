/*
 * Shows each String image URL through Glide as a square picture with rounded corners. The square's
 * side is the adapter's width field, which setImageWidth sets. Rows bound before that call use the
 * default of 100.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.databinding.ItemDynamicImageBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class DynamicImgAdapter : BaseQuickAdapter<String, DynamicImgAdapter.VH>() {

    /**
     * Pixel size used for both sides of every row's imageR.
     */
    private var width: Int = 100

    class VH(parent: ViewGroup, val binding: ItemDynamicImageBinding =
        ItemDynamicImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        val binding = holder.binding
        // Reassigning layoutParams makes the view lay out again. Height copies width, so
        // setImageWidth(300) gives a 300x300 container.
        binding.imageR.layoutParams = binding.imageR.layoutParams.apply {
            this.width = this@DynamicImgAdapter.width
            this.height = this@DynamicImgAdapter.width
        }
        // Corner radius comes from GlobalVariable.getRadius(4) with zero margin.
        // DiskCacheStrategy.ALL keeps both the original download and the transformed image on
        // disk.
        Glide.with(context)
            .load(item)
            .transform(RoundedCornersTransformation(GlobalVariable.getRadius(4), 0)) // 设置圆角半径为 radius
            .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存策略
            .into(binding.image)
    }

    /**
     * No notify call follows, so only rows bound after this call get the new size.
     */
    fun setImageWidth(viewWidth: Int){
        this.width = viewWidth
    }

}
