/*
 * Models a region tree where each node has a code, a name and child regions.
 */
package com.renvaro.coaching.bean.dialog

data class RegionAreaItem(
    var children: List<RegionAreaItem> = emptyList(),
    var code: Int = 0,
    var name: String = "",
)
