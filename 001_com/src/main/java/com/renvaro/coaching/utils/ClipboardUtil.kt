package com.renvaro.coaching.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Copies plain text to the system clipboard; onCopied runs only when there was text to copy.
 */
object ClipboardUtil {

    fun copy(context: Context, text: String?, onCopied: () -> Unit) {
        if (text.isNullOrEmpty()) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        onCopied()
    }
}
