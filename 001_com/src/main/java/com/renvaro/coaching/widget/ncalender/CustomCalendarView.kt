/*
 * Shows a caller's CalendarBean list as day cells. setData picks the column count from the list
 * size and hands the list to the private DayAdapter, which draws each cell from its bean. A tap
 * rewrites isSelect on every bean and rebinds all the cells.
 */
package com.renvaro.coaching.widget.ncalender

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ItemSchedulingDayBinding
import com.renvaro.coaching.databinding.ViewCalendarBinding
import com.chad.library.adapter4.BaseQuickAdapter
import java.util.Calendar

/**
 * The coach's schedule strip (view_calendar): one cell (item_scheduling_day) per day given to
 * setData, showing its label (weekOfDay), weekday, whether it has bookable slots and how many are
 * left (point_num). Tapping a day selects it.
 */
class CustomCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCalendarBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = DayAdapter()

    init {
        orientation = VERTICAL
        binding.listDate.layoutManager = GridLayoutManager(context, 7)
        binding.listDate.adapter = adapter
        // Selection is by position: the tapped bean is selected and every other bean is cleared,
        // so exactly one day stays selected.
        adapter.setOnItemClickListener { a, _, position ->
            a.items.forEachIndexed { i, bean -> bean.isSelect = i == position }
            a.notifyDataSetChanged()
        }
    }

    fun setData(data: ArrayList<CalendarBean>) {
        (binding.listDate.layoutManager as GridLayoutManager).spanCount = data.size.coerceIn(1, 7)
        adapter.submitList(data)
        // Forces every cell to rebind, so the selection and colours shown match the beans.
        adapter.notifyDataSetChanged()
    }

    private class DayAdapter : BaseQuickAdapter<CalendarBean, DayAdapter.VH>() {
        /**
         * Indexed by DAY_OF_WEEK minus 1, because Calendar counts Sunday as 1: a Monday gives 2,
         * so the cell shows "周一".
         */
        private val weekNames = arrayOf("日", "一", "二", "三", "四", "五", "六")

        class VH(
            parent: ViewGroup,
            val binding: ItemSchedulingDayBinding = ItemSchedulingDayBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: CalendarBean?) {
            val b = holder.binding
            b.month.text = item?.weekOfDay
            b.tvDay.text = item?.date?.let {
                "周" + weekNames[Calendar.getInstance().apply { time = it }.get(Calendar.DAY_OF_WEEK) - 1]
            }
            val free = item?.point_num ?: 0
            // Only chose true with at least one free slot shows "可约". chose true with none free
            // shows "约满". Anything else, including a null item, shows "休息".
            b.tvState.text = if (item?.chose == true && free > 0) "可约" else if (item?.chose == true) "约满" else "休息"
            b.remainNum.text = free.toString()
            // The count and remainTime are both hidden when no slot is free.
            b.remainNum.visibility = if (free > 0) View.VISIBLE else View.GONE
            b.remainTime.visibility = if (free > 0) View.VISIBLE else View.GONE
            val selected = item?.isSelect == true
            // The background and all four text colours switch together on isSelect.
            holder.itemView.setBackgroundResource(
                if (selected) R.drawable.corner_12_d7eb61 else R.drawable.corner_12_7a_393935
            )
            val color = ContextCompat.getColor(
                context, if (selected) R.color.color333333 else R.color.colorF1F1F1
            )
            b.month.setTextColor(color)
            b.remainNum.setTextColor(color)
            b.tvDay.setTextColor(color)
            b.tvState.setTextColor(color)
        }
    }
}
