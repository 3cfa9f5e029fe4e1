package com.renvaro.coaching.bean.consult

import com.renvaro.coaching.bean.circle.CircleItem

/**
 * The reviews are the rows UserEvaluateAdapter shows; tag entries are untyped, so readers must
 * cast each element.
 */
data class ConsultantReviewBean(
    val count: Int,
    val reviewList: List<CircleItem>,
    val tags: List<Any>
)
