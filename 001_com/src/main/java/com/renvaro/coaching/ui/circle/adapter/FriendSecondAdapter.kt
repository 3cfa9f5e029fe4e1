/*
 * Binds each Word to a row with a name, a checkbox and an optional icon. The checkbox is drawn
 * from Word.isSelect. A tap writes the box's new state back into that same Word object and then
 * notifies ItemClickListener2. FriendAdapter relies on that write-back, because its
 * notifyItemChanged call rebinds the row from the updated Word.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.circle.Word
import com.renvaro.coaching.databinding.ItemFriendSecondBinding
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

class FriendSecondAdapter : BaseQuickAdapter<Word, FriendSecondAdapter.VH>() {
    private var mItemClickListener: ItemClickListener2? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Word?) {
        holder.viewBinding.name.text = item?.name
        // A null item, or an isSelect that is null or false, shows the box unchecked.
        if (item?.isSelect == true) {
            holder.viewBinding.box.isChecked = true
        } else {
            holder.viewBinding.box.isChecked = false
        }
        holder.viewBinding.box.setOnClickListener {
            holder.viewBinding.box.isChecked = !holder.viewBinding.box.isChecked
            // Writing the state back to the shared Word keeps later rebinds consistent with what
            // the user tapped.
            item?.isSelect = holder.viewBinding.box.isChecked
            // The position is the one captured when this row was bound.
            mItemClickListener?.onItemClick(it, item, position)
        }
        val strIcon = item?.icon
        // Nothing is loaded when the icon is null or empty; in that case the img view is left
        // untouched.
        if (!strIcon.isNullOrEmpty()) {
            ComUtil.setUserIconForUrl(context, holder.viewBinding.img, item?.icon, 4)
        }
    }

    class VH(
        parent: ViewGroup,
        val viewBinding: ItemFriendSecondBinding = ItemFriendSecondBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    interface ItemClickListener2 {
        fun onItemClick(view: View, item: Word?, position: Int)
    }

    fun setOnClickListener2(itemClickListener: ItemClickListener2) {
        this.mItemClickListener = itemClickListener
    }
}
