/*
 * Wraps an optional ZIMCallingInvitationSentCallback; the call ID, the info object through its
 * toString, and the numeric error code and message go to LogUtils.d, then the arguments are
 * forwarded as received.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMCallingInvitationSentCallback
import im.zego.zim.entity.ZIMCallingInvitationSentInfo
import im.zego.zim.entity.ZIMError

class CallingInviteCallback(private val callback: ZIMCallingInvitationSentCallback?) : ZIMCallingInvitationSentCallback {
    override fun onCallingInvitationSent(callID: String, info: ZIMCallingInvitationSentInfo, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onCallingInvitationSent] callID:$callID,info:$info,error cod :${errorInfo.code.value()},error msg:${errorInfo.message}")
        // Forwarding is skipped when constructed with null.
        if (callback != null) {
            callback.onCallingInvitationSent(callID, info, errorInfo)
        }
    }
}
