/*
 * One read-only page of Consult items together with its paging counters.
 */
package com.renvaro.coaching.bean.common

data class ConsultBean(
    val list: List<Consult>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
