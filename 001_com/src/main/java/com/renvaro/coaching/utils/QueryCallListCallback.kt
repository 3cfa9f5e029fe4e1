/*
 * Logs a call invitation list query result and forwards the list, paging flag and error unchanged
 * to an optional wrapped callback.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMCallInvitationListQueriedCallback
import im.zego.zim.entity.ZIMCallInfo
import im.zego.zim.entity.ZIMError

import java.util.ArrayList

class QueryCallListCallback(private val callback: ZIMCallInvitationListQueriedCallback?) :
        ZIMCallInvitationListQueriedCallback {
    override fun onCallInvitationListQueried(
            callList: ArrayList<ZIMCallInfo>,
            nextFlag: Long,
            errorInfo: ZIMError
    ) {
        // The error code is printed through value() as a number, and the call list itself is
        // written into the log line.
        LogUtils.d("[${javaClass.simpleName}] [onCallListQueried] size:$callList,error cod :${errorInfo.code.value()},error msg:${errorInfo.message}")

        if (callback != null) {
            callback.onCallInvitationListQueried(callList, nextFlag, errorInfo)
        }
    }
}
