/*
 * Holds one article-linked record carrying a likes count.
 */
package com.renvaro.coaching.bean.circle

/**
 * Only likesCount is mutable; it defaults to 0 when omitted.
 */
data class LikeBean(
        val articleId: Int,
        val content: String,
        val createTime: String,
        val entityStatus: Int,
        val id: Int,
        val ipAddress: Int,
        val level: Int,
        var likesCount :Int =0,
        val parentId: Any,
        val topCommentId: Any,
        val userId: Int
)
