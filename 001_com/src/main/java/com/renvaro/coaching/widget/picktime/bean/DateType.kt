package com.renvaro.coaching.widget.picktime.bean

/**
 * Which columns DatePickDialog shows: year-month-day hour:minute, year-month-day, year-month, or
 * hour:minute.
 */
enum class DateType {
    TYPE_ALL,
    TYPE_YMD,
    TYPE_YM,
    TYPE_HM
}
