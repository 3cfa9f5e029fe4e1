/*
 * Shows each chat message as one row whose layout holds both a coach bubble and a user bubble;
 * onBindViewHolder picks one by item.isCoach, hides the other, and fills its text and avatar
 * through ComUtil.
 */
package com.renvaro.coaching.ui.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.bean.chat.ChatMsgBean
import com.renvaro.coaching.databinding.ItemChatMsgBinding
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 聊天消息适配器 加载教练头像 和 自己的头像
 *
 */
class ChatMsgAdapter : BaseQuickAdapter<ChatMsgBean, ChatMsgAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ChatMsgBean?) {
        val bind = holder.binding

        // A null item falls into the user branch, which then sets null text and passes a null
        // avatar URL.
        if (item != null && item.isCoach) {
            // 教练
            bind.coach.visibility = View.VISIBLE
            // Both visibilities are set on every bind because a recycled holder may still show the
            // other side from an earlier item.
            bind.user.visibility = View.GONE
            bind.coachContent.text = item.content
            ComUtil.setUserIconForUrl(context, bind.coachImg, item.userInfo.target.avatar)
        } else {
            // 客户 自己
            bind.coach.visibility = View.GONE
            bind.user.visibility = View.VISIBLE
            bind.userContent.text = item?.content
            ComUtil.setUserIconForUrl(context, bind.userImg, item?.userInfo?.target?.avatar)
        }
    }


    class VH(parent: ViewGroup, val binding: ItemChatMsgBinding = ItemChatMsgBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
