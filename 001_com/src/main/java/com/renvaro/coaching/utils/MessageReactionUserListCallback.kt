/*
 * Forwards the result of a message reaction user-list query to an optional observer, logging it
 * only when an observer is present.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMMessageReactionUserListQueriedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMessageReactionUserInfo

class MessageReactionUserListCallback (private val observer: ZIMMessageReactionUserListQueriedCallback?) : ZIMMessageReactionUserListQueriedCallback {
    override fun onMessageReactionUserListQueried( message: ZIMMessage,
                                         userList: ArrayList<ZIMMessageReactionUserInfo>,
                                         reactionType: String,
                                         nextFlag: Long,
                                         totalCount: Int,
                                         error: ZIMError){
        // The log call sits inside the null check, so with a null observer this wrapper neither
        // logs nor forwards. The query result then disappears with no trace in the log.
        observer?.let { observer ->
            LogUtils.d("[${javaClass.simpleName}] [onMessageReactionUsersQueried] userInfos:$userList,nextFla:$nextFlag,totalCount$totalCount,[errorCode:${error.code},message:${error.message}]")
            // reactionType, nextFlag and totalCount are handed on unchanged. Any paging or
            // counting stays with the observer.
            observer.onMessageReactionUserListQueried( message, userList, reactionType, nextFlag, totalCount, error)
        }
    }
}
