package com.renvaro.coaching.bean.base

/**
 * Answer record. Only questionType, questionTitle, questionDescription and ipAddress are required,
 * and every other field is nullable with a default of null.
 */
class CgyAnswer(
    var id: Long? =null,
    var questionId: Long? =null,
    var questionType: String,
    var questionTitle: String,
    var questionDescription: String,
    var answerContent: String? =null,
    var createTime: String? =null,
    var isHot: Int? =null,
    var isRecommend: Int? =null,
    var isFollow: Int? =null,
    var isLike: Int? =null,
    var likesCount: Int? =null,
    var collectCount: Int? =null,
    var commentCount: Int? =null,
    var hotScore: Int? =null,
    var ipAddress: String,
    var intIp: Int? =null,
    var userId: Long? = null,
    var userName:  String? =null,
    var uiconUrl:  String? =null
) {
}
