/*
 * Binds each QATypeItem's name into a label and colours both the label and its sign icon by
 * isChecked. Checked items use colorF1F1F1 and unchecked ones use color999999. The adapter has no
 * click handling or listener of its own.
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

class QuestionTypeAdapter : BaseQuickAdapter<QATypeItem, QuestionTypeAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemQaTypeBinding =
        ItemQaTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(
        holder: VH, position: Int, item: QATypeItem?
    ) {
        /**
         * A null item sets empty text. It then falls into the unchecked colours because
         * item?.isChecked==true is false for null.
         */
        holder.binding.type.text= item?.name

        if (item?.isChecked==true){
            holder.binding.type.setTextColor( ContextCompat.getColor(context, R.color.colorF1F1F1))
        }else{
            holder.binding.type.setTextColor( ContextCompat.getColor(context, R.color.color999999))
        }

        /**
         * SRC_IN keeps the icon's alpha shape and replaces its colour, so the icon always takes
         * the same colour as the label.
         */
        val color = if (item?.isChecked==true){
            PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorF1F1F1), PorterDuff.Mode.SRC_IN)
        }else{
            PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.color999999), PorterDuff.Mode.SRC_IN)
        }
        holder.binding.iconSign.colorFilter = color

    }
}
