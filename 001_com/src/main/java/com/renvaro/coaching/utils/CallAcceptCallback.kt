/*
 * Wraps an optional ZIMCallAcceptanceSentCallback, passing the call ID and the numeric error code
 * and message to LogUtils.d before forwarding the same arguments.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMCallAcceptanceSentCallback
import im.zego.zim.entity.ZIMError

class CallAcceptCallback(private val callback: ZIMCallAcceptanceSentCallback?) : ZIMCallAcceptanceSentCallback {
    override fun onCallAcceptanceSent(callID: String, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onCallAcceptanceSent] callID:$callID,error cod :${errorInfo.code.value()},error msg:${errorInfo.message}")
        // With a null wrapped callback the result is logged and then dropped.
        if (callback != null) {
            callback.onCallAcceptanceSent(callID, errorInfo)
        }
    }
}
