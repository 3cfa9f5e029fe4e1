/*
 * One tag with an id and name, plus a mutable check flag that defaults to false.
 */
package com.renvaro.coaching.bean.dialog

data class TagListBeanItem(
    val tagId: Int,
    val tagName: String,
    var check: Boolean = false
)
