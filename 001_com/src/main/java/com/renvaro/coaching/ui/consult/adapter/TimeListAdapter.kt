/*
 * Binds a horizontal row of day chips from CalendarBean. The selection flag picks the background
 * and text colours. Position 0 reads "今日", and every other position shows 周 plus a weekday
 * character taken from the item's date. The second text shows weekOfDay.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ZTimeItemBinding
import com.renvaro.coaching.widget.ncalender.CalendarBean
import com.chad.library.adapter4.BaseQuickAdapter
import java.util.Calendar

/**
 * 箭头时间
 */
class TimeListAdapter() :
    BaseQuickAdapter<CalendarBean, TimeListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: CalendarBean?) {
        val binding = holder.binding
        // Unselected items get the translucent dark background with light text. Selected or null
        // items get the light background with dark text. Both branches set all three colours so
        // recycled chips never keep stale ones.
        if (item != null && !item.isSelect) {
            binding.zTimeItem.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color7A393935)).intoBackground()
            binding.timeTv.setTextColor(ContextCompat.getColor(context, R.color.colorF1F1F1))
            binding.setting.setTextColor(ContextCompat.getColor(context, R.color.colorF1F1F1))
        } else {
            binding.zTimeItem.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.colorF1F1F1)).intoBackground()
            binding.timeTv.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            binding.setting.setTextColor(ContextCompat.getColor(context, R.color.color333333))
        }
        // DAY_OF_WEEK is Calendar's 1 to 7 value, with Sunday as 1: shown after 周 as 日 to 六. A
        // null date leaves it null.
        val int = item?.date?.let { date ->
            Calendar.getInstance().apply {
                //日历类，java.util包中
                time = date
            }.get(Calendar.DAY_OF_WEEK)
        }
        // The first position is labelled "今日" whatever its date is.
        if (position == 0) {
            binding.timeTv.text = "今日"
        }else {
            // For a Monday date, DAY_OF_WEEK is 2, which gives index 1 and the label "周一". With a
            // null date the template inserts null, so the text reads "周null".
            binding.timeTv.text = "周${int?.let { "日一二三四五六"[it - 1] }}"
        }
        // The text is null, and so empty, when the item is null.
        binding.setting.text = item?.weekOfDay
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ZTimeItemBinding = ZTimeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
