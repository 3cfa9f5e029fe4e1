package com.renvaro.coaching.utils.share

import android.app.Activity
import android.content.Intent
import android.widget.Toast

/**
 * Shares through the system share sheet of an installed app (no SDK): shareQQ sends plain text
 * to the QQ app, or says so when QQ is not installed. Without an activity nothing happens.
 */
class NativeShareTool private constructor(private val activity: Activity?) {

    companion object {
        private const val QQ_PACKAGE = "com.tencent.mobileqq"

        @JvmStatic
        fun getInstance(activity: Activity?): NativeShareTool = NativeShareTool(activity)
    }

    fun shareQQ(text: String) {
        val act = activity ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            setPackage(QQ_PACKAGE)
        }
        if (intent.resolveActivity(act.packageManager) != null) {
            act.startActivity(intent)
        } else {
            Toast.makeText(act, "请先安装QQ客户端", Toast.LENGTH_SHORT).show()
        }
    }
}
