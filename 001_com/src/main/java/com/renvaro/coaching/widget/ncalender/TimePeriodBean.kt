/*
 * Pairs a list of Describe entries with a list of time-period items.
 */
package com.renvaro.coaching.widget.ncalender

class TimePeriodBean(
    val describe: List<Describe>,
    val list: List<TimePeriodBeanItem>
)
