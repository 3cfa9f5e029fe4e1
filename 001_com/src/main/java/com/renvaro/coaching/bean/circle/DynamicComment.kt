/*
 * Holds one comment with its nested replies; likesCount, isLike and showMore are vars, so they can
 * be changed in place.
 */
package com.renvaro.coaching.bean.circle

data class DynamicComment(
    val comment: String,
    val createTime: String,
    val id: Long,
    val intIp: Any,
    val ipAddress: String,
    val nextComment: List<NextComment>,
    val url: String,
    val userId: Long,
    var likesCount: Int = 0,
    var isLike: Int = 2,
    val userName: String,
    var showMore: Boolean = false
)
