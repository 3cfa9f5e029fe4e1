/*
 * One page of course comments together with its paging counts.
 */
package com.renvaro.coaching.bean.course

data class CourseCommentBean(
    val list: List<CourseCommentList>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
