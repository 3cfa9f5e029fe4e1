/*
 * Callback contract that receives a numeric code, an error flag and a typed result.
 */
package com.renvaro.coaching.kantanKotlin.common.tool

interface ErrorCALLBACK<T> {
    fun run(code: Int, isError: Boolean, result: T)
}
