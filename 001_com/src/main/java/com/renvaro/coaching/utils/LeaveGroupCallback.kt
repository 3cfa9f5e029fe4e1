/*
 * Logs the result of leaving a group, then forwards the group ID and error to the wrapped callback
 * if one was given.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMGroupLeftCallback
import im.zego.zim.entity.ZIMError

class LeaveGroupCallback(private val callback: ZIMGroupLeftCallback?) : ZIMGroupLeftCallback {
    override fun onGroupLeft(groupID: String, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onGroupLeft] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        // Null means log only.
        if (callback != null) {
            callback.onGroupLeft(groupID, errorInfo)
        }
    }
}
