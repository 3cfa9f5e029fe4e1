/*
 * Holds one comment entry whose like count and like flag stay mutable.
 */
package com.renvaro.coaching.bean.circle

/**
 * Defaulted likesCount and isLike precede url, so omitting them needs named arguments.
 */
data class NextComment(
        val comment: String,
        val createTime: String,
        val id: Long,
        val intIp: Any,
        val ipAddress: String,
        val level: Int,
        val replyName: Any,
        val replyUrl: Any,
        val replyUserId: Any,
        val topCommentId: Int,
        var likesCount: Int = 0,

        //是否点赞，默认为2
        var isLike: Int = 2,
        val url: String,
        val userId: Long,
        val userName: String
)
