/*
 * Holds one suggested user; data-class equality compares all four fields.
 */
package com.renvaro.coaching.bean.circle

data class RecommendUserBeanItem(
    var isFollow: Int,
    val url: String,
    val userId: Long,
    val userName: String
)
