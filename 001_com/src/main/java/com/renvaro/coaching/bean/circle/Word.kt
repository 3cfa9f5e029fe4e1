/*
 * Every field has a default, so Word() works; only isSelect, name and icon can change.
 */
package com.renvaro.coaching.bean.circle

data class Word

    (
    val showUserId: Long = 0L,
    var isSelect: Boolean = false,
    var name: String = "",
    var icon: String = "",
    val isCoach: Int = 0,
    val isMutualAttention: Int = 0,
    val isVip: Int = 0
)
