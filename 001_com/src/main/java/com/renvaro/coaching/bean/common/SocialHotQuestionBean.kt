/*
 * Pairs a page of social questions with a display count and an optional list of topics.
 */
package com.renvaro.coaching.bean.common

data class SocialHotQuestionBean
    (var pageUtils: SocialQuestionBean, var displayQuantity: Int, var typeList: MutableList<SocialHotQuestionTopicBean>? = null)
