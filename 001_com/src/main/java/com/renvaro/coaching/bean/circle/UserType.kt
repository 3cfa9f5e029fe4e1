/*
 * Shared string constants whose values are the keys type, id and num.
 */
package com.renvaro.coaching.bean.circle

object UserType {
    const val TYPE="type"
    const val ID="id"
    const val NUM="num"
}
