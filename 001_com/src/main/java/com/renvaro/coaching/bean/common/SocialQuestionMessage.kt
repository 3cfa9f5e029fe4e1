package com.renvaro.coaching.bean.common

/**
 * Only questionType, questionTitle, questionDescription and ipAddress must be passed; every other
 * field defaults to null. Equality compares every field, so two messages with the same id but a
 * changed count are unequal.
 */
data class SocialQuestionMessage(

    var id:Long?=null,                // 问卷唯一标识
    var questionId:Long?=null,        // 问题的唯一标识

    var questionType:String,    // 问题类型
    var questionTitle:String,   // 问题标题
    var questionDescription:String, // 问题描述

    var answerContent:String?=null,       // 用户选中的答案内容
    var createTime:String?=null,     // 答案填写时间
    var isHot:Int?=null,              // 是否热门
    var isRecommend:Int?=null,        // 是否推荐
    var isFollow:Int?=null,           // 是否关注
    var isLike:Int?=null,             // 是否点赞
    var likesCount:Int?=null,         // 点赞数量
    var collectCount:Int?=null,        // 收藏数量
    var commentCount:Int?=null,       // 评论数量
    var hotScore:Int?=null,           // 热度分数

    var ipAddress: String, //IP地址
    var intIp:Int?=null,    // IP
    var userId:Long?=null,            // 用户ID
    var userName:String?=null,        // 用户名

    var uiconUrl:String?=null,        // 用户头像URL

)
