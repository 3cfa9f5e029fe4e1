/*
 * Wraps ObjectBox boxes for chat messages and system notices so the app has one place to store,
 * page, search, mark read and delete them. Every notice query also filters on the current user
 * through DataTools.id. Chat message lookups instead take the owner userId as an argument. Reading
 * notices through getInteractNotice or setTypeIsRead marks them read, so unread checks made
 * afterwards see that change. Chat user records are saved through SQLUserBox alongside messages.
 */
package com.renvaro.coaching.bean.base

import com.renvaro.coaching.bean.chat.ChatMsgBean
import com.renvaro.coaching.bean.chat.ChatMsgBean_
import com.renvaro.coaching.bean.chat.ChatUserBean
import com.renvaro.coaching.bean.chat.ChatUserBean_
import com.renvaro.coaching.bean.chat.SysNoticeBean
import com.renvaro.coaching.bean.chat.SysNoticeBean_
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.net.DataTools
import io.objectbox.Box
import io.objectbox.query.QueryBuilder

object SQLMsgBox {

    /**
     * Each of these getters asks ObjectBox.store for the box on every access instead of holding
     * it, so the store must be open before any method here runs.
     */
    private val onChatUser: Box<ChatUserBean>
        get() = ObjectBox.store.boxFor(ChatUserBean::class.java)


    private val onChatMsg: Box<ChatMsgBean>
        get() = ObjectBox.store.boxFor(ChatMsgBean::class.java)

    private val onSysNotice: Box<SysNoticeBean>
        get() = ObjectBox.store.boxFor(SysNoticeBean::class.java)

    fun putChatMsg(bean: ChatMsgBean) {
        onChatMsg.put(bean)
    }

    fun putChatMsgList(list: ArrayList<ChatMsgBean>) {
        onChatMsg.put(list)
    }

    /**
     * Loads every stored chat message for all users, with no filter.
     */
    val allList: List<ChatMsgBean>
        get() = onChatMsg.all


    fun putSysNotice(bean: SysNoticeBean) {
        onSysNotice.put(bean)
    }

    fun putSysNoticeList(list: ArrayList<SysNoticeBean>) {
        onSysNotice.put(list)
    }

    /**
     * Returns the current user's notices of one type, newest first. pageIndex is passed to find
     * unchanged as the row offset, and pageSize is the limit.
     */
    fun getAllSysNotice(type: Long, pageIndex: Int, pageSize: Int=20): List<SysNoticeBean> {
        return onSysNotice.query().equal(SysNoticeBean_.interactType, type).equal(SysNoticeBean_.userId, DataTools.id).order(SysNoticeBean_.time, QueryBuilder.DESCENDING).build().find((pageIndex).toLong(), pageSize.toLong())
    }

    fun getInteractNotice(interactType: Long, pageIndex: Int, pageSize: Int=20): List<SysNoticeBean> {
        // Pages are 1-based. For example, pageIndex 2 with pageSize 20 skips 20 rows and returns
        // rows 21 to 40.
        val list = onSysNotice.query().equal(SysNoticeBean_.interactType, interactType).equal(SysNoticeBean_.userId, DataTools.id).order(SysNoticeBean_.time, QueryBuilder.DESCENDING).build().find((pageIndex - 1).toLong() * pageSize, pageSize.toLong())
        // The returned notices are saved with isread = 1, so a later getTypeIsRead for this type
        // no longer counts them.
        updateNoticeAsRead(list)
        return list
    }

    /**
     * 更新Notice内容为已读
     * @param noticeList List<SysNoticeBean>
     */
    private fun updateNoticeAsRead(noticeList: List<SysNoticeBean>) {
        noticeList.forEach {
            it.isread = 1
            onSysNotice.put(it)
        }
    }

    /**
     * 根据type获取是否有未读
     * @param interactType Long
     */
    fun getTypeIsRead(interactType: Long): Boolean {
        val list = onSysNotice.query().equal(SysNoticeBean_.interactType, interactType)
                .equal(SysNoticeBean_.userId, DataTools.id)
                .equal(SysNoticeBean_.isread, 0L)
                .order(SysNoticeBean_.time, QueryBuilder.DESCENDING).build().find()
        // True means at least one unread notice of this type exists for the current user. The sort
        // order does not change the count.
        return list.size > 0
    }

    /**
     * 根据type标记为已读，并返回是否还有未读
     * @param interactType Long
     * @return Boolean
     */
    fun setTypeIsRead(interactType: Long): Boolean {
        val list = onSysNotice.query().equal(SysNoticeBean_.interactType, interactType)
                .equal(SysNoticeBean_.userId, DataTools.id)
                .equal(SysNoticeBean_.isread, 0L)
                .order(SysNoticeBean_.time, QueryBuilder.DESCENDING).build().find()
        updateNoticeAsRead(list)
        // The result covers every type. True means unread notices still remain somewhere for this
        // user.
        return checkAllIsRead()
    }


    /**
     * 标记全部Notice内容为已读
     */
    fun setIsRead() {
        val list = onSysNotice.query().equal(SysNoticeBean_.isread, 0L).equal(SysNoticeBean_.userId, DataTools.id)
                .order(SysNoticeBean_.time, QueryBuilder.DESCENDING).build().find()
        updateNoticeAsRead(list)
    }

    /**
     *
     * 检查全部Notice内容是还有未读信息
     * @return Boolean
     */
    fun checkAllIsRead(): Boolean {
        val list = onSysNotice.query().equal(SysNoticeBean_.isread, 0L).equal(SysNoticeBean_.userId, DataTools.id).order(SysNoticeBean_.time, QueryBuilder.DESCENDING).build().find()
        // True when any unread notice remains for the current user. False when all are read or
        // none exist.
        return list.size>0

    }

    fun deleteInteractNotice(id: Long) {
        // Because the query also matches on userId, another user's notice with the same id is left
        // alone. If nothing matches, the call does nothing.
        val bean = onSysNotice.query().equal(SysNoticeBean_.id, id).equal(SysNoticeBean_.userId, DataTools.id).build().findFirst()
        bean?.let {
            onSysNotice.remove(it)
        }
    }

    fun updateTime( id: Long,time: Long) {
        // Only the current user's notice is changed, and an id with no match does nothing.
        val bean = onSysNotice.query().equal(SysNoticeBean_.id, id).equal(SysNoticeBean_.userId, DataTools.id).build().findFirst()
        bean?.let {
            it.time=time
            onSysNotice.put(it)
        }
    }




    fun deleteNotice(id: Long, interactType: Long) {
        // Type, owner and id must all match before the notice is removed.
        val bean = onSysNotice.query().equal(SysNoticeBean_.interactType, interactType).equal(SysNoticeBean_.userId, DataTools.id).equal(SysNoticeBean_.id, id).build().findFirst()
        // The elvis branch runs only when no notice matched, because the let block's result is
        // never null.
        bean?.let {

            onSysNotice.remove(it)
        }
                ?: LogUtils.d("查无此人")
    }



    fun remove(bean: ChatMsgBean) {
        onChatMsg.remove(bean)
    }

    fun remove(list: ArrayList<ChatMsgBean>) {

        onChatMsg.remove(list)
    }

    fun remove(userId: Long, sendId: Long) {
        // The conversation is loaded as page 1 with size 10000, so at most its 10000 newest
        // messages are removed.
        val list = getUserMsgList(userId, sendId, 1, 10000)
        val bean = SQLUserBox.getUser(userId)
        bean?.let {

            // The stored peer's lastChat preview is blanked. If no user record exists, this step
            // is skipped.
            it.lastChat = ""
            SQLUserBox.putChatUser(it)
        }
        remove(ArrayList(list))
    }

    fun clear() {
        // Removes every chat message for every user. Notices and chat user records stay.
        onChatMsg.removeAll()
    }

    fun size(): Long {
        return onChatMsg.count()
    }

    fun getMsg(id: Long): ChatMsgBean? {
        return onChatMsg.get(id)
    }

    fun findContent(key: String): List<ChatMsgBean> {
        // Matches a case-sensitive substring of content across all conversations.
        val builder = onChatMsg.query().contains(ChatMsgBean_.content, key, QueryBuilder.StringOrder.CASE_SENSITIVE)
        builder.link(ChatMsgBean_.userInfo)
        return builder.build().find()

    }

    fun getUserMsgList(userId: Long, sendId: Long, page: Long, pageSize: Long): List<ChatMsgBean> {
        // Paging is 1-based, newest first, with userInfo loaded eagerly. For example, page 3 with
        // pageSize 10 returns rows 21 to 30.
        return onChatMsg.query().equal(ChatMsgBean_.userId, userId)
                .equal(ChatMsgBean_.sendId, sendId)
                .order(ChatMsgBean_.sendAt, QueryBuilder.DESCENDING).eager(ChatMsgBean_.userInfo).build().find((page - 1) * pageSize, pageSize)
    }


    /**
     * 获取对方消息类型
     * @param userId Long
     * @return List<ChatMsgBean> userId对应的全部消息，按sendAt排序
     */
    fun getUserMsgType(userId: Long): List<ChatMsgBean> {
        val list = ArrayList<ChatMsgBean>()

        // The messages come back oldest first.
        val list1 = onChatMsg.query().equal(ChatMsgBean_.userId, userId)
                .order(ChatMsgBean_.sendAt).build().find()
        list.addAll(list1)

        onChatMsg.query().build().property(ChatMsgBean_.userId).distinct().findLongs()
        return list
    }

    fun getUserMsgList(userId: Long): List<ChatUserBean> {
        // The conversations of userId: messages are stored under userId with the peer as sendId,
        // and each peer's ChatUserBean under the peer's own userId. Newest conversation first.
        val peers = onChatMsg.query().equal(ChatMsgBean_.userId, userId).orderDesc(ChatMsgBean_.sendAt).orderDesc(ChatMsgBean_.id).build().find().map { it.sendId }.distinct()
        // A peer with no stored user record still gets an entry: a new ChatUserBean carrying only
        // that userId.
        return peers.map { SQLUserBox.getUser(it) ?: ChatUserBean().apply { this.userId = it } }
    }

    fun getUserMsgList(userId: Long, sendId: Long): List<ChatMsgBean> {
        // Returns the whole conversation oldest first, without paging, with userInfo loaded
        // eagerly.
        return onChatMsg.query().equal(ChatMsgBean_.userId, userId).equal(ChatMsgBean_.sendId, sendId).order(ChatMsgBean_.sendAt).eager(ChatMsgBean_.userInfo).build().find()
    }

    fun getGroupMsgList(userId: Long): List<ChatMsgBean> {
        // Returns every message stored under userId regardless of sendId, oldest first.
        return onChatMsg.query().equal(ChatMsgBean_.userId, userId).order(ChatMsgBean_.sendAt).build().find()
    }


    fun insertChatMsg(msgBean: ChatMsgBean, userChat: ChatUserBean) {


        // The relation target is set before the message is put so that the stored message keeps
        // its link to userChat. The user record is then saved with its current fields.
        msgBean.userInfo.setTarget(userChat)

        putChatMsg(msgBean)

        SQLUserBox.putChatUser(userChat)
    }


    fun updateSlideTop(userChat: ChatUserBean) {

        // Only saves userChat through SQLUserBox, so the caller must set the fields to store
        // beforehand.
        SQLUserBox.putChatUser(userChat)
    }


}
