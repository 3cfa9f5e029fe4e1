/*
 * Mutable triple of an id, a status code and a count.
 */
package com.renvaro.coaching.bean.circle

data class ComClickResult(
    var id: Long,
    var status: Int,
    var count: Int
)
