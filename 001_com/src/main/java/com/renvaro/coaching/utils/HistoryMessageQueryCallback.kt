/*
 * Logs the outcome of a message history query and forwards the conversation, its type, the message
 * list and the error to an optional observer, without changing any argument.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMMessageQueriedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.enums.ZIMConversationType

class HistoryMessageQueryCallback (private val observer: ZIMMessageQueriedCallback?) : ZIMMessageQueriedCallback {
    override fun onMessageQueried(
            conversationID: String,
            conversationType: ZIMConversationType,
            messageList: ArrayList<ZIMMessage>,
            errorInfo: ZIMError
    ) {
        // Only the error code name and message are logged. The size and contents of messageList
        // are not logged.
        LogUtils.d("[${javaClass.simpleName}] [onMessageQueried] [errorCode:${errorInfo.code.name}, message:${errorInfo.message}]")
        // A null observer leaves the queried messages unused once the log line is written.
        observer?.let { observer ->
            observer.onMessageQueried(conversationID, conversationType, messageList, errorInfo)
        }
    }
}
