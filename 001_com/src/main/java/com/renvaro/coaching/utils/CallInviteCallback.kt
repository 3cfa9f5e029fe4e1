/*
 * Wraps an optional ZIMCallInvitationSentCallback; the log records the call ID, how many entries
 * info.errorInvitees holds, and the numeric error code and message, then the same arguments are
 * forwarded.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMCallInvitationSentCallback
import im.zego.zim.entity.ZIMCallInvitationSentInfo
import im.zego.zim.entity.ZIMError

class CallInviteCallback(private val callback: ZIMCallInvitationSentCallback?) : ZIMCallInvitationSentCallback {
    override fun onCallInvitationSent(callID: String, info: ZIMCallInvitationSentInfo, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onCallInvitationSent] callID:$callID,info error size:${info.errorInvitees.size},error cod :${errorInfo.code.value()},error msg:${errorInfo.message}")
        // Forwarding is skipped when no callback was given.
        if (callback != null) {
            callback.onCallInvitationSent(callID, info, errorInfo)
        }
    }
}
