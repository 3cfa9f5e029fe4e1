/*
 * Immutable pair of an integer type code and the text to show.
 */
package com.renvaro.coaching.bean.common

data class CgyArticleChild(val type: Int,val show: String)
