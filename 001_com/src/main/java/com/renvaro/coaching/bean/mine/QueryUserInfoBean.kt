package com.renvaro.coaching.bean.mine

/*

isFollow 0 取消关注 1 关注 2 互相关注(只能我关注他) 未设置时默认 2
* */
data class QueryUserInfoBean(
    val briefIntroduction: String,//简介
    val isCoach: Int,
    val isFollow: Int = 2,
    val isVip: Int,
    val url: String,
    val userId: Long,
    val userName: String,

    val isBlock: Int = 2//0取消拉黑  1拉黑   未设置默认 2//是否拉黑
)
