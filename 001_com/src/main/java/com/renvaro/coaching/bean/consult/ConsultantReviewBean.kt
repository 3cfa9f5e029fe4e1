package com.renvaro.coaching.bean.consult

/**
 * Review and tag entries are untyped, so readers must cast each element.
 */
data class ConsultantReviewBean(
    val count: Int,
    val reviewList: List<Any>,
    val tags: List<Any>
)
