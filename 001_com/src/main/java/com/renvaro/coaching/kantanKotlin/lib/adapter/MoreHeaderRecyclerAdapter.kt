/*
 * Adapter that serves header rows and list rows from two subclass factories chosen by view type.
 * It attaches the stored click and long-click listeners to each holder as the holder is created.
 * Binding routes on getItemViewType and casts to the header or item type parameter, and item
 * binding gets only the position. Subclasses must override getItemViewType, because the adapter's
 * default of 0 matches TYPE_HEAD.
 */
package com.renvaro.coaching.kantanKotlin.lib.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemClickListener
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemLongClickListener

abstract class MoreHeaderRecyclerAdapter<HeaderHolder : RecViewHolder<*>, ItemHolder : RecViewHolder<*>>(var context: Context) :
    RecyclerView.Adapter<RecViewHolder<*>>() {
    private var mItemClickListener: ItemClickListener? = null
    private var mItemLongClickListener: ItemLongClickListener? = null

    /**
     * 抽象方法
     */
    abstract fun getHeadViewCount(): Int

    abstract fun getItemViewCount(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder<*> {
        val holder: RecViewHolder<*>
        // Only holders created after a listener is set receive it; holders that already exist keep
        // whatever they got.
        if (viewType == TYPE_HEAD) {
            holder = onCreateHeaderViewHolder(parent, viewType)
            if (mItemClickListener != null) {
                holder.setItemClickListener(mItemClickListener!!)
            }
            if (mItemLongClickListener != null) {
                holder.setItemLongClickListener(mItemLongClickListener!!)
            }
        } else {
            holder = onCreateItemViewHolder(parent, viewType)
            if (mItemClickListener != null) {
                holder.setItemClickListener(mItemClickListener!!)
            }
            if (mItemLongClickListener != null) {
                holder.setItemLongClickListener(mItemLongClickListener!!)
            }
        }
        return holder
    }

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder
    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ItemHolder

    override fun onBindViewHolder(holder: RecViewHolder<*>, position: Int) {
        if (getItemViewType(position) == TYPE_HEAD) {
            onBindHeaderViewHolder(holder as HeaderHolder, position)
        } else {
            // position counts header rows too, so with 2 headers the first item arrives as
            // position 2; a holder of the wrong class fails the cast.
            onBindItemHolderViewHolder(holder as ItemHolder, position)
        }
    }

    abstract fun onBindHeaderViewHolder(holder: HeaderHolder, position: Int)
    abstract fun onBindItemHolderViewHolder(holder: ItemHolder, position: Int)

    override fun getItemCount(): Int {
        // For example, 2 headers and 5 items give 7 rows; where the headers sit depends only on
        // getItemViewType.
        return getItemViewCount() + getHeadViewCount()
    }

    /**
     * 监听器设置为共有方法，可以将监听传入
     */
    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
    }

    fun setItemLongClickListener(itemLongClickListener: ItemLongClickListener) {
        this.mItemLongClickListener = itemLongClickListener
    }

    companion object {
        /**
         * Any view type other than TYPE_HEAD takes the item path.
         */
        const val TYPE_HEAD: Int = 0
        const val TYPE_ITEM: Int = 1
    }
}
