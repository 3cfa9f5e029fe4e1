package com.renvaro.coaching.utils

import android.app.Application
import com.renvaro.coaching.bean.base.KeyCenter
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.base.SQLUserBox
import com.renvaro.coaching.bean.chat.ChatMsgBean
import com.renvaro.coaching.bean.chat.ChatUserBean
import com.renvaro.coaching.bean.chat.SysNoticeBean
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.net.DataTools
import im.zego.zim.ZIM
import im.zego.zim.ZIMEventHandler
import im.zego.zim.entity.ZIMAppConfig
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMessageReceivedInfo
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMUserInfo
import im.zego.zim.enums.ZIMConnectionEvent
import im.zego.zim.enums.ZIMConnectionState
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * The app's IM (ZIM) wrapper: one ZIM instance for the app, login and logout of the current user,
 * peer text messages out and in. Sent messages are stored by SingleMessageSendCallback; received
 * ones are stored here the same way, in the current user's store (userId = the current user,
 * sendId = the peer):
 * - extendedData with msgType (Message: "0" text, "2" video invite) is a chat message: a ChatMsgBean
 *   linked to the sender's ChatUserBean, handed to each screen's event listener;
 * - extendedData with a notice type (ExtendedData: 0 system, 1 like, 2 comment, 3 collect, 4 follow)
 *   is a notice: a SysNoticeBean for the message centre.
 * Every received batch also reaches the OnReceivePeerMessage callbacks unchanged.
 */
class SDKManager private constructor() {

    companion object {
        private var instance: SDKManager? = null

        @JvmStatic
        @Synchronized
        fun sharedInstance(): SDKManager? {
            if (instance == null) {
                instance = SDKManager()
            }
            return instance
        }
    }

    interface OnReceivePeerMessage {
        fun onPeerMessageReceived(
            zim: ZIM?,
            messageList: ArrayList<ZIMMessage>?,
            info: ZIMMessageReceivedInfo?,
            fromUserID: String?
        )
    }

    interface OnLoginStateCallback {
        fun onConnectionStateChanged(
            zim: ZIM?,
            state: ZIMConnectionState?,
            event: ZIMConnectionEvent?,
            extendedData: JSONObject?
        )
    }

    interface OnRoomOnlineMemberCountCallback {
        fun onRoomOnlineMemberCount(zim: ZIM, count: Int)
    }

    /** Told by RoomMemberJoinedCallback / RoomMemberLeftCallback. */
    var roomOnlineMemberCountCallback: OnRoomOnlineMemberCountCallback? = null

    var zim: ZIM? = null
        private set

    /** One event listener per place that sets one (the lambda's class): a screen opened again replaces its earlier one. */
    private val eventListeners = LinkedHashMap<Class<*>, (ChatMsgBean) -> Unit>()
    private val receivePeerMessageCallbacks = ArrayList<OnReceivePeerMessage>()
    private var loginStateCallback: OnLoginStateCallback? = null

    private val eventHandler = object : ZIMEventHandler() {
        override fun onConnectionStateChanged(
            zim: ZIM?,
            state: ZIMConnectionState?,
            event: ZIMConnectionEvent?,
            extendedData: JSONObject?
        ) {
            LogUtils.d("onConnectionStateChanged state:$state event:$event")
            loginStateCallback?.onConnectionStateChanged(zim, state, event, extendedData)
        }

        override fun onPeerMessageReceived(
            zim: ZIM?,
            messageList: ArrayList<ZIMMessage>?,
            info: ZIMMessageReceivedInfo?,
            fromUserID: String?
        ) {
            messageList?.forEach { message ->
                try {
                    saveReceived(message, fromUserID ?: message.conversationID)
                } catch (e: Exception) {
                    LogUtils.e("onPeerMessageReceived: " + e.message)
                }
            }
            ArrayList(receivePeerMessageCallbacks).forEach {
                it.onPeerMessageReceived(zim, messageList, info, fromUserID)
            }
        }
    }

    /**
     * Creates the ZIM instance for the app (appID and appSign from KeyCenter), then runs onCreated.
     * Listeners of an earlier instance are dropped with it.
     */
    fun create(app: Application, onCreated: () -> Unit) {
        zim?.destroy()
        eventListeners.clear()
        receivePeerMessageCallbacks.clear()
        loginStateCallback = null
        val config = ZIMAppConfig()
        config.appID = KeyCenter.appID
        config.appSign = KeyCenter.appSign
        val created = ZIM.create(config, app)
        created.setEventHandler(eventHandler)
        zim = created
        onCreated()
    }

    /**
     * Logs userId in; callback gets the result (COMMON_MODULE_NOT_INIT before create).
     */
    fun login(userId: String, userName: String, callback: (ZIMError) -> Unit) {
        val current = zim
        if (current == null) {
            callback(ZIMError(ZIMErrorCode.COMMON_MODULE_NOT_INIT, "SDKManager.create has not run"))
            return
        }
        current.login(ZIMUserInfo(userId, userName), "") { errorInfo -> callback(errorInfo) }
    }

    fun logout() {
        zim?.logout()
    }

    /**
     * Sends a peer text message to toUserId; callback gets the stored ChatMsgBean, also when sending
     * failed (then marked unreceived).
     */
    fun sendMessageSingle(
        message: ZIMTextMessage,
        config: ZIMMessageSendConfig,
        toUserId: String,
        callback: (ChatMsgBean) -> Unit
    ) {
        val current = zim
        if (current == null) {
            LogUtils.e("sendMessageSingle: SDKManager.create has not run")
            return
        }
        // Stamped before sending so a failed message is stored in the right conversation too.
        message.conversationID = toUserId
        val bean = Ref.ObjectRef<ChatMsgBean>()
        current.sendMessage(
            message, toUserId, ZIMConversationType.PEER, config,
            PeerMessageSendCallback(SingleMessageSendCallback(bean, message, callback))
        )
    }

    /** Received chat messages go to every screen's listener; a later call from the same place replaces that one. */
    fun setEventListener(listener: (ChatMsgBean) -> Unit) {
        eventListeners[listener.javaClass] = listener
    }

    /** Takes off a listener given to setEventListener, unless a later call from the same place replaced it. */
    fun removeEventListener(listener: (ChatMsgBean) -> Unit) {
        if (eventListeners[listener.javaClass] === listener) eventListeners.remove(listener.javaClass)
    }

    fun addReceivePeerMessageCallback(callback: OnReceivePeerMessage) {
        receivePeerMessageCallbacks.add(callback)
    }

    fun setLoginStateCallback(callback: OnLoginStateCallback) {
        loginStateCallback = callback
    }

    private fun saveReceived(message: ZIMMessage, fromUserID: String) {
        val text = if (message is ZIMTextMessage) message.message else ""
        val extended = try {
            JSONObject(message.extendedData ?: "")
        } catch (e: Exception) {
            JSONObject()
        }
        if (!extended.has("msgType") && extended.optInt("type", -1) in 0..4) {
            saveNotice(message, extended, fromUserID)
        } else {
            val bean = saveChatMsg(message, text, extended, fromUserID)
            ArrayList(eventListeners.values).forEach { it(bean) }
        }
    }

    private fun saveChatMsg(message: ZIMMessage, text: String, extended: JSONObject, fromUserID: String): ChatMsgBean {
        val senderId = fromUserID.toLong()
        val bean = ChatMsgBean()
        bean.content = text
        bean.messageId = message.messageID
        bean.sendId = senderId
        bean.userId = DataTools.id
        bean.type = 2
        bean.sendType = extended.optString("msgType", "0").toIntOrNull() ?: 0
        bean.isCoach = true
        bean.sendAt = if (message.timestamp > 0) message.timestamp else System.currentTimeMillis()
        bean.grade = 0
        var user = SQLUserBox.getUser(senderId)
        if (user == null) user = ChatUserBean()
        user.apply {
            userId = senderId
            extended.optString("name").takeIf { it.isNotEmpty() }?.let { name = it }
            extended.optString("url").takeIf { it.isNotEmpty() }?.let { avatar = it }
        }
        SQLUserBox.putChatUser(user)
        bean.userInfo.target = user
        bean.receive = true
        bean.isRead = false
        SQLMsgBox.putChatMsg(bean)
        return bean
    }

    private fun saveNotice(message: ZIMMessage, extended: JSONObject, fromUserID: String) {
        val type = extended.optInt("type")
        // Each kind names its user, id, content and sub-type with its own prefix.
        val prefix = when (type) {
            0 -> "system"
            1 -> "like"
            2 -> "comment"
            3 -> "collect"
            else -> "follow"
        }
        val notice = SysNoticeBean()
        notice.interactType = type.toLong()
        notice.userId = DataTools.id
        notice.sendId = fromUserID.toLongOrNull() ?: 0L
        notice.likeType = extended.optLong(prefix + "Type")
        notice.likeUserId = extended.optLong(prefix + "UserId")
        notice.name = if (extended.isNull(prefix + "UserName")) "" else extended.optString(prefix + "UserName")
        notice.likeContent = extended.optString(prefix + "Content")
        notice.title = extended.optString("title")
        notice.relationId = extended.optLong("relationId")
        val time = extended.optLong("time")
        notice.time = if (time > 0) time else message.timestamp
        notice.isread = 0
        SQLMsgBox.putSysNotice(notice)
    }
}
