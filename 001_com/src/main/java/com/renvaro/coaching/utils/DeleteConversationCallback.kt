/*
 * Wraps an optional ZIMConversationDeletedCallback: the error code and message go to LogUtils.d,
 * then the conversation ID, type and error are forwarded unchanged.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMConversationDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

class DeleteConversationCallback(private val callback: ZIMConversationDeletedCallback?) : ZIMConversationDeletedCallback {
    override fun onConversationDeleted(conversationID: String, conversationType: ZIMConversationType, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onConversationDeleted] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        // When constructed with null, the deletion result is only logged.
        if (callback != null) {
            callback.onConversationDeleted(conversationID, conversationType, errorInfo)
        }
    }
}
