/*
 * Extension and plain forms of the lastClickTime property; each pair compiles to the same JVM
 * signature, so JvmName separates them.
 */
package com.renvaro.coaching.kantanKotlin.lib

import android.view.View

// 上次点击时间的函数写法，读写的是 Extension.kt 中 lastClickTime 所存的 View tag

@JvmName("lastClickTimeOf")
fun View.getLastClickTime(): Long = lastClickTime

@JvmName("updateLastClickTime")
fun View.setLastClickTime(time: Long) {
    lastClickTime = time
}

fun getLastClickTime(view: View): Long = view.lastClickTime

fun setLastClickTime(view: View, time: Long) {
    view.lastClickTime = time
}
