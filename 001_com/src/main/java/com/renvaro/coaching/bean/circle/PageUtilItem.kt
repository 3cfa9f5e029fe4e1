/*
 * Holds one question with its answer, author and counts; the like, collect and follow flags, every
 * count and the question fields are var, so they can change in place.
 */
package com.renvaro.coaching.bean.circle

/**
 * When omitted, answerId, intIp and shareCount default to zero.
 */
data class PageUtilItem(
    val answerContent: String,
    val answerCreateTime: String,
    var collectCount: Int,
    var commentCount: Int,
    val createTime: String,
    val id: Int,
    val answerId: Long = 0L,
    val intIp: Long = 0L,
    val ipAddress: String = "",
    var isCollect: Int,
    var isFollow: Int,
    val isHot: Int,
    var isLike: Int,
    val isRecommend: Int,
    var likesCount: Int,
    var shareCount: Int = 0,
    var questionDescription: String,
    var questionId: Long,
    var questionTitle: String,
    val questionType: String,
    val uiconUrl: String,
    val userId:  Long,
    val userName: String
)
