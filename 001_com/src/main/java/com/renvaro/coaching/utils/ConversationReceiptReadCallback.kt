/*
 * Wraps a ZIM conversation read-receipt callback. The send result is written to the debug log and
 * then handed, with the same arguments, to the wrapped observer. A null observer means the result
 * is only logged.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMConversationMessageReceiptReadSentCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

class ConversationReceiptReadCallback (private val observer: ZIMConversationMessageReceiptReadSentCallback?): ZIMConversationMessageReceiptReadSentCallback {
    override fun onConversationMessageReceiptReadSent(
            conversationID: String,
            conversationType: ZIMConversationType,
            errorInfo: ZIMError
    ) {
        // The error code is logged by its enum name, not its numeric value.
        LogUtils.d("[${javaClass.simpleName}] [onConversationMessageReceiptReadSent] [errorCode:${errorInfo.code.name}, message:${errorInfo.message}]")
        // The observer is nullable, so a caller can pass null and still get this log line.
        observer?.let {
            it.onConversationMessageReceiptReadSent(conversationID, conversationType, errorInfo)
        }
    }
}
