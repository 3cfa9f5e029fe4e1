/*
 * Adapts a three-argument Kotlin lambda to ErrorCALLBACK, passing code, flag and result to it in
 * that order.
 */
package com.renvaro.coaching.kantanKotlin.common.tool

open class ErrorCALLBACKImpl<T> constructor(private val impl: (code: Int, isError: Boolean, result: T) -> Unit) :
    ErrorCALLBACK<T> {
    override fun run(code: Int, isError: Boolean, result: T) {
        impl(code, isError, result)
    }
}
