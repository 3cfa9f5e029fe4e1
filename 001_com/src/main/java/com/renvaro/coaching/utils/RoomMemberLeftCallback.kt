/*
 * Has the same body as RoomMemberJoinedCallback: a room online-member count query result is handed
 * to the manager's roomOnlineMemberCountCallback with the ZIM instance given at construction.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.ZIM
import im.zego.zim.callback.ZIMRoomOnlineMemberCountQueriedCallback
import im.zego.zim.entity.ZIMError

class RoomMemberLeftCallback(private val manager: SDKManager, private val zim: ZIM) : ZIMRoomOnlineMemberCountQueriedCallback {

    override fun onRoomOnlineMemberCountQueried(roomID: String, count: Int, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onRoomOnlineMemberCountQueried] [roomID:$roomID, count:$count ]")
        // The listener is read from the manager on each result, so one set after this object was
        // built is still reached; errorInfo is not checked before forwarding the count.
        if (manager.roomOnlineMemberCountCallback != null) {
            manager.roomOnlineMemberCountCallback!!.onRoomOnlineMemberCount(zim, count)
        }
    }
}
