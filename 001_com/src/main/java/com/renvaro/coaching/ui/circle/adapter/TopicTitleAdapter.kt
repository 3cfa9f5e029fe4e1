/*
 * Draws pill-shaped type chips whose text colour, icon tint and background depend on
 * item.isChecked. A checked item is highlighted and every other item, including a null one, is
 * drawn grey.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.QATypeItem
import com.renvaro.coaching.databinding.ItemQaTypeBinding
import com.chad.library.adapter4.BaseQuickAdapter

class TopicTitleAdapter : BaseQuickAdapter<QATypeItem, TopicTitleAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: QATypeItem?) {
        val binding = holder.binding
        binding.type.text = item?.name
        // A null item falls through to the unchecked styling.
        if (item != null && item.isChecked){
            binding.type.setTextColor(ContextCompat.getColor(context,R.color.colorD7EB61))
            // SRC_IN recolours the icon's visible pixels to a single colour while keeping its
            // shape.
            val filter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.colorD7EB61),
                PorterDuff.Mode.SRC_IN)
            binding.iconSign.colorFilter = filter

            binding.typeBg.shapeDrawableBuilder
                .setSolidColor(ContextCompat.getColor(context,R.color.color42F6FFC4))
                .setRadius(1000f)
                .intoBackground()
        }else{
            binding.type.setTextColor(ContextCompat.getColor(context,R.color.color999999))
            val filter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.color999999),
                PorterDuff.Mode.SRC_IN)
            binding.iconSign.colorFilter = filter

            binding.typeBg.shapeDrawableBuilder
                .setSolidColor(ContextCompat.getColor(context,R.color.color4D393935))
                .setRadius(1000f)
                .intoBackground()
        }

    }

    class VH(
        parent: ViewGroup,
        val binding: ItemQaTypeBinding = ItemQaTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
