/*
 * Callback for a list item click that receives the clicked view, its item and its position.
 */
package com.renvaro.coaching.kantanKotlin.lib.util

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(view: View, item:T, position: Int)
}
