/*
 * Checks the chat and notice storage through SQLMsgBox and SQLUserBox. The first test inserts
 * messages for two peers out of time order, then reads them back per conversation, in pages and by
 * content search, and removes one conversation. The second test sets a logged-in user and then
 * checks which notice types count as unread before and after they are marked read.
 */
package com.renvaro.coaching.bean

import com.renvaro.coaching.AppTestBase
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.base.SQLUserBox
import com.renvaro.coaching.bean.chat.ChatMsgBean
import com.renvaro.coaching.bean.chat.ChatUserBean
import com.renvaro.coaching.bean.chat.SysNoticeBean
import com.renvaro.coaching.bean.common.UserLoginData
import com.renvaro.coaching.net.DataTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The chat history and notices that App's ObjectBox store keeps through SQLMsgBox and SQLUserBox. */
class ChatStoreTest : AppTestBase() {

    /**
     * Builds a message from me to peer. sendAt is the time value that the list assertions below
     * expect the store to sort by.
     */
    private fun message(me: Long, peer: Long, text: String, at: Long) = ChatMsgBean().apply {
        userId = me; sendId = peer; content = text; sendAt = at
    }

    @Test
    fun messagesComeBackPerConversationInOrder() {
        val anna = ChatUserBean().apply { userId = 1; sendId = 20; name = "Anna" }
        val ben = ChatUserBean().apply { userId = 1; sendId = 30; name = "Ben" }
        // Messages go in out of time order (200, 150, 100, 300), so the per-conversation list can
        // only match first, second, third if the query sorts by sendAt rather than by insertion
        // order.
        SQLMsgBox.insertChatMsg(message(1, 20, "second", 200), anna)
        SQLMsgBox.insertChatMsg(message(1, 30, "to ben", 150), ben)
        SQLMsgBox.insertChatMsg(message(1, 20, "first", 100), anna)
        SQLMsgBox.insertChatMsg(message(1, 20, "third", 300), anna)

        assertEquals(listOf("first", "second", "third"), SQLMsgBox.getUserMsgList(1, 20).map { it.content })
        assertEquals(listOf("to ben"), SQLMsgBox.getUserMsgList(1, 30).map { it.content })
        // The stored message links to the user row saved with it, so the peer's name can be read
        // back through userInfo.target.
        assertEquals("Anna", SQLMsgBox.getUserMsgList(1, 20).first().userInfo.target.name)
        // With the extra arguments 1 and 2, the expected result is the two newest messages, newest
        // first (300, then 200). This is the reverse of the full list's order.
        assertEquals(listOf("third", "second"), SQLMsgBox.getUserMsgList(1, 20, 1, 2).map { it.content })
        assertEquals(listOf("to ben"), SQLMsgBox.findContent("ben").map { it.content })

        // Removing one conversation drops its messages but keeps the other peer's messages, and it
        // keeps both user rows, hence the count of 2.
        SQLMsgBox.remove(1, 20)
        assertTrue(SQLMsgBox.getUserMsgList(1, 20).isEmpty())
        assertEquals(1, SQLMsgBox.getUserMsgList(1, 30).size)
        assertEquals(2, SQLUserBox.getAllList().size)
    }

    @Test
    fun readFlagDecidesWhatIsUnread() {
        // Notices are filtered by the logged-in user, so user 7 is set first; the type 3 notice
        // owned by user 8 must therefore never count.
        DataTools.getInstance().setUserInfo(UserLoginData().apply { userId = 7 })
        fun notice(type: Long, at: Long, owner: Long = 7) = SysNoticeBean().apply { interactType = type; time = at; userId = owner }
        SQLMsgBox.putSysNoticeList(arrayListOf(notice(1, 10), notice(1, 20), notice(2, 30), notice(3, 40, owner = 8)))

        assertTrue(SQLMsgBox.getTypeIsRead(1))
        assertFalse(SQLMsgBox.getTypeIsRead(3))  // someone else's notice
        // setTypeIsRead marks only type 1 as read; its true result here comes while another of
        // user 7's types still has unread notices.
        assertTrue(SQLMsgBox.setTypeIsRead(1))   // type 2 is still unread
        assertFalse(SQLMsgBox.getTypeIsRead(1))
        // Going by these assertions, checkAllIsRead is true while any of the user's notices is
        // unread, and false once setIsRead has marked them all.
        assertTrue(SQLMsgBox.checkAllIsRead())
        SQLMsgBox.setIsRead()
        assertFalse(SQLMsgBox.checkAllIsRead())
        // Type 1 notices come back newest first (time 20, then 10), and they are still listed
        // after being marked read.
        assertEquals(listOf(20L, 10L), SQLMsgBox.getAllSysNotice(1, 0).map { it.time })
    }
}
