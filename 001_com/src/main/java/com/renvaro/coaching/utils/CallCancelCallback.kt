/*
 * Wraps an optional ZIMCallCancelSentCallback; only the count of errorInvitees is logged, not
 * their IDs, alongside the call ID and the numeric error code and message.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMCallCancelSentCallback
import im.zego.zim.entity.ZIMError
import java.util.ArrayList

class CallCancelCallback(private val callback: ZIMCallCancelSentCallback?) : ZIMCallCancelSentCallback {
    override fun onCallCancelSent(callID: String, errorInvitees: ArrayList<String>, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onCallCancelSent] callID:$callID,info error size:${errorInvitees.size},error cod :${errorInfo.code.value()},error msg:${errorInfo.message}")
        // When no callback was given, the cancel result ends here after logging.
        if (callback != null) {
            callback.onCallCancelSent(callID, errorInvitees, errorInfo)
        }
    }
}
