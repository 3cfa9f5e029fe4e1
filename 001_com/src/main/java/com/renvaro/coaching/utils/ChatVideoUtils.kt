package com.renvaro.coaching.utils

import android.view.TextureView
import com.renvaro.coaching.bean.chat.VideoTokenBean
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

/**
 * Stand-in for the video-call media: camera capture and the renderer are a device, so this plain
 * stand-in keeps only the call's state (engine ready, preview view, joined room and its token) and
 * draws nothing into the preview.
 */
class ChatVideoUtils private constructor() {

    companion object {
        private val shared: ChatVideoUtils by lazy { ChatVideoUtils() }

        @JvmStatic
        fun getInstance(): ChatVideoUtils = shared
    }

    var isInit = false
        private set
    var preview: TextureView? = null
        private set
    /** The joined room, or null when not in a room. */
    var roomId: String? = null
        private set
    var token: String? = null
        private set

    fun init() {
        isInit = true
    }

    /** The view the local preview goes to. */
    fun setEventHandler(view: TextureView) {
        preview = view
    }

    /**
     * Joins the room of data with its token (leaving any other room first) and shows the preview
     * in view. Nothing happens before init.
     */
    fun loginRoom(data: VideoTokenBean, view: TextureView) {
        if (!isInit) {
            LogUtils.e("ChatVideoUtils.loginRoom before init")
            return
        }
        val room = data.room.toString()
        if (roomId != null && roomId != room) {
            leaveRoom()
        }
        preview = view
        roomId = room
        token = data.token
        LogUtils.d("ChatVideoUtils loginRoom $room")
    }

    /** Leaves the room, if any, and stops the preview. */
    fun leaveRoom() {
        if (roomId != null) {
            LogUtils.d("ChatVideoUtils leaveRoom $roomId")
        }
        roomId = null
        token = null
        preview = null
    }
}
