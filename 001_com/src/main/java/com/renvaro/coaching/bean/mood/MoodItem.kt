package com.renvaro.coaching.bean.mood

/**
 * 心情
 */
data class MoodItem(
    var img: Int,
    var name: String = "",
    var number: Int = 0,
    var select: Boolean = false
)
