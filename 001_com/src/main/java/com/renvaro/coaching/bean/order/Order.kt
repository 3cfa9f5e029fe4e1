/*
 * Holds one order's details as read-only values, keeping dates and times as strings.
 */
package com.renvaro.coaching.bean.order

import java.io.Serializable

/**
 * isImproveInformation is typed Any, so callers must check its runtime type.
 */
data class Order(
    val actualPrice: Double,
    val bookingDate: String,
    val coachIconUrl: String,
    val coachName: String,
    val coachUserId: Long,
    val createTime: String,
    val endTime: String,
    val expirationMinutes: Int,
    val id: Int,
    val isImproveInformation: Any,
    val isOnline: Int,
    val orderNumber: String,
    val originalPrice: Double,
    val startTime: String,
    val status: Int
) : Serializable
