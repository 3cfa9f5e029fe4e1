/*
 * Logs the result of a group receipt member-list query and forwards the group ID, member page,
 * paging flag and error to an optional observer. It carries the same interface as the unread
 * wrapper and differs from it only in its log text.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMGroupMessageReceiptMemberListQueriedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMGroupMemberInfo

class GroupReceiptReadMemberListCallback (private val observer: ZIMGroupMessageReceiptMemberListQueriedCallback?): ZIMGroupMessageReceiptMemberListQueriedCallback {
    override fun onGroupMessageReceiptMemberListQueried(
        groupID: String,
        userList: ArrayList<ZIMGroupMemberInfo>,
        nextFlag: Int,
        errorInfo: ZIMError) {
        // The "Read" tag in this log text is the only thing that tells this wrapper's output apart
        // from the unread one. The code is logged as the enum itself, not its name.
        LogUtils.d("[${javaClass.simpleName}] [onGroupMessageReceiptReadMemberListQueried] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        // nextFlag reaches the observer untouched, so any decision to fetch more stays with the
        // observer.
        observer?.let { observer ->
            observer.onGroupMessageReceiptMemberListQueried(groupID, userList, nextFlag, errorInfo)
        }
    }
}
