/*
 * Keeps one file-level ErrorCALLBACKImpl; each setListener call replaces the previous one.
 */
package com.renvaro.coaching.kantanKotlin.common.tool

lateinit var merrorCall : ErrorCALLBACKImpl<*>

fun setListener(callBack: ErrorCALLBACKImpl<*>) {
    merrorCall = callBack
}
