/*
 * Hides the soft keyboard when a touch lands outside the focused EditText, and does nothing if
 * focus is elsewhere; any exception is printed and swallowed.
 */
package com.renvaro.coaching.utils

import android.app.Activity
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {
    // 隐藏虚拟键盘
    fun hideKeyboard(activity: Activity, event: MotionEvent) {
        try {
            val v = activity.currentFocus
            if (v != null && v is EditText) {
                val l = intArrayOf(0, 0)
                v.getLocationInWindow(l)
                val left = l[0]
                val top = l[1]
                val bottom = top + v.height
                val right = left + v.width
                // Edges count as inside. For example, a field at left 40, top 300, 600 wide and
                // 100 tall spans x 40–640 and y 300–400, so a touch at rawY 450 hides the
                // keyboard.
                if (event.rawX < left || event.rawX > right || event.rawY < top || event.rawY > bottom) {
                    // 点击的是输入框以外的区域，隐藏键盘
                    val token = v.getWindowToken()
                    val imm =
                        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
