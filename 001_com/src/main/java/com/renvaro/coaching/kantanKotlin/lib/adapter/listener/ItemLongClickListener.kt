/*
 * A single-method callback for a long click on a list item view at a position, returning a
 * Boolean.
 */
package com.renvaro.coaching.kantanKotlin.lib.adapter.listener

import android.view.View

/*
抽象回调，使用Lambda表达式，应使用fun改为函数接口
 */
fun interface ItemLongClickListener {
    fun onRecyclerItemLongClick(v: View, position: Int) :Boolean
}
