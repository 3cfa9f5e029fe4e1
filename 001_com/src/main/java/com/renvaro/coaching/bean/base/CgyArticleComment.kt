package com.renvaro.coaching.bean.base

/**
 * Description 文章评论
 */
class CgyArticleComment(
        var articleId: Long,
        var comment: String,
        var commentId: Long? = null
)
