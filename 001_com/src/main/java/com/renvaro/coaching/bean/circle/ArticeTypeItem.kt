/*
 * One article type; numeric fields default to -1 and select starts false.
 */
package com.renvaro.coaching.bean.circle

data class ArticeTypeItem(
    var articleCount: Int = -1,
    val id: Int = -1,
    val name: String = "",
    var select:Boolean=false
)
