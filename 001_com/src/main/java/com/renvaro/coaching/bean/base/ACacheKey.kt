/*
 * Constant string keys. Changing a value changes which stored entry the key refers to.
 */
package com.renvaro.coaching.bean.base

object ACacheKey {
    const val SPEECH = "speech"
    const val TITLE = "title"
    const val refreshCourse = "refreshCourse"
    const val Request2 = "request_2"
}
