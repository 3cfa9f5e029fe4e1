/*
 * Holds one course entry with every field nullable and defaulted, and is Serializable so instances
 * can go through Java serialization.
 */
package com.renvaro.coaching.bean.course

import java.io.Serializable

data class CourseList(
    val id: Long? = 0,
    val courseId: Long? = 0,
    val isPaid: Int? = 0,
    val title: String? = "",
    val createTime: String? = "",
    val description: String? = "",
    val coverUrl: String? = "",
    val duration: Int? = 0,
    val originalPrice: Double? = 0.0,
    val discountPrice: Double? = 0.0,
    val isBuy: Int? = 0,
    var select: Boolean = false
):Serializable
