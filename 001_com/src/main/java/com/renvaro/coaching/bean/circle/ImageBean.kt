/*
 * Wraps a mutable list of Image entries; equality compares list contents.
 */
package com.renvaro.coaching.bean.circle

data class ImageBean(
        var list: MutableList<Image>
)
