/*
 * One page of BlockQAItem entries with its page index, size and totals.
 */
package com.renvaro.coaching.bean.mine

data class BlockQABean(
    val list: List<BlockQAItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
