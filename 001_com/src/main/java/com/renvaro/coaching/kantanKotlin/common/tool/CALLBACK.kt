/*
 * Callback contract that receives an error flag and a typed result.
 */
package com.renvaro.coaching.kantanKotlin.common.tool

interface CALLBACK<T> {
    fun run(isError: Boolean, result: T)
}
