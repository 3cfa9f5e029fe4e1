/*
 * Wraps one page of MoodChoseItem entries with paging counts; Serializable like its items.
 */
package com.renvaro.coaching.bean.mood

import java.io.Serializable

data class MoodList(
    var list: List<MoodChoseItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
) : Serializable
