package com.renvaro.coaching.bean.login

/**
 * @Describe 答案bean类
 */
data class Answer(
    var answerContent: String,
    val answerTitle: String,
    var select: Boolean = false,//是否选中
)
