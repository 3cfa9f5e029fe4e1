/*
 * Page of mood records in a mutable list, plus paging and sign-in counts.
 */
package com.renvaro.coaching.bean.mood

data class MoodRecordList(
    val list: MutableList<MoodRecordItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val signInCount: Int,
    val listTotal: Int
)
