/*
 * Logs the error code and message of a group invitation result, then hands every argument
 * unchanged to an optional wrapped callback, so callers may pass null when logging alone is
 * enough.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMGroupUsersInvitedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMErrorUserInfo
import im.zego.zim.entity.ZIMGroupMemberInfo

import java.util.ArrayList

class InviteUsersIntoGroupCallback(private val callback: ZIMGroupUsersInvitedCallback?) :
        ZIMGroupUsersInvitedCallback {
    override fun onGroupUsersInvited(
            groupID: String,
            userList: ArrayList<ZIMGroupMemberInfo>,
            errorUserList: ArrayList<ZIMErrorUserInfo>,
            errorInfo: ZIMError
    ) {
        LogUtils.d("[${javaClass.simpleName}] [onGroupUsersInvited] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        // A null wrapped callback means the result is only logged.
        if (callback != null) {
            callback.onGroupUsersInvited(groupID, userList, errorUserList, errorInfo)
        }
    }
}
