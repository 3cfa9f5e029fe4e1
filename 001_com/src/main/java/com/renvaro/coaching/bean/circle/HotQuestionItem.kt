/*
 * Holds one hot question entry; every property is read-only, so updates go through copy().
 */
package com.renvaro.coaching.bean.circle

/**
 * Any-typed properties accept any non-null value.
 */
data class HotQuestionItem(
        val createTime: Any,
        val hotScore: Int,
        val id: Any,
        val isHot: Int,
        val isRecommend: Any,
        val questionDescription: String,
        val questionId: Long,
        val questionTitle: String,
        val questionType: String,
        val uiconUrl: Any,
        val userId: Any,
        val userName: Any
)
