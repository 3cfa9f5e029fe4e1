/*
 * Immutable value pairing one question string with its list of Answer entries.
 */
package com.renvaro.coaching.bean.login

data class QuestionListBeanItem(
    val answerList: List<Answer>,
    val question: String
)
