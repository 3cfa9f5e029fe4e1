/*
 * Immutable entry with app name, app URL, integer block type, ids and isCoach.
 */
package com.renvaro.coaching.bean.mine

data class BlockQAItem(
    val appName: String,
    val appUrl: String,
    val blockType: Int,
    val id: Int,
    val isCoach: Int,
    val showUid: Long
)
