/*
 * Every log uses one tag, and setDebuggable switches all three levels at once; debuggable starts
 * as true.
 */
package com.renvaro.coaching.kantanKotlin.common.util

import android.util.Log

/**
 * 日志输出，setDebuggable(false) 时不输出
 */
object LogUtils {
    private const val TAG = "coaching"
    private var debuggable = true

    @JvmStatic
    fun setDebuggable(debuggable: Boolean) {
        this.debuggable = debuggable
    }

    @JvmStatic
    fun d(msg: String?) {
        // A null msg is logged as the text "null".
        if (debuggable) Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun i(msg: String?) {
        if (debuggable) Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        if (debuggable) Log.e(TAG, msg.toString())
    }
}
