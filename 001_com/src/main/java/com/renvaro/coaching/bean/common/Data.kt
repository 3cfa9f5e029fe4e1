/*
 * Read-only holder for a mobile string and two Double scores, activeScore and score.
 */
package com.renvaro.coaching.bean.common

data class Data(
        val activeScore: Double,
        val mobile: String,
        val score: Double
)
