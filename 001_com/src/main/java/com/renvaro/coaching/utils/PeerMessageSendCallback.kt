package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMMessageSentCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage

/**
 * Logs both send stages; only the final result, success or failure, reaches the observer, and only
 * if one was given.
 */
class PeerMessageSendCallback (private val observer: ZIMMessageSentCallback?) : ZIMMessageSentCallback {
    override fun onMessageAttached(message: ZIMMessage) {
        LogUtils.d("onMessageAttached,extended data:%s" + message.extendedData)
    }

    override fun onMessageSent(message: ZIMMessage, errorInfo: ZIMError) {
        LogUtils.d("[%s] [onMessageSent] [messageID:%s, errorCode:%s, message:%s]" +
                message.messageID + errorInfo.code.name + errorInfo.message)
        LogUtils.d("onMessageSent,extended data:%s" + message.extendedData)
        observer?.let {
            it.onMessageSent(message, errorInfo)
        }
    }
}
