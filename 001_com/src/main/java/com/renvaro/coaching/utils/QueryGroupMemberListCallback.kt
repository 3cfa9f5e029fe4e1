/*
 * Logs a paged group member list query's error fields and forwards the group ID, member page,
 * paging flag and error unchanged to an optional wrapped callback.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMGroupMemberListQueriedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMGroupMemberInfo

import java.util.ArrayList

class QueryGroupMemberListCallback(private val callback: ZIMGroupMemberListQueriedCallback?) :
        ZIMGroupMemberListQueriedCallback {
    override fun onGroupMemberListQueried(
            groupID: String,
            userList: ArrayList<ZIMGroupMemberInfo>,
            nextFlag: Int,
            errorInfo: ZIMError
    ) {
        LogUtils.d("[${javaClass.simpleName}] [onGroupMemberListQueried] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        if (callback != null) {
            // The paging flag and member list pass through untouched and are left out of the log.
            callback.onGroupMemberListQueried(groupID, userList, nextFlag, errorInfo)
        }
    }
}
