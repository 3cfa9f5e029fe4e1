/*
 * One page of BlockUserItem entries with its page index, size and totals.
 */
package com.renvaro.coaching.bean.mine

data class BlockUserList(
    val list: List<BlockUserItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
