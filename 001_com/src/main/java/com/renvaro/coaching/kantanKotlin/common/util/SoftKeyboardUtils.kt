/*
 * Hides the input method, and measures the bottom button bar by comparing the usable and real
 * display heights.
 */
package com.renvaro.coaching.kantanKotlin.common.util

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘
 */
object SoftKeyboardUtils {
    /** 收起当前 Activity 焦点所在的软键盘 */
    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        if (activity == null) return
        // When no view has focus, the decor view still supplies a window token.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** 收起软键盘；context 为 Activity 时按其焦点收起 */
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        // Other contexts, such as the application, do nothing.
        if (context is Activity) hideSoftKeyboard(context)
    }

    /** 底部虚拟按键栏高度 */
    @JvmStatic
    fun getSoftButtonsBarHeight(activity: Activity?): Int {
        if (activity == null) return 0
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        // Read here, before getRealMetrics overwrites the same metrics object.
        val usableHeight = metrics.heightPixels
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        // Example: a real height of 2340 px and a usable height of 2214 px give 126; equal heights
        // give 0.
        return if (realHeight > usableHeight) realHeight - usableHeight else 0
    }
}
