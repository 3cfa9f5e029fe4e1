/*
 * Describes one coupon a user holds, with discount amount, minimum amount and expiry; isSelected
 * is mutable and defaults to false.
 */
package com.renvaro.coaching.bean.consult

data class CouponUser(
    val couponId: Int,
    val description: String,
    val discountAmount: Double,
    val expirationTime: String,
    val img: String,
    val minAmount: Double,
    val receiveDate: String,
    val relationId: String,
    val relationName: String,
    val status: Int,
    val type: Int,
    val userId: Int,
    var isSelected:Boolean = false
)
