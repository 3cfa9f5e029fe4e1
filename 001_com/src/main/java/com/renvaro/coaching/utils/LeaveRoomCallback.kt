/*
 * Only logs the room ID after leaving a room; the error is ignored and nothing is forwarded.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMRoomLeftCallback
import im.zego.zim.entity.ZIMError

class LeaveRoomCallback : ZIMRoomLeftCallback {
    override fun onRoomLeft(roomID: String, errorInfo: ZIMError) {
        LogUtils.d("[${javaClass.simpleName}] [onRoomLeft] [roomID:$roomID]")
    }
}
