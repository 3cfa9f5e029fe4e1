package com.renvaro.coaching.bean.common

/**
 * 社区模块--回答，子项bean
 * @param answerContent 回答内容
 */
data class CgySocialAnswer(
        val uuid:Long,
        var typeText: String? = null,
        var questionTitle: String? = null,
        var questionDescription: String? = null,
        var answerContent: String? = null)
