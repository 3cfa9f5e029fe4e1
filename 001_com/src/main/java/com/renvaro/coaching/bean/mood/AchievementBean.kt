/*
 * One page of achievement items, with paging counters for the whole result.
 */
package com.renvaro.coaching.bean.mood

data class AchievementBean(
    val list: List<AchievementItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
