/*
 * Logs the outcome of inserting a system message, tagged with the conversation type and ID this
 * object was built with; nothing is forwarded.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMMessageInsertedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMSystemMessage
import im.zego.zim.enums.ZIMConversationType

class InsertSystemMessageCallback(
        private val type: ZIMConversationType?,
        private val conversationId: String?
) : ZIMMessageInsertedCallback {
    override fun onMessageInserted(message: ZIMMessage, errorInfo: ZIMError) {
        // Expects a ZIMSystemMessage, since the cast reads its text for the log.
        LogUtils.d("[${javaClass.simpleName}] [onMessageInserted][${errorInfo.code}] [message:${(message as ZIMSystemMessage).message}] [$type] [$conversationId]")
    }
}
