/*
 * Wraps an optional ZIMGroupCreatedCallback; only the error code and message are logged, while the
 * group info, member list and list of users that failed are forwarded untouched.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.callback.ZIMGroupCreatedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMErrorUserInfo
import im.zego.zim.entity.ZIMGroupFullInfo
import im.zego.zim.entity.ZIMGroupMemberInfo
import java.util.ArrayList

class CreateGroupCallback(private val callback: ZIMGroupCreatedCallback?) : ZIMGroupCreatedCallback {

    override fun onGroupCreated(groupInfo: ZIMGroupFullInfo, userList: ArrayList<ZIMGroupMemberInfo>,
                                errorUserList: ArrayList<ZIMErrorUserInfo>, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onGroupCreated] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        // With a null wrapped callback the created group's details go no further than this log
        // line.
        if (callback != null) {
            callback.onGroupCreated(groupInfo, userList, errorUserList, errorInfo)
        }
    }
}
