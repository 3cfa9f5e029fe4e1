/*
 * Shows time slots as chips labelled "start-end". Each click is forwarded to a listener registered
 * through setOnItemClickListener, which receives the clicked view and the adapter position.
 * Unchecked items are drawn dark and enabled. Checked or null items are drawn light and disabled,
 * and a status of 2 also has its clickable flag cleared.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ZTimePeriodBinding
import com.renvaro.coaching.widget.ncalender.TimePeriodBeanItem
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 时间段adapter
 */
class TimePeriodAdapter() :
    BaseQuickAdapter<TimePeriodBeanItem, TimePeriodAdapter.VH>() {

    /**
     * Stays null until a listener is registered, and clicks before that do nothing.
     */
    private var onItemClickListener: ((View, Int) -> Unit)? = null

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TimePeriodBeanItem?) {
        val binding = holder.binding
        // Background, text colour and the enabled flag are set in both branches, so a recycled
        // chip takes the state of its new item.
        if (item != null && !item.check) {
            binding.time.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color7A393935)).intoBackground()
            binding.time.setTextColor(ContextCompat.getColor(context, R.color.colorF1F1F1))
            binding.time.isEnabled = true
            binding.time.isClickable =true
        } else {
            binding.time.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.colorF1F1F1)).intoBackground()
            binding.time.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            binding.time.isEnabled = false
            // Only status 2 clears the clickable flag in the checked branch, and every other
            // status sets it.
            if (item?.status == 2){
                binding.time.isClickable = false
            }else{
                binding.time.isClickable =true
            }
        }
        // Cut the times at the second colon, e.g. "09:00:00" -> "09:00"
        val index = item?.startTime?.indexOf(":")
        // The search for the second colon starts one past the first. For "09:00:00", index is 2,
        // indexSub is 5 and substring(0, 5) is kept. When startTime is null the safe call skips
        // the arguments, so index is not asserted.
        val indexSub = item?.startTime?.indexOf(":",index!!+1)
        val substringSub = indexSub?.let { item?.startTime?.substring(0, it) }

        val index2 = item?.endTime?.indexOf(":")
        val indexSub2 = item?.endTime?.indexOf(":",index2!!+1)
        val substringSub2 = indexSub2?.let { item?.endTime?.substring(0, it) }
        // A null part is printed as "null" by the template.
        binding.time.text = "$substringSub" + "-" + "$substringSub2"
        // The position is captured when the row is bound, and the listener is set again on every
        // bind.
        binding.time.setOnClickListener {
            onItemClickListener?.invoke(it, position)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ZTimePeriodBinding = ZTimePeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
