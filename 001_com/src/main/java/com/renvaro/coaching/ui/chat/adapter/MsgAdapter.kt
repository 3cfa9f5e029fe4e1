package com.renvaro.coaching.ui.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.chat.ChatUserBean
import com.renvaro.coaching.databinding.ItemMsgBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Row adapter for ChatUserBean items; every row is inflated from ItemMsgBinding.
 */
class MsgAdapter : BaseQuickAdapter<ChatUserBean, MsgAdapter.VH>() {

    /**
     * Inflates against parent with attachToParent false, so the row gets the parent's layout
     * params while RecyclerView attaches it itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMsgBinding = ItemMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ChatUserBean?) {
        holder.binding.run {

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
