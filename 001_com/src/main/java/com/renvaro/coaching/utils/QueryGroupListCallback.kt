/*
 * Logs a group list query's error fields and forwards the list and error unchanged to an optional
 * wrapped callback.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMGroupListQueriedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMGroup

import java.util.ArrayList

class QueryGroupListCallback(private val callback: ZIMGroupListQueriedCallback?) :
        ZIMGroupListQueriedCallback {
    override fun onGroupListQueried(groupList: ArrayList<ZIMGroup>, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onGroupListQueried] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        // With a null callback the list is dropped after logging, and its contents are never
        // logged.
        if (callback != null) {
            callback.onGroupListQueried(groupList, errorInfo)
        }
    }
}
