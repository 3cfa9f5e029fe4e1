/*
 * Groups time-period items into optional morning, afternoon and night lists.
 */
package com.renvaro.coaching.widget.ncalender

class PeriodBean(
    var morningList: List<TimePeriodBeanItem>? = null,
    var afternoonList: List<TimePeriodBeanItem>? = null,
    var nightList: List<TimePeriodBeanItem>? = null,
)
