/*
 * Lists TrainingExperience entries as a timeline: time goes in the title, name goes in the
 * content, and a dashed connector joins each row to the next. The connector is hidden on the last
 * row only.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.common.TrainingExperience
import com.renvaro.coaching.databinding.ZTrainItemBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 教育经历
 */
class TrainListAdapter() :
    BaseQuickAdapter<TrainingExperience, TrainListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: TrainingExperience?) {
        holder.binding.adeptTitle.text = item?.time
        holder.binding.adeptContent.text = item?.name

        // With 3 items, position 2 hides the line while positions 0 and 1 show it. Visibility is
        // set in both branches so a recycled last row regains its line when it moves up.
        if (position == items.size - 1) {
            holder.binding.iconSuDashLine.visibility = View.GONE
        } else {
            holder.binding.iconSuDashLine.visibility = View.VISIBLE
        }
    }

    /**
     * Each holder inflates its own ZTrainItemBinding from the parent without attaching it.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ZTrainItemBinding = ZTrainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
