/*
 * Immutable entry holding a title, content text, integer id and integer type.
 */
package com.renvaro.coaching.bean.mine

data class FoldQAItem(
    val title: String,
    val content: String,
    val id: Int,
    val type: Int
)
