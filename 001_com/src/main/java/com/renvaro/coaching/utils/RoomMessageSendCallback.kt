/*
 * Logs the attach and send stages of a room message and hands the send result to an optional
 * observer.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMMessageSentCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage

class RoomMessageSendCallback (private val observer: ZIMMessageSentCallback?):ZIMMessageSentCallback {
    /**
     * Attach is logged only, as in the other send wrappers.
     */
    override fun onMessageAttached(message: ZIMMessage) {
        LogUtils.d("onMessageAttached,extended data:${message.extendedData}")
    }

    override fun onMessageSent(message: ZIMMessage, errorInfo: ZIMError) {
        // The text is built with String.format and %s placeholders, filled in order by class name,
        // message ID, error code name and error message.
        LogUtils.d("[%s] [onMessageSent] [messageID:%s, errorCode:%s, message:%s]".format(
                javaClass.simpleName, message.messageID, errorInfo.code.name, errorInfo.message))
        LogUtils.d("onMessageSent,extended data:${message.extendedData}")
        // With a null observer the result stops at the two log lines.
        observer?.let {
            it.onMessageSent(message,errorInfo)
        }
    }
}
