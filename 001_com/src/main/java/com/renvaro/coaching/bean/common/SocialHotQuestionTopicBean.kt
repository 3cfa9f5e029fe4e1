/*
 * Holds one topic's id and name, plus a hot score that may be null.
 */
package com.renvaro.coaching.bean.common

data class SocialHotQuestionTopicBean(var id: Long, var name: String, var hotScore: Int? = null)
