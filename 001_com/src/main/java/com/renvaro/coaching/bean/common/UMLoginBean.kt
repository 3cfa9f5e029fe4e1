/*
 * Immutable data class for a login result, holding status, message, codes, request id, token and
 * vendor name, all non-null.
 */
package com.renvaro.coaching.bean.common

data class UMLoginBean(
    val data: Data,
    val message: String,
    val success: Boolean,
    val carrierFailedResultData: String,
    val code: String,
    val msg: String,
    val requestCode: Int,
    val requestId: String,
    val token: String,
    val vendorName: String
)
