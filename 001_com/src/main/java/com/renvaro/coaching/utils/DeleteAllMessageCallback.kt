/*
 * Wraps an optional ZIMMessageDeletedCallback for a delete-all result, logging the error code and
 * message and then forwarding the conversation ID, type and error.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMMessageDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

class DeleteAllMessageCallback(private val callback: ZIMMessageDeletedCallback?) : ZIMMessageDeletedCallback {
    override fun onMessageDeleted(conversationID: String, conversationType: ZIMConversationType, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onMessageDeleted] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        // With a null wrapped callback the result is only logged.
        if (callback != null) {
            callback.onMessageDeleted(conversationID, conversationType, errorInfo)
        }
    }
}
