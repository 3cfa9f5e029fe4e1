/*
 * Wraps an optional ZIMMessageReactionDeletedCallback, logging the reaction through its toString
 * with the error code and message before forwarding both arguments.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMMessageReactionDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessageReaction

class DeleteMessageReactionCallback(private val callback: ZIMMessageReactionDeletedCallback?) : ZIMMessageReactionDeletedCallback {
    override fun onMessageReactionDeleted(reaction: ZIMMessageReaction, error: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onMessageReactionDeleted] reaction:$reaction,errorCode:${error.code},errorMessage:${error.message}")
        // With a null wrapped callback the result stops after logging.
        if (callback != null) {
            callback.onMessageReactionDeleted(reaction, error)
        }
    }
}
