/*
 * Logs the error code and message of a conversation list query, then forwards the list and error
 * unchanged to the wrapped callback when one was supplied.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMConversationListQueriedCallback
import im.zego.zim.entity.ZIMConversation
import im.zego.zim.entity.ZIMError

import java.util.ArrayList

class QueryConversationListCallback(private val callback: ZIMConversationListQueriedCallback?) :
        ZIMConversationListQueriedCallback {
    override fun onConversationListQueried(
            conversationList: ArrayList<ZIMConversation>,
            errorInfo: ZIMError
    ) {
        // The list itself is not logged, only the error fields.
        LogUtils.d("[${javaClass.simpleName}] [onConversationListQueried] [errorCode:${errorInfo.code}, message:${errorInfo.message}]")
        if (callback != null) {
            callback.onConversationListQueried(conversationList, errorInfo)
        }
    }
}
