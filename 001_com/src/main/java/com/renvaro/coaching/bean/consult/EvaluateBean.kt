/*
 * Wraps one page of Evaluate records with the paging numbers that describe it.
 */
package com.renvaro.coaching.bean.consult

data class EvaluateBean(
    val list: List<Evaluate>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
