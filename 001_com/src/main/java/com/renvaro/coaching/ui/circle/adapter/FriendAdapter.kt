/*
 * Shows a two-level list in which each WordLst row has a word heading and, under it, a nested
 * vertical list of its Word entries run by its own FriendSecondAdapter. A tap on a nested checkbox
 * reaches FriendSecondAdapter's ItemClickListener2. This adapter refreshes that inner row and
 * passes the tap on through its own ItemClickListener with both the outer and the inner position.
 * Taps are dropped until setOnClickListener has been called.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.circle.Word
import com.renvaro.coaching.bean.circle.WordLst
import com.renvaro.coaching.databinding.ItemFriendBinding
import com.chad.library.adapter4.BaseQuickAdapter

class FriendAdapter : BaseQuickAdapter<WordLst, FriendAdapter.VH>() {
    private var mItemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: WordLst?) {
        item?.apply {
            // Only a non-null empty list hides the heading; a null list fails this check and takes
            // the else branch.
            if (this.list?.size == 0) {
                holder.viewBinding.word.visibility = View.GONE
            } else {
                holder.viewBinding.word.visibility = View.VISIBLE
                holder.viewBinding.word.text = this.word

                // 字列表
                holder.viewBinding.list.layoutManager = LinearLayoutManager(this@FriendAdapter.context)
                // A fresh layout manager and inner adapter are made on every bind, so a recycled
                // holder never keeps the previous row's nested adapter.
                val adapter = FriendSecondAdapter()
                holder.viewBinding.list.adapter = adapter
                adapter.submitList(this.list)
                adapter.setOnClickListener2(object : FriendSecondAdapter.ItemClickListener2{
                    override fun onItemClick(view: View, item2: Word?, position2: Int) {
                        // Redraws only the toggled inner row, then reports the outer position
                        // captured at bind time together with the inner position.
                        adapter.notifyItemChanged(position2)
                        mItemClickListener?.onItemClick(view, this@apply, position, position2)
                    }
                })
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val viewBinding: ItemFriendBinding = ItemFriendBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    interface ItemClickListener {
        fun onItemClick(view: View, item: WordLst?, position: Int, position2: Int)
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
    }

    /**
     * 创建新的列表
     */
    fun submitNewList(newList: List<WordLst>) {
        // Hands the base adapter a new ArrayList copy, so it never holds the same list instance as
        // the caller.
        submitList(ArrayList(newList))
    }
}
