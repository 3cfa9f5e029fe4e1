/*
 * Turns the send result of a text message into a local chat record. On each send result it fills a
 * new ChatMsgBean from the text message and the SDK message, stores the current user and the bean
 * in the local boxes, and then passes the bean to block2. The bean is also placed in the shared
 * Ref, so the caller can read the same record after the callback.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.base.SQLUserBox
import com.renvaro.coaching.bean.chat.ChatMsgBean
import com.renvaro.coaching.bean.chat.ChatUserBean
import com.renvaro.coaching.net.DataTools

import im.zego.zim.callback.ZIMMessageSentCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMErrorCode

import kotlin.jvm.internal.Ref

/**
 * The caller shares bean, and onMessageSent replaces its element. textMessage supplies the
 * content, and block2 receives the finished bean.
 */
class SingleMessageSendCallback (private val bean: Ref.ObjectRef<ChatMsgBean>,
                                 private val textMessage: ZIMTextMessage,
                                 private val block2: (ChatMsgBean) -> Unit) : ZIMMessageSentCallback {
    /**
     * The attach step is ignored, so nothing is stored before the send result arrives.
     */
    override fun onMessageAttached(message: ZIMMessage) {

    }

    override fun onMessageSent(message: ZIMMessage, errorInfo: ZIMError) {
        // A fresh bean replaces any earlier element in the Ref, so a repeated send result would
        // overwrite the caller's record.
        bean.element = ChatMsgBean()
        bean.element?.apply {
            this.content = textMessage.message
            this.messageId = message.messageID
            // The conversation ID must be numeric text, because toLong() throws
            // NumberFormatException otherwise and nothing is stored.
            this.sendId = message.conversationID.toLong()
            this.userId = DataTools.getId()
            this.type = 1
            this.isCoach = false
            this.sendAt = System.currentTimeMillis()
            this.grade = 0
            // The stored user is reused when it exists. Otherwise a blank one is created, and
            // either way its ID, name and avatar are refreshed from DataTools.
            var user = SQLUserBox.getUser(DataTools.getId())
            if (user == null) user = ChatUserBean()
            user.apply {
                userId = DataTools.getId()
                this.name = DataTools.getUserName()
                this.avatar = DataTools.getUserIcon()
            }
            // The user is saved before being linked, so userInfo points at a stored record.
            SQLUserBox.putChatUser(user)
            this.userInfo.target = user
            // Success marks the message as both received and read. Any other code marks it
            // neither, but it is still kept.
            if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                receive = true
                isRead = true
            } else {
                receive = false
                isRead = false
            }
            // The bean is stored first and only then passed to block2, so block2 sees a record
            // that is already saved.
            SQLMsgBox.putChatMsg(this)
            block2(this)
        }
    }
}
