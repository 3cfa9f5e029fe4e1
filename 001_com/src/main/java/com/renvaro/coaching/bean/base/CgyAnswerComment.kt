package com.renvaro.coaching.bean.base

/**
 * Answer comment: answerId and text are required, and commentId is optional.
 */
class CgyAnswerComment(
    var answerId: Long,
    var comment: String,
    var commentId: Long? = null
) {
}
