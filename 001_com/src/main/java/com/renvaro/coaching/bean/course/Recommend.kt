/*
 * Holds one recommended post with its author, text, image string, counts and Int-valued flags;
 * RecommendListBean carries a page of these.
 */
package com.renvaro.coaching.bean.course

/**
 * As a data class, equals, hashCode and copy use all eighteen properties.
 */
data class Recommend(
    val commentCount: Int,
    val content: String,
    val createTime: String,
    val id: Int,
    val imgs: String,
    val intIp: Any,
    val ipAddress: String,
    val isFollow: Int,
    val isHot: Int,
    val isLike: Int,
    val isRecommend: Int,
    val likesCount: Int,
    val shareId: Any,
    val shareType: Any,
    val type: Int,
    val uiconUrl: String,
    val userId: Long,
    val userName: String
)
