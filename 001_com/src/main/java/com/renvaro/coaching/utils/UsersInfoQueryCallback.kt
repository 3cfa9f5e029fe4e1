/*
 * Logs the result of a user info query and forwards the found users, the users that failed and the
 * error to an optional observer.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMUsersInfoQueriedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMErrorUserInfo
import im.zego.zim.entity.ZIMUserFullInfo

class UsersInfoQueryCallback (private val observer: ZIMUsersInfoQueriedCallback?): ZIMUsersInfoQueriedCallback {
    override fun onUsersInfoQueried(
            userList: ArrayList<ZIMUserFullInfo>,
            errorUserList: ArrayList<ZIMErrorUserInfo>,
            errorInfo: ZIMError
    ) {
        // Only the overall error is logged. Entries in errorUserList reach the observer but are
        // not written to the log.
        LogUtils.d("[${javaClass.simpleName}] [onUsersInfoQueried] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        // All three arguments are forwarded unchanged.
        observer?.let { observer ->
            observer.onUsersInfoQueried(userList, errorUserList, errorInfo)
        }
    }
}
