/*
 * Wraps an optional ZIMGroupDismissedCallback, logging only the error code and message before
 * forwarding the group ID and error.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMGroupDismissedCallback
import im.zego.zim.entity.ZIMError

class DismissGroupCallback(private val callback: ZIMGroupDismissedCallback?) : ZIMGroupDismissedCallback {
    override fun onGroupDismissed(groupID: String, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onGroupDismissed] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        // Forwarding is skipped when no callback was given.
        if (callback != null) {
            callback.onGroupDismissed(groupID, errorInfo)
        }
    }
}
