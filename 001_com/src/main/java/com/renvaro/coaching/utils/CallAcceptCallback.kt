package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMCallAcceptanceSentCallback
import im.zego.zim.entity.ZIMError

/**
 * Logs the acceptance result and forwards it as-is, failures included; with a null callback only
 * the log happens.
 */
class CallAcceptCallback(private val callback: ZIMCallAcceptanceSentCallback?) : ZIMCallAcceptanceSentCallback {
    override fun onCallAcceptanceSent(callID: String, errorInfo: ZIMError) {
        LogUtils.d("[%s] [onCallAcceptanceSent] callID:%s,error cod :%d,error msg:%s" + callID + errorInfo.code.value() + errorInfo.message)
        if (callback != null) {
            callback.onCallAcceptanceSent(callID, errorInfo)
        }
    }
}
