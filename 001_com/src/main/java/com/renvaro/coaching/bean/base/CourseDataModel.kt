/*
 * Pairs an integer code with a replaceable list of RecommendType entries.
 */
package com.renvaro.coaching.bean.base

import com.renvaro.coaching.bean.course.RecommendType

class CourseDataModel(
    val code: Int,
    var newList: List<RecommendType>
)
