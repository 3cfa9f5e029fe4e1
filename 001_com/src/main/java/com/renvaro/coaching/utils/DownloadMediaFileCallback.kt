/*
 * Decorates a ZIM media download callback: progress reports are logged and then forwarded, while
 * the final result passes straight through to the wrapped callback, which is never null-checked.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMMediaDownloadedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage

class DownloadMediaFileCallback(private val callback: ZIMMediaDownloadedCallback) :
        ZIMMediaDownloadedCallback {
    override fun onMediaDownloaded(message: ZIMMessage?, errorInfo: ZIMError?) {
        callback.onMediaDownloaded(message, errorInfo)
    }

    override fun onMediaDownloadingProgress(
            message: ZIMMessage?,
            currentFileSize: Long,
            totalFileSize: Long
    ) {
        // The safe call prints null for the message ID when no message is given, instead of
        // throwing.
        LogUtils.d("[${javaClass.simpleName}] [onMediaDownloadingProgress] [currentFileSize:$currentFileSize, totalFileSize:$totalFileSize, message: ${message?.getMessageID()}]")

        callback.onMediaDownloadingProgress(message, currentFileSize, totalFileSize)
    }
}
