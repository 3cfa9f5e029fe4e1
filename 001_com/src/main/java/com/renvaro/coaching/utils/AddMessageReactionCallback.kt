/*
 * Wraps an optional ZIMMessageReactionAddedCallback: each result is passed to LogUtils.d with the
 * reaction, error code and message, then forwarded unchanged.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMMessageReactionAddedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessageReaction

class AddMessageReactionCallback(private val callback: ZIMMessageReactionAddedCallback?) : ZIMMessageReactionAddedCallback {
    override fun onMessageReactionAdded(reaction: ZIMMessageReaction, error: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onMessageReactionAdded] reaction:$reaction,errorCode:${error.code},errorMessage:${error.message}")
        // With a null wrapped callback the result is only logged, so passing null is allowed.
        if (callback != null) {
            callback.onMessageReactionAdded(reaction, error)
        }
    }
}
