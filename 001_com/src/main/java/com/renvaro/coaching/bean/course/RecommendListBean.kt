package com.renvaro.coaching.bean.course

/**
 * 推荐列表
 */
data class RecommendListBean(
    val list: List<Recommend>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
