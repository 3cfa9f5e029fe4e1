/*
 * Pairs follow and answer flags, held as Booleans, with a PageUtil.
 */
package com.renvaro.coaching.bean.circle

data class QAdetailBean(
    val isFollowed: Boolean,
    val isAnswered: Boolean,
    val pageUtils: PageUtil
)
