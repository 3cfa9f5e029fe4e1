/*
 * Immutable data class holding one answer together with its question's ids, title and description,
 * the author's name and icon, and the answer's counts and Int-valued state fields.
 */
package com.renvaro.coaching.bean.circle

/**
 * Fields without defaults, including the Any-typed questionCreateTime, questionType and type, must
 * be passed on construction; the two nullable time strings default to empty but still accept null.
 */
data class QADetailAnswerBean (

    val answerContent: String,
    val answerCreateTime: String? = "",
    val answerId: Long,
    val collectCount: Int,
    val commentCount: Int,
    val followTime: String? = "",
    val id: Int,
    val intIp: Long = 0,
    val ipAddress: String = "",
    val isCollect: Int,
    val isFollow: Int,
    val isHot: Int,
    val isLike: Int,
    val isRecommend: Int,
    val likesCount: Int,
    val questionCreateTime: Any,
    val questionDescription: String = "",
    val questionId: Long,
    val questionTitle: String = "",
    val questionType: Any,
    val shareCount: Int,
    val type: Any,
    val uiconUrl: String = "",
    val userId: Long,
    val userName: String = "",
    val isFollowUser: Int

)
