/*
 * Holds one page of QATopic entries with its index, size and totals.
 */
package com.renvaro.coaching.bean.circle

data class QATopicBean(
    val list: List<QATopic>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
