/*
 * Logs the error code and message when group members are removed, then forwards the group ID,
 * removed IDs and per-user failures unchanged to an optional wrapped callback.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMGroupMemberKickedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMErrorUserInfo

import java.util.ArrayList

class KickGroupMembersCallback(private val callback: ZIMGroupMemberKickedCallback?) :
        ZIMGroupMemberKickedCallback {
    override fun onGroupMemberKicked(
            groupID: String,
            kickedUserIDList: ArrayList<String>,
            errorUserList: ArrayList<ZIMErrorUserInfo>,
            errorInfo: ZIMError
    ) {
        LogUtils.d("[${javaClass.simpleName}] [onGroupMemberKicked] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        // With a null wrapped callback only the log line is produced, and the lists are never
        // logged.
        if (callback != null) {
            callback.onGroupMemberKicked(groupID, kickedUserIDList, errorUserList, errorInfo)
        }
    }
}
