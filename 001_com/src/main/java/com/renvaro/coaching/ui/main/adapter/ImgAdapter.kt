/*
 * Shows recommended items as round images in a RecyclerView. An item whose id converts to 0 shows
 * its name as text with the image cleared. Every other item, including a null one, clears the text
 * and loads coverUrl through ComUtil.setImageViewForUrl.
 */
package com.renvaro.coaching.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.databinding.ItemRoundImgBinding
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

class ImgAdapter() : BaseQuickAdapter<RecommendType, ImgAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemRoundImgBinding = ItemRoundImgBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendType?) {
        // Both branches reset the text and the image, so a recycled holder never keeps content
        // from its previous item.
        if (item != null && item.id.toInt() == 0){
            holder.binding.userNum.text = item.name
            holder.binding.userImg.setImageDrawable(null)
        }else{
            holder.binding.userNum.text = ""
            ComUtil.setImageViewForUrl(context, holder.binding.userImg, item?.coverUrl,999)
        }
    }
}
