package com.renvaro.coaching.widget.ncalender

/**
 * One bookable time slot of a coach (getSubscribeList), e.g. bookingDate "2024-03-07", startTime
 * "09:00:00", endTime "10:00:00". status 2 marks a slot already booked; check is the client-side
 * selection flag.
 */
class TimePeriodBeanItem {
    var id: Int = 0
    var status: Int = 0
    var check: Boolean = false
    var startTime: String? = null
    var endTime: String? = null
    var bookingDate: String? = null
}
