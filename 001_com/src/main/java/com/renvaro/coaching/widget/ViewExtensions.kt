/*
 * Adds View helpers that set visibility, a TabLayout helper that runs a lambda only on tab
 * selection, and a nullable-receiver helper.
 */
package com.renvaro.coaching.widget

import android.view.View

import com.google.android.material.tabs.TabLayout

/**
 * 工具类，用于常用的View操作扩展函数
 */

// 扩展函数，用于设置View为可见
fun View.isVisible() {
    visibility = View.VISIBLE
}

// 扩展函数，用于设置View为不可见
fun View.isGone() {
    visibility = View.GONE
}

// 扩展函数，用于设置View为隐藏
fun View.isInvisible() {
    visibility = View.INVISIBLE
}
fun TabLayout.onTabSelected(listener: (TabLayout.Tab) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Null tabs are skipped, and reselection and unselection do nothing.
            tab?.let { listener(it) }
        }
    })
}
fun <T> T?.ifNullReturn(){
    // This return ends only this function, so the caller goes on either way.
    if (this == null) return
}
