/*
 * Adapts a two-argument Kotlin lambda to CALLBACK by passing both arguments to it unchanged.
 */
package com.renvaro.coaching.kantanKotlin.common.tool

open class CALLBACKImpl<T> constructor(private val impl: (isError: Boolean, result: T) -> Unit) : CALLBACK<T> {
    override fun run(isError: Boolean, result: T) {
        impl(isError, result)
    }
}
