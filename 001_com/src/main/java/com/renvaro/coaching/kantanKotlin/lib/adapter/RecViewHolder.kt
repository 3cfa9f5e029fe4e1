/*
 * Base view holder that builds a view binding for its item view by reading the subclass's generic
 * type. It also caches looked-up child views and forwards clicks and long clicks to adapter-level
 * listeners, passing the holder's adapter position. Click handling is wired to the item view only
 * once a listener is set, and clicks less than 200 ms apart are dropped.
 */
package com.renvaro.coaching.kantanKotlin.lib.adapter

import android.content.Context
import android.graphics.Color
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemClickListener
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemLongClickListener
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.math.abs

open class RecViewHolder<DATABIND : ViewBinding>(itemView: View, viewId: Int, selectorId: Int, context: Context) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
    val context = context
    private var mItemView: View = itemView
    private var mItemClickListener: ItemClickListener? = null
    private var mItemLongClickListener: ItemLongClickListener? = null
    @Suppress("UNCHECKED_CAST")
    var mBD: DATABIND = bindView(itemView) as DATABIND
    private var mOldClickTime: Long = 0

    constructor(itemView: View, selectorId: Int, context: Context) : this(itemView, -1, selectorId, context)

    constructor(itemView: View, context: Context) : this(itemView, -1, -1, context)

    // Binds the item view with the subclass's binding type, or else wraps the view in a binding whose root is the view itself
    private fun bindView(view: View): ViewBinding {
        // Walks up the class chain to the direct RecViewHolder<X> supertype. When X is a concrete
        // class other than ViewBinding, its static bind(View) is called; for example, a subclass
        // of RecViewHolder<LayoutNullDataBinding> gets LayoutNullDataBinding.bind(itemView). A
        // type variable or ViewBinding itself ends the search.
        var type: Type? = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType && type.rawType == RecViewHolder::class.java) {
                val arg = type.actualTypeArguments[0]
                if (arg is Class<*> && arg != ViewBinding::class.java) {
                    return arg.getMethod("bind", View::class.java).invoke(null, view) as ViewBinding
                }
                break
            }
            type = ((if (type is ParameterizedType) type.rawType else type) as? Class<*>)?.genericSuperclass
        }
        return ViewBinding { view }
    }

    /**
     * -1 means no id and no selector. Without a selector the background is set to transparent,
     * replacing any background from the layout.
     */
    init {
        if (viewId != -1)
            itemView.id = viewId
        if (selectorId != -1)
            mItemView.setBackgroundResource(selectorId)
        else
            mItemView.setBackgroundColor(Color.TRANSPARENT)
    }

    fun <T : View> holder(viewId: Int): T {
        return holder(viewId, null)
    }

    // Looks up child views once and caches them in the item view's tag
    @Suppress("UNCHECKED_CAST")
    fun <T : View> holder(viewId: Int, clazz: Class<T>?): T {
        var viewHolder: T?
        var views: SparseArray<View>? = mItemView.tag as SparseArray<View>?
        if (views == null) {
            views = SparseArray()
            mItemView.tag = views
        }
        viewHolder = views[viewId] as? T
        if (viewHolder == null) {
            viewHolder = mItemView.findViewById(viewId)
            views.put(viewId, viewHolder)
        }
        // Throws when no view with viewId exists under the item view.
        return viewHolder!!
    }


    override fun onClick(v: View) {
        // Ignore clicks within 200 ms of the previous one
        if (abs(mOldClickTime - System.currentTimeMillis()) < 200) {
            return
        }
        onClickR(v)

        // Only accepted clicks reset the time, so with clicks at 1000, 1150 and 1250 ms the second
        // is dropped and the third goes through.
        mOldClickTime = System.currentTimeMillis()
        if (mItemClickListener != null) {
            // adapterPosition can be RecyclerView.NO_POSITION while the holder is being removed.
            mItemClickListener!!.onRecyclerItemClick(v, adapterPosition)
        }
    }

    open fun onClickR(v: View) {}

    override fun onLongClick(v: View): Boolean {
        return if (mItemLongClickListener != null) {
            mItemLongClickListener!!.onRecyclerItemLongClick(v, adapterPosition)
        } else false
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        mItemClickListener = itemClickListener
        if (itemClickListener != null) {
            mItemView?.setOnClickListener(this)
        }
    }

    fun setItemLongClickListener(itemLongClickListener: ItemLongClickListener) {
        mItemLongClickListener = itemLongClickListener
        if (itemLongClickListener != null) {
            mItemView?.setOnLongClickListener(this)
        }
    }
}
