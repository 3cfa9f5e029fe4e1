package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMMessageSentCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage

class GroupMessageSendCallback (private val observer: ZIMMessageSentCallback?): ZIMMessageSentCallback {
    /**
     * The attach stage is only logged; the observer hears nothing until onMessageSent.
     */
    override fun onMessageAttached(message: ZIMMessage) {
        LogUtils.d("onMessageAttached,extended data:%s" + message.extendedData)
    }

    override fun onMessageSent(message: ZIMMessage, errorInfo: ZIMError) {
        LogUtils.d("[%s] [onMessageSent] [messageID:%s, errorCode:%s, message:%s]" +
                message.messageID + errorInfo.code.name + errorInfo.message)
        LogUtils.d("onMessageSent,extended data:%s" + message.extendedData)
        // The observer gets the send result whether it succeeded or failed.
        observer?.let {
            it.onMessageSent(message,errorInfo)
        }
    }
}
