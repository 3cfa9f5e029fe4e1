/*
 * Handles the result of clearing a conversation's unread count by only passing the error code and
 * message to LogUtils.d; it wraps no other callback.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMConversationUnreadMessageCountClearedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

class ClearConversationUnreadMessageCountCallback : ZIMConversationUnreadMessageCountClearedCallback {
    override fun onConversationUnreadMessageCountCleared(conversationID: String, conversationType: ZIMConversationType, errorInfo: ZIMError) {
        // The conversation ID and type are not part of the log line, so results for different
        // conversations log identically.
        LogUtils.d("[${javaClass.simpleName}] [onConversationUnreadMessageCountCleared] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
    }
}
