/*
 * Wraps an optional ZIMCallQuitSentCallback; the whole info object goes into the log string
 * through its toString, together with the call ID and the numeric error code and message.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMCallQuitSentCallback
import im.zego.zim.entity.ZIMCallQuitSentInfo
import im.zego.zim.entity.ZIMError

class CallQuitCallback(private val callback: ZIMCallQuitSentCallback?) : ZIMCallQuitSentCallback {
    override fun onCallQuitSent(callID: String, info: ZIMCallQuitSentInfo, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onCallQuitSent] callID:$callID,info:$info,error code :${errorInfo.code.value()},error msg:${errorInfo.message}")
        // Forwarding is skipped for a null wrapped callback.
        if (callback != null) {
            callback.onCallQuitSent(callID, info, errorInfo)
        }
    }
}
