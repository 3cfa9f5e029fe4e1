/*
 * Holds two fragment positions, both defaulting to -1, and a mutable type.
 */
package com.renvaro.coaching.bean.base

data class FragmentState(
    val position: Int = -1,
    val position2: Int = -1,
    var type: Int = 2
)
