/*
 * Singleton holding a single method, sendSingle, whose body is empty.
 */
package com.renvaro.coaching.utils.message

object SendMessage {

    fun sendSingle() {
    }
}
