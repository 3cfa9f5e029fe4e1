/*
 * Shared string constants named Result and Session, read as plain values.
 */
package com.renvaro.coaching.kantanKotlin.common.model

object Action {
    val RESULT = "Result"
    val SESSION = "Session"
}
