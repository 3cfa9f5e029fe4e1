/*
 * Reads screen sizes in pixels from the display metrics or from the platform status bar dimension.
 * Width comes from the context's resources, and heights come from the window's default display.
 */
package com.renvaro.coaching.kantanKotlin.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * 屏幕尺寸(px)
 */
object ScreenUtils {
    /** 屏幕宽度 */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** 可用高度(不含导航栏) */
    @JvmStatic
    fun getScreenHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /** 屏幕真实高度(含状态栏和导航栏) */
    @JvmStatic
    fun getScreenRealHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return context.resources.displayMetrics.heightPixels
        val point = Point()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealSize(point)
        return point.y
    }

    /** 状态栏高度 */
    @JvmStatic
    fun getStatusHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform has no such dimension, and the height is then
        // 0.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
