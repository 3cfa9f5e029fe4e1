/*
 * Course entry with int image and name values, a count, and a selection flag.
 */
package com.renvaro.coaching.bean.mood

data class CourseItem(
    var img: Int,
    val name: Int,
    var number: Int = 0,
    var select: Boolean = false
) {
}
