/*
 * Pairs an integer code with a single RecommendType, which can be replaced after construction.
 */
package com.renvaro.coaching.bean.base

import com.renvaro.coaching.bean.course.RecommendType

class CourseAloneModel(
    val code: Int,
    var recommendType: RecommendType
)
