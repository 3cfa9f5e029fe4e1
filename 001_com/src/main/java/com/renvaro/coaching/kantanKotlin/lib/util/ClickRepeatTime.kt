/*
 * Time thresholds, 200 and 500, for treating repeated button clicks as duplicates.
 */
package com.renvaro.coaching.kantanKotlin.lib.util

//双击时间
object ClickRepeatTime{
    //防止button重复点击
    const val TIME = 200
    const val TIME5 = 500
}
