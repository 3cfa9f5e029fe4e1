/*
 * Lists Image items: each holder inflates its own ItemImageBinding row layout, and binding leaves
 * that row as inflated.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.circle.Image
import com.renvaro.coaching.databinding.ItemImageBinding
import com.chad.library.adapter4.BaseQuickAdapter

class DynamicImageAdapter : BaseQuickAdapter<Image, DynamicImageAdapter.VH>() {

    /**
     * The default argument means callers pass only the parent; attachToRoot is false so
     * RecyclerView adds the view.
     */
    class VH(parent: ViewGroup, val binding: ItemImageBinding =
        ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Image?) {

    }

}
