/*
 * Forwards ZIMCallEndSentCallback results to an optional wrapped callback without logging
 * anything, unlike the other wrappers here.
 */
package com.renvaro.coaching.utils

import im.zego.zim.callback.ZIMCallEndSentCallback
import im.zego.zim.entity.ZIMCallEndedSentInfo
import im.zego.zim.entity.ZIMError

class CallEndCallback(private val callback: ZIMCallEndSentCallback?) : ZIMCallEndSentCallback {
    override fun onCallEndSent(callID: String, info: ZIMCallEndedSentInfo, errorInfo: ZIMError) {
        // A null wrapped callback makes this method a no-op.
        if (callback != null) {
            callback.onCallEndSent(callID, info, errorInfo)
        }
    }
}
