/*
 * Summarises one question and its author; only the user icon may be null.
 */
package com.renvaro.coaching.bean.consult

data class Hot(
    val questionId: Long,
    val title: String,
    val description: String,
    val userIcon: String?,
    val userId: Long,
    val userName: String
)
