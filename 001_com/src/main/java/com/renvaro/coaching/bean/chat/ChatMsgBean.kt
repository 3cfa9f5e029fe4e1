/*
 * Stores one chat message as an ObjectBox entity and links it to a ChatUserBean through the
 * userInfo ToOne relation.
 */
package com.renvaro.coaching.bean.chat

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
class ChatMsgBean {
    /**
     * Not persisted; ObjectBox sets it so the relation below can load its target.
     */
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    @Id
    var id = 0L
    var showType = 0  //消息显示类型  1 自己发送的 2别人发送的 3聊天窗口时间  4聊天窗口提示语  5聊天窗口是否聊了两天 6登录到此环境进入聊天室的欢迎
    var roomId = 0L
    var sendId = 0L
    var messageId = 0L
    @JvmField var userInfo: ToOne<ChatUserBean> = ToOne(this, ChatMsgBean_.userInfo)
    var type = 0
    var sendType = 0
    var content = ""
    var isRead = false
    var url = ""
    var sendAt = 0L

    var userId = 0L// 用户id
    var token = ""
    var grade: Int = 0  //是否是vip 0 否 1 月vip 2 季vip 3 年vip
    var isCoach = false   //是否是教练
    var receive = true
}
