/*
 * Logs a group info query's error code and message, then forwards the full group info and error to
 * the wrapped callback if present.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMGroupInfoQueriedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMGroupFullInfo

class QueryGroupInfoCallback(private val callback: ZIMGroupInfoQueriedCallback?) :
        ZIMGroupInfoQueriedCallback {
    override fun onGroupInfoQueried(groupInfo: ZIMGroupFullInfo, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onGroupInfoQueried] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")

        // Constructed with null, the result is only logged.
        if (callback != null) {
            callback.onGroupInfoQueried(groupInfo, errorInfo)
        }
    }
}
