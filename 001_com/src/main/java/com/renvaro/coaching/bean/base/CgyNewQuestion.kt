package com.renvaro.coaching.bean.base

/**
 * Description 提问实体类
 */
class CgyNewQuestion(
        var id: Long,
        var title: String,
        var description: String,
        var questionType: String,
        var createTime: String? = null,
        var strAddress: String
)
