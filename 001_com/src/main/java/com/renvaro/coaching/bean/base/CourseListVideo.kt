/*
 * Holds CourseVideo items with a position defaulting to 0 and a type defaulting to -1.
 */
package com.renvaro.coaching.bean.base

data class CourseListVideo(
    var list: ArrayList<CourseVideo> = ArrayList(),
    var position: Int = 0,
    var type: Int = -1,
)
