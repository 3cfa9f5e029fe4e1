/*
 * Logs each stage of a group message send and hands the final send result to an optional observer.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMMessageSentCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage

class GroupMessageSendCallback (private val observer: ZIMMessageSentCallback?): ZIMMessageSentCallback {
    /**
     * This step only logs the extended data. The observer is not told about the attach step, so it
     * hears nothing until the send result arrives.
     */
    override fun onMessageAttached(message: ZIMMessage) {
        LogUtils.d("onMessageAttached,extended data:${message.extendedData}")
    }

    /**
     * The message ID and error code name are logged first. Then the message and error reach the
     * observer exactly as received.
     */
    override fun onMessageSent(message: ZIMMessage, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onMessageSent] [messageID:${message.messageID}, errorCode:${errorInfo.code.name}, message:${errorInfo.message}]")
        LogUtils.d("onMessageSent,extended data:${message.extendedData}")
        observer?.let {
            it.onMessageSent(message,errorInfo)
        }
    }
}
