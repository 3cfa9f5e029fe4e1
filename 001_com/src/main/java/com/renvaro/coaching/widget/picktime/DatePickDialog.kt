/*
 * Builds the wheel columns on each show and turns their selected indexes back into a Date.
 * setupWheels hides the columns the type does not use and fills every wheel around the current
 * moment. Selection listeners refill the day column and report the new date, and sure passes
 * selectedDate on. The setters only store values, so they must be called before show to take
 * effect.
 */
package com.renvaro.coaching.widget.picktime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.databinding.CbkDialogPickTimeBinding
import com.renvaro.coaching.databinding.CbkWheelPickerBinding
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import com.renvaro.coaching.widget.picktime.bean.DateType
import com.renvaro.coaching.widget.picktime.view.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Bottom dialog for picking a date and/or time on wheels (cbk_dialog_pick_time holding
 * cbk_wheel_picker). The type decides the columns; years run yearLimit either side of the start
 * date (today). The message line shows the current choice in messageFormat;
 * "sure" hands it to the OnSureLisener.
 */
class DatePickDialog(context: Context) : BaseDialog<CbkDialogPickTimeBinding>(context) {

    fun interface OnChangeLisener {
        fun onChanged(date: Date?)
    }

    fun interface OnSureLisener {
        fun onSure(date: Date?)
    }

    private var yearLimit = 10
    private var type = DateType.TYPE_ALL
    private var messageFormat = "yyyy-MM-dd HH:mm"
    private var onChange: OnChangeLisener? = null
    private var onSure: OnSureLisener? = null
    /**
     * Inflated on the first show and kept, so later shows refill the same wheels.
     */
    private var wheels: CbkWheelPickerBinding? = null
    /**
     * The year at wheel index 0. fillDays and selectedDate add the year wheel's index to it.
     */
    private var firstYear = 0

    override fun createBinding(layoutInflater: LayoutInflater): CbkDialogPickTimeBinding {
        return CbkDialogPickTimeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.cancel.setOnClickListener { dismiss() }
        mBinding.sure.setOnClickListener {
            onSure?.onSure(selectedDate())
            dismiss()
        }
    }

    fun setYearLimt(yearLimit: Int) {
        this.yearLimit = yearLimit
    }

    override fun setTitle(title: CharSequence?) {
        mBinding.title.text = title
    }

    fun setType(type: DateType) {
        this.type = type
    }

    fun setMessageFormat(format: String) {
        messageFormat = format
    }

    fun setOnChangeLisener(listener: OnChangeLisener?) {
        onChange = listener
    }

    fun setOnSureLisener(listener: OnSureLisener?) {
        onSure = listener
    }

    /**
     * The wheels are rebuilt before every show, so each opening starts again at the current time.
     */
    override fun show() {
        setupWheels()
        super.show()
    }

    private fun setupWheels() {
        val w = wheels ?: CbkWheelPickerBinding.inflate(layoutInflater, mBinding.wheelLayout, true)
            .also { wheels = it }
        val cal = Calendar.getInstance().apply { time = Date() }
        val showDate = type != DateType.TYPE_HM
        // TYPE_HM hides the date columns. Only TYPE_ALL and TYPE_YMD show day and weekday, and
        // only TYPE_ALL and TYPE_HM show hour and minute, so any other type shows just year and
        // month.
        val showDay = type == DateType.TYPE_ALL || type == DateType.TYPE_YMD
        val showTime = type == DateType.TYPE_ALL || type == DateType.TYPE_HM
        w.year.visibility = if (showDate) View.VISIBLE else View.GONE
        w.month.visibility = if (showDate) View.VISIBLE else View.GONE
        w.day.visibility = if (showDay) View.VISIBLE else View.GONE
        w.week.visibility = if (showDay) View.VISIBLE else View.GONE
        w.hour.visibility = if (showTime) View.VISIBLE else View.GONE
        w.minute.visibility = if (showTime) View.VISIBLE else View.GONE

        val year = cal.get(Calendar.YEAR)
        firstYear = year - yearLimit
        // The list has 2 * yearLimit + 1 entries, and index yearLimit is this year: with a limit
        // of 10 there are 21 years and this year is at index 10.
        w.year.setItems((firstYear..year + yearLimit).map { "${it}年" }, yearLimit)
        // Calendar.MONTH is 0-based, so it serves as the wheel index directly; the day index below
        // is the day of the month minus 1.
        w.month.setItems((1..12).map { "${it}月" }, cal.get(Calendar.MONTH))
        fillDays(w, cal.get(Calendar.DAY_OF_MONTH) - 1)
        w.hour.setItems((0..23).map { "${it}时" }, cal.get(Calendar.HOUR_OF_DAY))
        w.minute.setItems((0..59).map { "${it}分" }, cal.get(Calendar.MINUTE))

        val dateChanged = WheelView.OnSelectListener {
            // The day column is refilled first because the new month may be shorter.
            fillDays(w, w.day.getSelectedIndex())
            changed()
        }
        w.year.setOnSelectListener(dateChanged)
        w.month.setOnSelectListener(dateChanged)
        w.day.setOnSelectListener { changed() }
        w.hour.setOnSelectListener { changed() }
        w.minute.setOnSelectListener { changed() }
        showMessage()
    }

    /** The day column follows the month's length, keeping the chosen day where it still exists. */
    private fun fillDays(w: CbkWheelPickerBinding, dayIndex: Int) {
        val cal = Calendar.getInstance()
        cal.clear()
        cal.set(firstYear + w.year.getSelectedIndex(), w.month.getSelectedIndex(), 1)
        val days = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // For example, with day 31 chosen and the month turned to a 30-day month, the index drops
        // from 30 to 29, which is the 30th.
        w.day.setItems((1..days).map { "${it}日" }, dayIndex.coerceAtMost(days - 1))
    }

    private fun changed() {
        showMessage()
        onChange?.onChanged(selectedDate())
    }

    private fun showMessage() {
        // Does nothing until the wheels exist.
        val date = selectedDate() ?: return
        mBinding.message.text = SimpleDateFormat(messageFormat, Locale.getDefault()).format(date)
        wheels?.week?.text = SimpleDateFormat("EEEE", Locale.getDefault()).format(date)
    }

    private fun selectedDate(): Date? {
        val w = wheels ?: return null
        val cal = Calendar.getInstance()
        cal.clear()
        val showDay = type == DateType.TYPE_ALL || type == DateType.TYPE_YMD
        val showTime = type == DateType.TYPE_ALL || type == DateType.TYPE_HM
        // Hidden columns add fixed parts: day 1 when the day wheel is hidden, and 00:00 when the
        // time wheels are hidden. With TYPE_HM the date still comes from the hidden year and month
        // wheels, which sit on the current year and month.
        cal.set(
            firstYear + w.year.getSelectedIndex(),
            w.month.getSelectedIndex(),
            if (showDay) w.day.getSelectedIndex() + 1 else 1,
            if (showTime) w.hour.getSelectedIndex() else 0,
            if (showTime) w.minute.getSelectedIndex() else 0
        )
        return cal.time
    }
}
