/*
 * Shows system notices in the same row layout as the chat list, and lets each row delete its
 * notice from the local store and from the adapter at once.
 */
package com.renvaro.coaching.ui.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.chat.SysNoticeBean
import com.renvaro.coaching.databinding.ItemMsgBinding
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.chad.library.adapter4.BaseQuickAdapter

class NoticeAdapter : BaseQuickAdapter<SysNoticeBean, NoticeAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemMsgBinding = ItemMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: SysNoticeBean?) {
        holder.binding.run {
            sysMsg.text = item?.title
            msgContent.text = item?.likeContent
            chatTime.text = item?.let { DateUtils.getTime(it.time) }
            // The listener is replaced on each bind, so it always acts on the item last bound to
            // this holder; the database delete runs before remove(it), which drops the row by item
            // rather than by position.
            slideDelete.setOnClickListener {
                // The stored notice is found by id together with interactType, and its row goes too.
                item?.let { SQLMsgBox.deleteNotice(it.id, it.interactType); remove(it) }
            }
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
