/*
 * Logs the result of a message revoke and forwards the message and error to an optional listener.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMMessageRevokedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage

/**
 * The wrapped callback is held in a field called notify. It is optional, as the observer is in the
 * other wrappers.
 */
class MessageRevokeCallback (private val notify: ZIMMessageRevokedCallback?) : ZIMMessageRevokedCallback {
    override fun onMessageRevoked(zimMessage: ZIMMessage, errorInfo: ZIMError) {
        // The log line records the message ID and the numeric error code.
        LogUtils.d("[${javaClass.simpleName}] [onMessageRevoked] message id:${zimMessage.messageID},error cod :${errorInfo.code.value()},error msg:${errorInfo.message}")
        notify?.let {
            it.onMessageRevoked(zimMessage, errorInfo)
        }
    }
}
