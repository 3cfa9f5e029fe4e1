/*
 * Adapter that splits rows into headers and list items by view type. It builds each holder with a
 * subclass factory and hands it the adapter's click listeners at creation. Binding dispatches on
 * getItemViewType and casts the holder to the matching type parameter. Subclasses must therefore
 * override getItemViewType, since the default value 0 equals TYPE_HEAD and would send every row to
 * the header path.
 */
package com.renvaro.coaching.kantanKotlin.lib.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemClickListener
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemLongClickListener

abstract class HeaderAndMoreItemRecAdapter<HeaderHolder : RecViewHolder<*>, ItemHolder : RecViewHolder<*>>(var context: Context) :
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
        // Listeners are copied into the holder only here, so listeners set after holders exist do
        // not reach those holders.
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
        // position is the raw adapter position with headers included, so with 1 header the first
        // item arrives as position 1; the item path also receives the view type. A holder of the
        // wrong class makes the cast throw ClassCastException.
        if (getItemViewType(position) == TYPE_HEAD) {
            onBindHeaderViewHolder(holder as HeaderHolder, position)
        } else {
            onBindItemHolderViewHolder(holder as ItemHolder, position, getItemViewType(position))
        }
    }

    abstract fun onBindHeaderViewHolder(holder: HeaderHolder, position: Int)
    abstract fun onBindItemHolderViewHolder(holder: ItemHolder, position: Int, viewType: Int)

    override fun getItemCount(): Int {
        // For example, 1 header and 10 items give 11 rows.
        return getItemViewCount() + getHeadViewCount()
    }

    /**
     * 监听器设置为共有方法，可以将监听传入
     */
    fun setItemClickListener(itemClickListener: ItemClickListener) {
        mItemClickListener = itemClickListener
    }

    fun setItemLongClickListener(itemLongClickListener: ItemLongClickListener) {
        mItemLongClickListener = itemLongClickListener
    }

    /**
     * TYPE_ITEM is not read in this class; any view type other than TYPE_HEAD takes the item path.
     */
    companion object {
        //头部
        const val TYPE_HEAD: Int = 0

        //列表内容
        const val TYPE_ITEM: Int = 1
    }
}
