/*
 * One page of DynamicComment entries with its paging numbers and totals.
 */
package com.renvaro.coaching.bean.circle

data class SocialDynamicTalkBean(
    val list: List<DynamicComment>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
