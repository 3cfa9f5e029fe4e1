/*
 * Immutable entry with the same fields as BlockQAItem, listed by BlockUserList.
 */
package com.renvaro.coaching.bean.mine

data class BlockUserItem(
    val appName: String,
    val appUrl: String,
    val blockType: Int,
    val id: Int,
    val isCoach: Int,
    val showUid: Long
)
