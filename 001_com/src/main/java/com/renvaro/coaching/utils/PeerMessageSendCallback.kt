/*
 * Logs each stage of a one-to-one message send and passes the final send result to an optional
 * observer.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMMessageSentCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage

class PeerMessageSendCallback (private val observer: ZIMMessageSentCallback?) : ZIMMessageSentCallback {
    override fun onMessageAttached(message: ZIMMessage) {
        // The attach step is logged only and is not forwarded.
        LogUtils.d("onMessageAttached,extended data:${message.extendedData}")
    }

    override fun onMessageSent(message: ZIMMessage, errorInfo: ZIMError) {
        // The message ID, error code name and error text are logged before the extended data, all
        // before the observer runs.
        LogUtils.d("[${javaClass.simpleName}] [onMessageSent] [messageID:${message.messageID}, errorCode:${errorInfo.code.name}, message:${errorInfo.message}]")
        LogUtils.d("onMessageSent,extended data:${message.extendedData}")
        // A null observer means the send outcome is only logged.
        observer?.let {
            it.onMessageSent(message, errorInfo)
        }
    }
}
