package com.renvaro.coaching.bean.mood

/*
 * 身份装扮列表
 * */
data class AchievementItem(
    val achievementCompletionTime: String,
    val achievementId: Int,
    val achievementName: String,
    val achievementCondition:String,
    val achievementNumber: Int,
    val achievementUrl: String,
    val canReceiveFrequency: Int,
    val goldenSentence: String,
    val isOwned: Int,
    var isUse: Int,
    val receiveFrequency: Int
)
