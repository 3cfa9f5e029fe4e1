/*
 * A single-method callback for a click on a list item view at a position.
 */
package com.renvaro.coaching.kantanKotlin.lib.adapter.listener

import android.view.View

/*
抽象回调，使用Lambda表达式，应使用fun改为函数接口
 */
fun interface ItemClickListener {
    fun onRecyclerItemClick(v: View, position: Int)
}
