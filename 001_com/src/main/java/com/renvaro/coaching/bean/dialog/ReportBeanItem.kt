/*
 * One report option whose mutable isSelect flag starts false.
 */
package com.renvaro.coaching.bean.dialog

data class ReportBeanItem(
    val id: Int,
    val name: String,
    var isSelect:Boolean = false
)
