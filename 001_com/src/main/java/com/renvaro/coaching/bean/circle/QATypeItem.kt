/*
 * Holds an id, name and hot score, plus a selection flag that starts unchecked.
 */
package com.renvaro.coaching.bean.circle

/**
 * Data-class equality includes isChecked, so toggling it changes equals and hashCode.
 */
data class QATypeItem(
        val hotScore: Int,
        val id: Int,
        val name: String,
        var isChecked: Boolean = false
) {
}
