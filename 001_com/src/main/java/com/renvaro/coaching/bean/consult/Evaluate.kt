/*
 * Holds one article record: its text, author, engagement counts and integer or untyped flags,
 * compared by value as a data class.
 */
package com.renvaro.coaching.bean.consult

data class Evaluate(
    val articleAbstract: String,
    val collectCount: Any,
    val commentCount: Int,
    val content: String,
    val createTime: String,
    val id: Int,
    val imgs: String,
    val intIp: Any,
    val ipAddress: String,
    val isCollect: Any,
    val isFollow: Int,
    val isHot: Int,
    val isLike: Any,
    val isRecommend: Int,
    val isReprint: Int,
    val likesCount: Any,
    val pageViews: Int,
    val shareCount: Any,
    val title: String,
    val type: Any,
    val typeName: String,
    val uiconUrl: String,
    val userId: Long,
    val userName: String
)
