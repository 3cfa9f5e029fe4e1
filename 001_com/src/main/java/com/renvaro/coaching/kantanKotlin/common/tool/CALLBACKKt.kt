/*
 * Stores one file-level CALLBACKImpl; reading mCall before setListener throws
 * UninitializedPropertyAccessException.
 */
package com.renvaro.coaching.kantanKotlin.common.tool

lateinit var mCall: CALLBACKImpl<*>

fun setListener(callBack: CALLBACKImpl<*>) {
    mCall = callBack
}
