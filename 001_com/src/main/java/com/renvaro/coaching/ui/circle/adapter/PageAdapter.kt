/*
 * Shows a ranked list of hot questions. Each row shows a 1-based rank number and the question
 * title. The first row also shows a hot badge image and uses one rank colour, while every other
 * row hides the badge and uses another colour.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.HotQuestionItem
import com.renvaro.coaching.databinding.ItemTopicSecondBinding
import com.chad.library.adapter4.BaseQuickAdapter

class PageAdapter: BaseQuickAdapter<HotQuestionItem, PageAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: HotQuestionItem?) {
        // The rank is 1-based: position 0 shows "1" and position 4 shows "5".
        holder.binding.titleNum.text = "${position + 1}"
        // Both branches set the badge visibility and the text colour, so a holder recycled from
        // the first row does not carry its badge into another row.
        if (position == 0) {
            holder.binding.workImg.visibility = View.VISIBLE
            Glide.with(context).load(R.drawable.word_hot).into(holder.binding.workImg)

            holder.binding.titleNum.setTextColor(ContextCompat.getColor(context, R.color.colorFFCD69))
        } else {
            holder.binding.workImg.visibility = View.GONE

            holder.binding.titleNum.setTextColor(ContextCompat.getColor(context, R.color.colorF1F1F1))
        }
        // A null item sets the title text to null.
        holder.binding.titleContent.text = item?.questionTitle
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemTopicSecondBinding = ItemTopicSecondBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
