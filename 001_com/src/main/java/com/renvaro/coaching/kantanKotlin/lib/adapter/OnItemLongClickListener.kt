/*
 * Long-press callback for a list item; the Boolean reports whether it was handled.
 */
package com.renvaro.coaching.kantanKotlin.lib.adapter

import android.view.View

interface OnItemLongClickListener<T> {
    fun onItemLongClick(view: View, item: T, position: Int): Boolean
}
