/*
 * Immutable entry pairing a numeric id and name with hotScore.
 */
package com.renvaro.coaching.bean.circle

data class Type(
    val hotScore: Int,
    val id: Long,
    val name: String
)
