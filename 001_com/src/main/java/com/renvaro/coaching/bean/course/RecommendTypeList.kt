/*
 * Wraps one page of RecommendType results with the paging numbers returned alongside it.
 */
package com.renvaro.coaching.bean.course

import java.io.Serializable

data class RecommendTypeList(
    var list: MutableList<RecommendType>,// 课程列表
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int,
) : Serializable
