/*
 * Holds one question-and-answer entry: a question, one answer to it, the answer's author and its
 * counters.
 */
package com.renvaro.coaching.bean.circle

/**
 * Fields declared var, such as likesCount and isLike, can be changed in place, and yes/no flags
 * are Ints.
 */
data class QATopic(
    val answerContent: String,
    val answerId: Long,
    var collectCount: Int,
    val commentCount: Int,
    val createTime: String,
    val intIp: Int,
    var isFollow: Int,
    var isCollect: Int,
    val isHot: Int,
    var isLike: Int,
    val isRecommend: Int,
    val isVip: Int,
    var likesCount: Int,
    val questionTitle: String,
    var description: String,
    val shareCount: Int,
    val userId: Long,
    val userName: String,
    val uIconUrl: String,
    var answerCount: Int,
    val questionId: Long
)
