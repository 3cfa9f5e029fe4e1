/*
 * Holds one coach package's prices, session count, durations and purchase limit, plus colors and
 * drawable, which are var and can be reassigned after construction.
 */
package com.renvaro.coaching.bean.consult

data class CoachPackageBeanItem(
    val createTime: String,
    val discountedPrice: Double,
    val id: Int,
    val isShow: Int,
    val numberOfSessions: Int,
    val originalPrice: Double,
    val packageDescription: String,
    val packageName: String,
    val purchaseLimit: Int,
    val singleDuration: Int,
    val type: Int,
    val userId: Any,
    val validityDuration: Int,
    var colors: Int,
    var drawable: Int
)
