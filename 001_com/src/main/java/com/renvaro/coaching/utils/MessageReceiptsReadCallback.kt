/*
 * Logs the result of sending read receipts for messages and forwards the conversation, its type,
 * failed message IDs and error to an optional observer.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMMessageReceiptsReadSentCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

class MessageReceiptsReadCallback (private val observer: ZIMMessageReceiptsReadSentCallback?) :  ZIMMessageReceiptsReadSentCallback{
    override fun onMessageReceiptsReadSent(
            conversationID: String,
            conversationType: ZIMConversationType,
            errorMessageIDs: ArrayList<Long>,
            errorInfo: ZIMError
    ) {
        // The log holds the error name and message but not errorMessageIDs, so the observer is the
        // only place where partial failures become visible.
        LogUtils.d("[${javaClass.simpleName}] [onMessageReceiptsReadSent] [errorCode:${errorInfo.code.name}, message:${errorInfo.message}]")
        // The arguments are forwarded as received.
        observer?.let { observer ->
            observer.onMessageReceiptsReadSent(conversationID, conversationType, errorMessageIDs, errorInfo)
        }
    }
}
