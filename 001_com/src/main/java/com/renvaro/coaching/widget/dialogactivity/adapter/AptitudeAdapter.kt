/*
 * Each ProficientGroup is bound into the aptitude text of an ItemAptitudeBinding row, which is
 * inflated once per view holder.
 */
package com.renvaro.coaching.widget.dialogactivity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.bean.common.ProficientGroup
import com.renvaro.coaching.databinding.ItemAptitudeBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * One line per field of expertise on the coach's card, e.g. "婚姻情感：婚前、婚后".
 */
class AptitudeAdapter : BaseQuickAdapter<ProficientGroup, AptitudeAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemAptitudeBinding = ItemAptitudeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ProficientGroup?) {
        holder.binding.aptitude.text = item?.let {
            // With a null or empty childTag only parentTag is shown, with no colon. A null item
            // clears the text, so a recycled row keeps nothing from its last item.
            if (it.childTag.isNullOrEmpty()) it.parentTag else "${it.parentTag}：${it.childTag}"
        }
    }
}
