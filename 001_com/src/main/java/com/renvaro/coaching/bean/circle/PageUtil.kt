/*
 * Holds one page of PageUtilItem entries plus its paging counts.
 */
package com.renvaro.coaching.bean.circle

data class PageUtil(
    val list: List<PageUtilItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
