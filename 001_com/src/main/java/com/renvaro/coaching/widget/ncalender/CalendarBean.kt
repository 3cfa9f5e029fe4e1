package com.renvaro.coaching.widget.ncalender

import java.util.Date

/**
 * Holds one calendar day's labels, date, selection flags, type, point marker and count, plus an
 * optional PeriodBean.
 */
class CalendarBean {
    /**
     * Both getter and setter turn null into an empty string, so reads never return null; weekOfDay
     * behaves the same way.
     */
    var day: String? = null
        get() = if (field == null) {
            ""
        } else {
            field
        }
        set(value) {
            field = if (value == null) {
                ""
            } else {
                value
            }
        }
    var weekOfDay: String? = null
        get() = if (field == null) {
            ""
        } else {
            field
        }
        set(value) {
            field = if (value == null) {
                ""
            } else {
                value
            }
        }
    var chose: Boolean = false
    var date: Date? = null
    var isSelect: Boolean = false
    var dayType = 0
    var isShowPoint: Boolean = false
    var point_num: Int = 0
    var periodBean: PeriodBean? = null
}
