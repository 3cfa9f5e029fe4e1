/*
 * Holds a mutable liked flag plus like and comment counts.
 */
package com.renvaro.coaching.bean.common

data class CgySocialThreeBtn(
        var isLiked: Boolean,
        var likeTotal: Int,
        var commentTotal: Int
)
