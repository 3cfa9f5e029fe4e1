package com.renvaro.coaching.ui.mood

import com.renvaro.coaching.databinding.ActivityMoodBinding
import com.renvaro.coaching.widget.ncalender.CalendarView

/**
 * A day tapped in the mood calendar becomes the day the screen shows: the text box is cleared and
 * MoodActivity.mood picks the view for that day's record.
 */
class MonthChangeListener(
    private val binding: ActivityMoodBinding,
    private val activity: MoodActivity
) : CalendarView.OnMonthListener {
    override fun onDaySelected(date: String) {
        binding.content.setText("")
        activity.nowDay = date
        activity.mood(date)
    }
}
