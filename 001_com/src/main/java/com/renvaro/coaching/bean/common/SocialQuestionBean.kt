/*
 * Holds one page of question messages along with its page index, page size, total count and total
 * page count.
 */
package com.renvaro.coaching.bean.common

data class SocialQuestionBean(
    val list: List<SocialQuestionMessage>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
