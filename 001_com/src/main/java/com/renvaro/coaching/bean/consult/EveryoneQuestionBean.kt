/*
 * Groups question summaries into hot, new and ordinary lists, all sharing the Hot type.
 */
package com.renvaro.coaching.bean.consult

data class EveryoneQuestionBean(
    val hot: List<Hot>,
    val new: List<Hot>,
    val ordinary: List<Hot>
)
