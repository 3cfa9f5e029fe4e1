/*
 * Wraps an optional, reassignable list of PeriodBean groupings for one response.
 */
package com.renvaro.coaching.widget.ncalender

class TimePeriod(var list: List<PeriodBean>? = null)
