/*
 * Generic RecyclerView adapter that keeps its rows in a mutable list and creates holders through a
 * ViewBinding supplied by the subclass. Each bind runs onBindItemHolder and then onBindListener.
 * Callers change the list through setData, addData, removeDataSetChanged or clear, so that the
 * matching notify call follows each change. Listeners are read only when a row is clicked, so they
 * can be set at any time.
 */
package com.renvaro.coaching.kantanKotlin.lib.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.renvaro.coaching.kantanKotlin.lib.onDoubleItemClick
import com.renvaro.coaching.kantanKotlin.lib.util.OnItemClickListener

abstract class BaseAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseViewHolder> {
    var dataList: MutableList<T> = ArrayList()
    var pidList: MutableList<T> = ArrayList()
    /**
     * Left uninitialised by the no-argument and list-only constructors; reading it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    open var selectPos: Int = -1
    lateinit var mActivity: Activity
    var checked: Boolean = false
    var firstPosition: Int = 0
    /**
     * Holds only the binding made by the latest onCreateViewHolder call, not one per row.
     */
    protected lateinit var mVB: VB
    var mItemClickListener: OnItemClickListener<T>? = null
    var mItemLongClickListener: OnItemLongClickListener<T>? = null

    constructor()

    constructor(context: Context) {
        this.context = context
    }

    constructor(context: Context, activity: Activity) {
        this.context = context
        mActivity = activity
    }

    constructor(context: Context, dataList: List<T>) {
        this.context = context
        this.dataList = dataList.toMutableList()
    }

    constructor(context: Context, checked: Boolean) {
        this.context = context
        this.checked = checked
    }

    constructor(context: Context, checked: Boolean, firstPosition: Int) {
        this.context = context
        this.checked = checked
        this.firstPosition = firstPosition
    }

    constructor(dataList: List<T>) {
        this.dataList = dataList.toMutableList()
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        mVB = getViewBinding(parent, viewType)
        return createViewHolder(mVB)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getItem(position: Int): T {
        return dataList.get(position)
    }

    /**
     * Indexes dataList with selectPos, so reading it throws while selectPos is still -1 or lies
     * past the end of the list.
     */
    val selectItem: T
        get() = dataList.get(selectPos)

    public override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBindItemHolder(holder, dataList.get(position), position)
        onBindListener(holder, dataList.get(position), position)
    }

    open fun onBindListener(holder: BaseViewHolder, item: T, position: Int) {
        // The lambdas capture position at bind time, which is why removals rebind the rows that
        // follow.
        holder.itemView.setOnClickListener { view: View? ->
            mItemClickListener?.onDoubleItemClick(view!!, item, position)
        }
        holder.itemView.setOnLongClickListener { view: View? ->
            mItemLongClickListener?.onItemLongClick(view!!, item, position)
            // Returning false leaves the long press unconsumed.
            false
        }
    }

    abstract fun onBindItemHolder(holder: BaseViewHolder, item: T, position: Int)

    open fun onBindItemHolder(holder: BaseViewHolder, item: T, position: Int, payloads: MutableList<Any>) {}

    public override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads the row is fully rebound; otherwise only the payload overload runs, and
        // it does nothing unless overridden.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            onBindItemHolder(holder, dataList.get(position), position, payloads)
        }
    }

    fun setData(list: List<T>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        this.dataList = list.toMutableList()
        notifyDataSetChanged()
    }

    fun addData(list: List<T>) {
        val oldSize = dataList.size
        // addAll returns false for an empty list, so nothing is notified; for example, 3 rows plus
        // 2 new ones gives notifyItemRangeInserted(3, 2).
        if (dataList.addAll(list)) {
            notifyItemRangeInserted(oldSize, list.size)
        }
    }

    fun setSelectPosition(position: Int) {
        // Skipping an unchanged position avoids a full refresh.
        if (this.selectPos == position) {
            return
        }
        this.selectPos = position
        notifyDataSetChanged()
    }

    fun removeDataSetChanged(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
        // For example, removing position 2 of 5 leaves 4 rows, so rows 2 and 3 are rebound and get
        // their new positions; removing the last row skips this.
        if (position != dataList.size) {
            notifyItemRangeChanged(position, dataList.size - position)
        }
    }

    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    protected abstract fun getViewBinding(parent: ViewGroup, viewType: Int): VB
    protected abstract fun createViewHolder(binding: VB): BaseViewHolder

    fun setOnItemClickListener(listener: OnItemClickListener<T>) {
        mItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener<T>) {
        mItemLongClickListener = listener
    }
}
