/*
 * Binds each chat peer to a conversation row, reading that peer's stored messages from SQLMsgBox
 * on every bind to fill the name, last message, its time and an unread badge.
 */
package com.renvaro.coaching.ui.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.chat.ChatUserBean
import com.renvaro.coaching.databinding.ItemMsgBinding
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.renvaro.coaching.net.DataTools
import com.chad.library.adapter4.BaseQuickAdapter

class MsgAdapter : BaseQuickAdapter<ChatUserBean, MsgAdapter.VH>() {

    /**
     * The layout is inflated against the parent without attaching it, as RecyclerView attaches
     * rows itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMsgBinding = ItemMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ChatUserBean?) {
        holder.binding.run {
            // One conversation: the peer's name, the newest message between the current user and
            // the peer with its time, and how many of the peer's messages are unread.
            val msgs = item?.let { SQLMsgBox.getUserMsgList(DataTools.id, it.userId) }.orEmpty()
            sysMsg.text = item?.name
            msgContent.text = msgs.lastOrNull()?.content
            chatTime.text = msgs.lastOrNull()?.let { DateUtils.getTime(it.sendAt) }
            // Only messages flagged isCoach count, so the user's own unread messages never raise
            // the badge; with no item the list is empty and the count is 0.
            val unread = msgs.count { it.isCoach && !it.isRead }
            chatBadge.text = unread.toString()
            chatBadge.isVisible = unread > 0
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
       return  VH(parent)
    }

}
