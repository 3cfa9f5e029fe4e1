/*
 * Logs the error code and message of a group attribute query and forwards the group ID, attribute
 * map and error to an optional wrapped callback.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMGroupAttributesQueriedCallback
import im.zego.zim.entity.ZIMError

import java.util.HashMap

class QueryGroupAttributesCallback(private val callback: ZIMGroupAttributesQueriedCallback?) :
        ZIMGroupAttributesQueriedCallback {
    override fun onGroupAttributesQueried(
            groupID: String,
            groupAttributes: HashMap<String, String>,
            errorInfo: ZIMError
    ) {
        LogUtils.d("[${javaClass.simpleName}] [onGroupAttributesQueried] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        // Attribute keys and values are never logged; with null only the log remains.
        if (callback != null) {
            callback.onGroupAttributesQueried(groupID, groupAttributes, errorInfo)
        }
    }
}
