/*
 * Adapts a nullable, mutable list to a RecyclerView with one item layout and one view type. Every
 * mutator first creates an empty list when data is null, and getCount treats null as zero items,
 * so the RecyclerView never binds against a missing list. Holders come from the subclass's
 * newHolder, receive the stored click listeners at creation, and are bound by the subclass's typed
 * onBindViewHolder. Nothing here notifies the RecyclerView after data changes.
 */
package com.renvaro.coaching.kantanKotlin.lib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemClickListener
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemClickListenerIMPL
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemLongClickListener
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemLongClickListenerIMPL

abstract class RecAdapter<H : RecViewHolder<*>, D>(context: Context, itemLayout: Int) :
    RecyclerView.Adapter<RecViewHolder<*>>() {

    protected var context: Context = context
    private var mItemClickListener: ItemClickListener? = null
    private var mItemLongClickListener: ItemLongClickListener? = null
    private var mItemLayout: Int = itemLayout
    var data: MutableList<D>? = ArrayList()
    var inflater: LayoutInflater = LayoutInflater.from(this.context)
        protected set

    protected fun getCount(): Int {
        // A null data counts as empty; getItemCount goes through here.
        return data?.size ?: 0
    }

    fun getInfo(): List<D> {
        if (data == null) {
            data = ArrayList()
        }
        return data!!
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show in the
     * adapter; null becomes a new empty list.
     */
    fun setData(data: ArrayList<D>?) {
        if (data == null) {
            this.data = ArrayList()
        } else {
            this.data = data
        }
    }

    fun addData(item: D) {
        if (this.data == null) {
            this.data = ArrayList()
        }
        this.data!!.add(item)
    }

    fun addData(index: Int, item: D) {
        if (this.data == null) {
            this.data = ArrayList()
        }
        this.data!!.add(index, item)
    }

    fun setData(index: Int, item: D) {
        if (this.data == null) {
            this.data = ArrayList()
        }
        this.data!![index] = item
    }

    /**
     * Appends to the current list, whereas setData replaces it.
     */
    fun setDataALL(data: List<D>) {
        if (this.data == null) {
            this.data = ArrayList()
        }
        this.data!!.addAll(data)
    }

    /**
     * Does not create the list: throws when data is null or the position is out of range.
     */
    fun getDataItem(position: Int): D {
        return this.data!![position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder<*> {
        val view: View = inflater.inflate(mItemLayout, parent, false)
        // viewType is always 0 here, since getItemViewType returns 0.
        val holder: RecViewHolder<*> = newHolder(view, viewType)
        if (mItemClickListener != null) {
            // Listeners are read at creation, so setting one later does not reach holders that
            // already exist.
            holder.setItemClickListener(mItemClickListener!!)
        }
        if (mItemLongClickListener != null) {
            holder.setItemLongClickListener(mItemLongClickListener!!)
        }
        return holder
    }

    abstract fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*>

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecViewHolder<*>, position: Int) {
        // The cast to H is unchecked; it holds only if newHolder returns an H.
        onBindViewHolder(holder as H, data!![position], position)
    }

    protected abstract fun onBindViewHolder(holder: H, data: D, position: Int)

    override fun getItemCount(): Int {
        return getCount()
    }

    fun setItemClickListener(itemClickListener: ItemClickListenerIMPL) {
        mItemClickListener = itemClickListener as ItemClickListener
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        mItemClickListener = itemClickListener
    }

    fun setItemLongClickListener(itemLongClickListener: ItemLongClickListenerIMPL) {
        mItemLongClickListener = itemLongClickListener as ItemLongClickListener
    }

}
