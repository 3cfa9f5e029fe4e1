/*
 * Logs the result of joining a group and forwards the group info and error to an optional wrapped
 * callback.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMGroupJoinedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMGroupFullInfo

class JoinGroupCallback(private val callback: ZIMGroupJoinedCallback?) : ZIMGroupJoinedCallback {
    override fun onGroupJoined(groupInfo: ZIMGroupFullInfo, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onGroupJoined] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        // Skipped when constructed with null, leaving only the log entry.
        if (callback != null) {
            callback.onGroupJoined(groupInfo, errorInfo)
        }
    }
}
