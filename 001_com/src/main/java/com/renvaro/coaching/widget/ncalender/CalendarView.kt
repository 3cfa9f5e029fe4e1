package com.renvaro.coaching.widget.ncalender

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.renvaro.coaching.bean.mood.MoodRecordList
import com.renvaro.coaching.databinding.MoodCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month grid of the mood screen (mood_calendar: week header llWeek, day grid listDate, fold
 * button more). setMonth draws the month of a "yyyy-MM-dd" date with that day selected and a dot
 * on every day that has a mood record. Weeks start on Sunday. Folded, only the selected day's
 * week is shown. Tapping a day selects it and reports it to the OnMonthListener.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told the "yyyy-MM-dd" date of the day the user taps. */
    interface OnMonthListener {
        fun onDaySelected(date: String)
    }

    private val binding = MoodCalendarBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = CalendarViewAdapter()
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private var monthDays: List<CalendarBean> = emptyList()
    private var folded = false
    private var listener: OnMonthListener? = null

    init {
        orientation = VERTICAL
        binding.listDate.layoutManager = GridLayoutManager(context, 7)
        binding.listDate.adapter = adapter
        binding.listDate.isNestedScrollingEnabled = false
        // The week header is filled here when the layout leaves it empty.
        if (binding.llWeek.childCount == 0) {
            binding.llWeek.orientation = HORIZONTAL
            for (name in arrayOf("日", "一", "二", "三", "四", "五", "六")) {
                binding.llWeek.addView(TextView(context).apply {
                    text = name
                    gravity = Gravity.CENTER
                }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        binding.more.setOnClickListener {
            folded = !folded
            binding.more.rotation = if (folded) 180f else 0f
            show()
        }
        adapter.setOnItemClickListener(object : CalendarViewAdapter.OnItemClickListener {
            override fun onItemClick(view: View, item: CalendarBean?, position: Int, click: Int) {
                // The adapter reports a past day or today twice (click 0, then 1); only 1 selects.
                if (click != 1 || item?.date == null || item.dayType != 0) return
                monthDays.forEach { it.isSelect = it === item }
                show()
                listener?.onDaySelected(dayFormat.format(item.date!!))
            }
        })
    }

    fun setOnMonthListener(listener: OnMonthListener) {
        this.listener = listener
    }

    /**
     * date is "yyyy-MM-dd": its month is drawn and its day selected (clamped to the month's last
     * day). records mark the days that already hold a mood.
     */
    fun setMonth(date: String, records: MoodRecordList) {
        val parsed = try {
            dayFormat.parse(date)
        } catch (e: Exception) {
            null
        } ?: return
        val cal = Calendar.getInstance().apply { time = parsed }
        val selectedDay = cal.get(Calendar.DAY_OF_MONTH)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        val daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val leading = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val recorded = records.list.map { it.recordTime }.toHashSet()

        val list = ArrayList<CalendarBean>()
        for (i in 0 until leading) {
            list.add(CalendarBean().apply { dayType = 1 })
        }
        for (d in 1..daysInMonth) {
            cal.set(Calendar.DAY_OF_MONTH, d)
            val day = cal.time
            val key = dayFormat.format(day)
            list.add(CalendarBean().apply {
                this.day = d.toString()
                this.date = day
                dayType = 0
                isSelect = d == minOf(selectedDay, daysInMonth)
                isShowPoint = recorded.contains(key)
            })
        }
        while (list.size % 7 != 0) {
            list.add(CalendarBean().apply { dayType = 2 })
        }
        monthDays = list
        show()
    }

    private fun show() {
        if (!folded) {
            adapter.submitList(monthDays)
        } else {
            val index = monthDays.indexOfFirst { it.isSelect }.coerceAtLeast(0)
            val start = index / 7 * 7
            adapter.submitList(monthDays.subList(start, minOf(start + 7, monthDays.size)).toList())
        }
        adapter.notifyDataSetChanged()
    }
}
