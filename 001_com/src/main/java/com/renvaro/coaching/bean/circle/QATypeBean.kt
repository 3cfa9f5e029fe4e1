/*
 * Holds one page of QATypeItem entries; unlike the other pages, its list is mutable.
 */
package com.renvaro.coaching.bean.circle

data class QATypeBean(
    val list: MutableList<QATypeItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
