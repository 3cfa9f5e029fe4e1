/*
 * Holds one page of RecommendItem entries with its index, size and total counts.
 */
package com.renvaro.coaching.bean.circle

data class RecommendBean(
    val list: List<RecommendItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
