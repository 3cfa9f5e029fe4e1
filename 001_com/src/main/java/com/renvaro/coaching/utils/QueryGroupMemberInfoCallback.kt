/*
 * Logs the error code and message of a query for one group member's info, then forwards the group
 * ID, member info and error to an optional wrapped callback.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMGroupMemberInfoQueriedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMGroupMemberInfo

class QueryGroupMemberInfoCallback(private val callback: ZIMGroupMemberInfoQueriedCallback?) :
        ZIMGroupMemberInfoQueriedCallback {
    override fun onGroupMemberInfoQueried(
            groupID: String,
            userInfo: ZIMGroupMemberInfo,
            errorInfo: ZIMError
    ) {
        LogUtils.d("[${javaClass.simpleName}] [onGroupMemberInfoQueried] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        // When null, only the log line is written.
        if (callback != null) {
            callback.onGroupMemberInfoQueried(groupID, userInfo, errorInfo)
        }
    }
}
