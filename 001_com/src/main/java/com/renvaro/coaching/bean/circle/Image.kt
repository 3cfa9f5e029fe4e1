/*
 * Holds one mutable image string and integer type, defaulting to empty and 1.
 */
package com.renvaro.coaching.bean.circle

open class Image(
        var image: String = "",
        var type: Int = 1
)
