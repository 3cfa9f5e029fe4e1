/*
 * One page of FoldQAItem entries with its page index, size and totals.
 */
package com.renvaro.coaching.bean.mine

data class FoldQABean(
    val list: List<FoldQAItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
