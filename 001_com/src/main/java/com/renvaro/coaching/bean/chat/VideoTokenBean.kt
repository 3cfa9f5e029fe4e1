/*
 * Immutable pair of a room number and its token string.
 */
package com.renvaro.coaching.bean.chat

data class VideoTokenBean(
    val room: Int,
    val token: String
)
