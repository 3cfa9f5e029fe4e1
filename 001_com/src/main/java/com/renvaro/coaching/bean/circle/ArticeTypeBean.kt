/*
 * One page of article types with its paging counters.
 */
package com.renvaro.coaching.bean.circle

data class ArticeTypeBean(
    val list: List<ArticeTypeItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
