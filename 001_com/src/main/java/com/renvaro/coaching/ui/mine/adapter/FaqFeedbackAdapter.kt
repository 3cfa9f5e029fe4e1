/*
 * Binds QATypeItem entries into rows whose text color and background mark whether the item is
 * checked. The adapter only reads isChecked and never changes it, so code that changes it must
 * refresh the rows before the new style appears.
 */
package com.renvaro.coaching.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.QATypeItem
import com.renvaro.coaching.databinding.ZFaqFeedbackItemBinding
import com.chad.library.adapter4.BaseQuickAdapter

class FaqFeedbackAdapter : BaseQuickAdapter<QATypeItem, FaqFeedbackAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: QATypeItem?
    ) {
        holder.binding.type.text = item?.name
        // A null item, or an isChecked of false or null, takes the unchecked pair. Both branches
        // set the color and the background, so a recycled row never keeps the other state's look.
        if (item?.isChecked == true) {
            holder.binding.type.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            holder.binding.typeBg.setBackgroundResource(R.drawable.corner_1000_f1f1f1)
        } else {
            holder.binding.type.setTextColor(ContextCompat.getColor(context, R.color.colorF1F1F1))
            holder.binding.typeBg.setBackgroundResource(R.drawable.corner_1000_4d_393935)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ZFaqFeedbackItemBinding = ZFaqFeedbackItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
