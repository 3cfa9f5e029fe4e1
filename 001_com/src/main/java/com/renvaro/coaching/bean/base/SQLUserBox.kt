/*
 * Wraps the ObjectBox box for ChatUserBean as a singleton store of chat partners and their message
 * history. Every method fetches the box again through onChatUser, so ObjectBox.store must be set
 * up before any call. Messages are never stored alone. They are added to a partner's msgList
 * relation and written by putting that partner, and they are read back by querying the partner
 * again by id.
 */
package com.renvaro.coaching.bean.base

import com.renvaro.coaching.bean.chat.ChatMsgBean
import com.renvaro.coaching.bean.chat.ChatUserBean
import com.renvaro.coaching.bean.chat.ChatUserBean_
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import io.objectbox.relation.ToMany

/**
 *@desc: 历史聊天记录保存
 */
public object SQLUserBox {

    /***************************用户列表*************************/
    /**
     * 获取ChatUserBeanBox
     */
    fun onChatUser(): Box<ChatUserBean> = ObjectBox.store.boxFor(ChatUserBean::class.java)

    /**
     * 保存一个聊天对象
     */
    fun putChatUser(bean: ChatUserBean): Long {
        return onChatUser().put(bean)
    }

    /**
     * 保存多个聊天对象
     */
    fun putChatUserList(list: ArrayList<ChatUserBean>) {
        onChatUser().put(list)
    }

    /**
     * 查询所有的聊天列表
     */
    fun getAllList(): List<ChatUserBean> {
        return onChatUser().all
    }

    /**
     * 获取群聊的群组列表
     */
    fun getGroupList(): List<ChatUserBean> {
        // The isGroup check runs as a Kotlin filter on each loaded entity rather than as a
        // database condition.
        return onChatUser().query().filter { it.isGroup == 1 }.build().find()
    }

    /**
     * 通过userID获取聊天对象
     */
    fun getUser(userId: Long): ChatUserBean? {
        return onChatUser().query().equal(ChatUserBean_.userId, userId).build().findFirst()
    }

    /**
     * 保存单条聊天数据
     */
    fun putChatMsg(bean: ChatUserBean, msg: ChatMsgBean) {
        // The message is saved only because the owning bean is put next, since adding to msgList
        // alone writes nothing.
        bean.msgList.add(msg)
        onChatUser().put(bean)
    }

    /**
     * 保存多条聊天数据
     */
    fun putChatMsgList(bean: ChatUserBean, msg: ArrayList<ChatMsgBean>) {
        bean.msgList.addAll(msg)
        onChatUser().put(bean)
    }

    /**
     * 删除单条聊天对象
     */
    fun remove(bean: ChatUserBean) {
        onChatUser().remove(bean)
    }

    /**
     * 删除多条聊天对象
     */
    fun remove(list: ArrayList<ChatUserBean>) {
        onChatUser().remove(list)
    }

    /**
     * 清空聊天对象
     */
    fun clear() {
        onChatUser().removeAll()
    }

    /**
     * 查询聊天对象的全部消息
     */
    fun findALLMsg(bean: ChatUserBean): ToMany<ChatMsgBean>? {
        val queryBuilder: QueryBuilder<ChatUserBean> = onChatUser().query()
        val query = queryBuilder.equal(ChatUserBean_.id, bean.id).build()
        // Null when no stored entity has bean.id, so a bean never put gives null.
        val unique = query.findFirst()
        return unique?.msgList
    }

    /**
     * 当前表大小
     */
    fun size(): Long {
        return onChatUser().count()
    }
}
