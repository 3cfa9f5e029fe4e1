/*
 * Holds one social post: text, an image string, counters, author fields and integer flags; only
 * intIp, shareId and shareType may be null.
 */
package com.renvaro.coaching.bean.circle

data class SocialDynamicMessage(
    val commentCount: Int,
    val content: String,
    val createTime: String,
    val id: Int,
    val imgs: String,
    val intIp: Int?,
    val ipAddress: String,
    val isFollow: Int,
    val isHot: Int,
    val isLike: Int,
    val isRecommend: Int,
    val likesCount: Int,
    val shareId: Long?,
    val shareType: Int?,
    val type: Int,
    val uiconUrl: String,
    val userId: Long,
    val userName: String
)
