/*
 * Holds a fragment's column type, selection map, article type, payload and mutable type.
 */
package com.renvaro.coaching.bean.base

data class FragmentData(
    val mainType: Int = 0, //一级栏目
    val chooseTypeMap: HashMap<Int, Int> = getMap(), //其它栏目选中状态
    val articleType: Int = 0, //文章类型
    val data: String = "",
    var type: Int = -1
)
