/*
 * One course comment with its nested replies. isLike and likesCount are var, so the like state can
 * be updated in place.
 */
package com.renvaro.coaching.bean.course

import com.renvaro.coaching.bean.circle.NextComment

data class CourseCommentList(
    val comment: String,
    val createTime: String,
    val id: Long,
    val intIp: Int,
    val ipAddress: String,
    var isLike: Int = 2,
    var likesCount: Int,
    val nextComment: List<NextComment>,
    val url: String,
    val userId: Long,
    val userName: String = ""
)
