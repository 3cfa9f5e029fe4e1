/*
 * Logs the error and the count of returned pinned conversations, then passes the list and error
 * unchanged to an optional wrapped callback.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMConversationPinnedListQueriedCallback
import im.zego.zim.entity.ZIMConversation
import im.zego.zim.entity.ZIMError

import java.util.ArrayList

class QueryConversationPinnedListCallback(private val callback: ZIMConversationPinnedListQueriedCallback?) :
        ZIMConversationPinnedListQueriedCallback {
    override fun onConversationPinnedListQueried(
            conversationList: ArrayList<ZIMConversation>,
            errorInfo: ZIMError
    ) {
        // Only the list size is logged, so an empty result shows size:0 next to the error code.
        LogUtils.d("[${javaClass.simpleName}] [onConversationPinnedListQueried] [errorCode:${errorInfo.code}, message:${errorInfo.message},size:${conversationList.size}]")
        if (callback != null) {
            callback.onConversationPinnedListQueried(conversationList, errorInfo)
        }
    }
}
