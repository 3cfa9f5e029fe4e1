/*
 * Pairs type codes 1 and 2 with labels fetched through App.strings once, when the enum
 * initializes.
 */
package com.renvaro.coaching.bean.base

import com.renvaro.coaching.App
import com.renvaro.coaching.R

/**
 * 我的课程类型
 */
enum class MyCourseEnum(
    var type: Int,var value:String
) {
    //1已购买，2已收藏
    BOUGHT(1,App.strings(R.string.txt_117)),
    COLLECTED(2,App.strings(R.string.txt_118))

}
