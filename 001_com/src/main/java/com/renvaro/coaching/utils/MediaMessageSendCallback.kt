/*
 * Logs the attach and send stages of a media message and forwards upload progress and the final
 * send result to an observer.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMMediaMessageSentCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMediaMessage

/**
 * Unlike the other wrappers, the observer here is non-null, so every progress and send callback
 * reaches it.
 */
class MediaMessageSendCallback  (private val observer: ZIMMediaMessageSentCallback)  : ZIMMediaMessageSentCallback {
    /**
     * The attach step is only logged and is not passed to the observer.
     */
    override fun onMessageAttached(message: ZIMMediaMessage) {
        LogUtils.d("onMessageAttached,extended data:${message.extendedData}")
    }

    /**
     * Progress is forwarded without logging, so frequent updates add no log lines. Both byte
     * counts pass through unchanged.
     */
    override fun onMediaUploadingProgress(message: ZIMMediaMessage, currentFileSize: Long, totalFileSize: Long) {
        observer.onMediaUploadingProgress(message, currentFileSize, totalFileSize)
    }

    override fun onMessageSent(message: ZIMMediaMessage, errorInfo: ZIMError) {
        // The error code is logged as its numeric value() here, where most other wrappers log its
        // name.
        LogUtils.d("onMessageSent,errorCode:${errorInfo.code.value()},errorMsg:${errorInfo.message}")
        LogUtils.d("onMessageSent,extended data:${message.extendedData}")
        observer.onMessageSent(message,errorInfo)
    }
}
