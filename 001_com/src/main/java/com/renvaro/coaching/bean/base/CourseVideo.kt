/*
 * Describes one course video with its pricing and purchase flags; every field except select is
 * nullable and read-only with zero or empty defaults, so select is the only value that can change
 * on an existing instance.
 */
package com.renvaro.coaching.bean.base

data class CourseVideo(
    val id: Long? = 0L,                     // 课程的唯一标识

    val courseId: Long? = 0L,               // 课程ID，关联到所属课程

    val isPaid: Int? = 0,                   // 0-免费，1-收费

    val title: String? = "",                // 研修内容

    val createTime: String? = "",           // 上课时间

    val description: String? = "",          // 课程描述

    val coverUrl: String? = "",             // 封面url

    val duration: Int? = 0,                 // 时长

    val originalPrice: Double? = 0.0,       // 原价

    val discountPrice: Double? = 0.0,       // 折扣价

    val isBuy: Int? = 0,            //     是否已购买

    var select: Boolean = false
)
