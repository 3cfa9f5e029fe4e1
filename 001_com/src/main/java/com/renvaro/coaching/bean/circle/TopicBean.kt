/*
 * Groups displayQuantity, a PageUtils value and a list of Type entries.
 */
package com.renvaro.coaching.bean.circle

data class TopicBean(
    val displayQuantity: Int,
    val pageUtils: PageUtils,
    val typeList: List<Type>
)
