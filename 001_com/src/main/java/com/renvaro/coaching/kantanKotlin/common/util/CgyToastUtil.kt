/*
 * Keeps a reference to the last toast, so the next call or clear can cancel it. Calls from other
 * threads are posted to the main looper, and the toast is created there.
 */
package com.renvaro.coaching.kantanKotlin.common.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.renvaro.coaching.kantanKotlin.lib.BodeLib

/**
 * 吐司：同一时间只保留一个，新的替换旧的；空文本不显示
 */
object CgyToastUtil {
    private var toast: Toast? = null
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showToast(message: String?) {
        showToast(BodeLib.instance, message)
    }

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        // Falls back to the given context when it has no application context.
        val appContext = context.applicationContext ?: context
        val show = Runnable {
            toast?.cancel()
            toast = Toast.makeText(appContext, message, Toast.LENGTH_SHORT).also { it.show() }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else handler.post(show)
    }

    @JvmStatic
    fun clear() {
        toast?.cancel()
        toast = null
    }
}
