package com.renvaro.coaching.bean.base

/**
 * Description 提交回复实体类
 */
class CgyReleaseAnswer(
        var questionId: Long? = 0,
        var content: String = ""
)
