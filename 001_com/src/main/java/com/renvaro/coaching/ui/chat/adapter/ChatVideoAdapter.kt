/*
 * Supplies ChatMsgBean rows to a RecyclerView, inflating each from the same chat message item
 * layout that ChatMsgAdapter uses.
 */
package com.renvaro.coaching.ui.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.bean.chat.ChatMsgBean
import com.renvaro.coaching.databinding.ItemChatMsgBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 视频消息适配器
 *
 */
class ChatVideoAdapter : BaseQuickAdapter<ChatMsgBean, ChatVideoAdapter.VH>() {
    /**
     * viewType is ignored, so every row gets the same kind of holder.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ChatMsgBean?) {
        val bind = holder.binding
    }


    /**
     * The layout is inflated against the parent for its layout params but not attached, since
     * RecyclerView adds the row itself.
     */
    class VH(parent: ViewGroup, val binding: ItemChatMsgBinding = ItemChatMsgBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
