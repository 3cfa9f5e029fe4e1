package com.renvaro.coaching.bean.base

/**
 * Description 问题回答分页实体类
 */
class CgyQuestionAnswerPage(
        var pageUtils: CgyAnswerPage,
        var isAnswered:Boolean?=null,
        var isFollowed:Boolean?=null
)
