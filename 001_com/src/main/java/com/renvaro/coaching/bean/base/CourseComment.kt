/*
 * Holds comment text for a course; commentId defaults to null when not given.
 */
package com.renvaro.coaching.bean.base

class CourseComment(
    var courseId: Long,
    var comment: String,
    var commentId: Long? = null,
)
