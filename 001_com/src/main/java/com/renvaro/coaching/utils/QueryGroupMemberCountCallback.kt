/*
 * Logs a group member count query, including the group ID and count, and forwards all three values
 * to an optional wrapped callback.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMGroupMemberCountQueriedCallback
import im.zego.zim.entity.ZIMError

class QueryGroupMemberCountCallback(private val callback: ZIMGroupMemberCountQueriedCallback?) :
        ZIMGroupMemberCountQueriedCallback {
    override fun onGroupMemberCountQueried(groupID: String, count: Int, errorInfo: ZIMError) {
        // The count is logged whatever the error code says.
        LogUtils.d("[${javaClass.simpleName}] [onGroupMemberCountQueried] [errorCode:${errorInfo.code},message:${errorInfo.message}, groupId:$groupID,count:$count]")
        if (callback != null) {
            callback.onGroupMemberCountQueried(groupID, count, errorInfo)
        }
    }
}
