package com.renvaro.coaching.bean.base

/**
 * Description 动态评论
 */
class CgyDynamicComment(
        var dynamicId: Long,
        var comment: String,
        var commentId: Long? = null
)
