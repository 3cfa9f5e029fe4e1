/*
 * Wraps an optional ZIMCallRejectionSentCallback, passing the call ID and the numeric error code
 * and message to LogUtils.d before forwarding the same two arguments.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMCallRejectionSentCallback
import im.zego.zim.entity.ZIMError

class CallRejectCallback(private val callback: ZIMCallRejectionSentCallback?) : ZIMCallRejectionSentCallback {
    override fun onCallRejectionSent(callID: String, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onCallRejectionSent] callID:$callID,error cod :${errorInfo.code.value()},error msg:${errorInfo.message}")
        // With a null wrapped callback the result is only logged.
        if (callback != null) {
            callback.onCallRejectionSent(callID, errorInfo)
        }
    }
}
