/*
 * Holds one page of search results together with its paging counts.
 */
package com.renvaro.coaching.bean.course

data class SearchBean(
    val list: List<SearchItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
