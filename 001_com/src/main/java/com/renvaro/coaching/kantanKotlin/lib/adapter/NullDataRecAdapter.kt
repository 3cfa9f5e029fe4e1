/*
 * Adapts a list to a RecyclerView and, when the list is empty, shows one full-height placeholder
 * row instead of nothing. getItemCount chooses between the two modes and records the choice, and
 * getItemViewType then reads it, so the placeholder holder is created and bound only for that
 * single row. Data rows are inflated from the given layout, built by the subclass's newHolder and
 * bound by its typed onBindViewHolder. The placeholder row is styled at bind time from the public
 * null* fields, gravity, marginTop and the HTML settings. None of the list mutators notify the
 * RecyclerView, so callers must do that after changing data.
 */
package com.renvaro.coaching.kantanKotlin.lib.adapter

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.LayoutNullDataBinding
import com.renvaro.coaching.kantanKotlin.common.util.ScreenUtils
import com.renvaro.coaching.kantanKotlin.common.util.UIUtil
import com.renvaro.coaching.kantanKotlin.lib.BodeLib
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemClickListener
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemClickListenerIMPL
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemLongClickListener
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.ItemLongClickListenerIMPL

abstract class NullDataRecAdapter<HOLDER : RecViewHolder<*>, BD>(context: Context, itemLayout: Int) :
    RecyclerView.Adapter<RecViewHolder<*>>() {

    /**
     * Set as a side effect of getItemCount, and read by getItemViewType, which relies on
     * RecyclerView asking for the count before it asks for view types.
     */
    private var isDataNull: Boolean = false
    private var mItemClickListener: ItemClickListener? = null
    private var mItemLongClickListener: ItemLongClickListener? = null

    protected var context: Context = context
    /**
     * Height given to the placeholder row: the screen height minus the status bar minus 50 dp. For
     * example, a 2000 px screen, a 60 px status bar and dp2px(50F) returning 150 give 1790. It is
     * read when each placeholder holder is created, so a later change only reaches new holders.
     */
    var recViewHeight: Int =
        (BodeLib.SCREEN_HEIGHT - ScreenUtils.getStatusHeight(context) - UIUtil.dp2px(50F)).toInt()
    private var itemLayout: Int = itemLayout
    var list: ArrayList<BD> = ArrayList()
    private val inflater: LayoutInflater = LayoutInflater.from(this.context)

    var nullText: String = ""
    var nullTextColor: Int = Color.parseColor("#FF585858")
    var nullTextSize: Float = 15F
    /**
     * -1 keeps the layout's own image.
     */
    var nullImageRes: Int = -1
    var gravity = Gravity.CENTER
    var isHTML: Boolean = false
    var htmlKeyText = ""
    var htmlDefaultText = ""
    /**
     * Top margin for the placeholder image, applied only when gravity is not CENTER and the value
     * is positive.
     */
    var marginTop = UIUtil.dp2px(100F).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder<*> {
        val holder: RecViewHolder<*>
        if (viewType == NULL_DATA) {
            val view: View = this.inflater.inflate(R.layout.layout_null_data, parent, false)
            holder = DataNullHolder(view, this.context)
        } else {
            val view: View = this.inflater.inflate(itemLayout, parent, false)
            // Listeners are attached here, at creation, and only to data rows. The placeholder is
            // therefore never clickable, and a listener set after holders exist does not reach
            // them.
            holder = newHolder(view, 1)
            mItemClickListener?.let {
                holder.setItemClickListener(it)
            }
            mItemLongClickListener?.let {
                holder.setItemLongClickListener(it)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecViewHolder<*>, position: Int) {
        if (getItemViewType(position) == NULL_DATA) {
            (holder as NullDataRecAdapter<HOLDER, BD>.DataNullHolder).setValue()
        } else {
            onBindViewHolder(holder as HOLDER, list[position], position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (this.isDataNull) NULL_DATA else HAVE_DATA
    }

    // An empty list still shows one placeholder row
    override fun getItemCount(): Int {
        val size = this.list.size
        this.isDataNull = size == 0
        return if (isDataNull) 1 else size
    }

    abstract fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*>

    protected abstract fun onBindViewHolder(holder: HOLDER, data: BD, position: Int)

    fun getInfo(): List<BD> {
        return this.list
    }

    /**
     * Copies the given items into the existing list rather than keeping the caller's list.
     */
    open fun setData(data: ArrayList<BD>) {
        list.clear()
        list.addAll(data)
    }

    fun addData(item: BD) {
        this.list.add(item)
    }

    fun addData(index: Int, item: BD) {
        this.list.add(index, item)
    }

    fun setData(index: Int, item: BD) {
        this.list[index] = item
    }

    fun setDataALL(data: List<BD>) {
        list.addAll(data)
    }

    fun getDataItem(position: Int): BD {
        return list[position]
    }

    fun setItemClickListener(itemClickListener: ItemClickListenerIMPL) {
        mItemClickListener = itemClickListener as ItemClickListener
    }

    fun setItemLongClickListener(itemLongClickListener: ItemLongClickListenerIMPL) {
        mItemLongClickListener = itemLongClickListener as ItemLongClickListener
    }

    inner class DataNullHolder(itemView: View, context: Context) : RecViewHolder<LayoutNullDataBinding>(itemView, context) {
        init {
            mBD.nullDataParent.layoutParams.height = recViewHeight
            mBD.nullDataParent.requestLayout()
        }

        fun setValue() {
            with(mBD.nullDataTV) {
                textSize = nullTextSize
                setTextColor(nullTextColor)
                // An empty nullText keeps whatever text the layout already has.
                if (!TextUtils.isEmpty(nullText)) {
                    text = nullText
                }
                // When HTML is on, this text replaces any nullText set just above.
                if (isHTML && !TextUtils.isEmpty(htmlDefaultText)) {
                    onNotFound(htmlDefaultText, htmlKeyText)
                }
            }
            if (nullImageRes != -1) {
                mBD.nullDataIV.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context,
                        nullImageRes
                    )
                )
            }
            mBD.nullDataParent.gravity = gravity
            if (gravity != Gravity.CENTER && marginTop > 0) {
                val iv: ViewGroup.MarginLayoutParams = mBD.nullDataIV.layoutParams as ViewGroup.MarginLayoutParams
                iv.topMargin = marginTop
            }
        }

        // Highlights the key text inside the default text
        private fun onNotFound(bindKeyword: String, binkey: String) {
            // For example, the default text "No records yet" with the key "records" becomes "No
            // <font color=...>records</font> yet". An empty key leaves the text unhighlighted, and
            // the match is case-sensitive and covers every occurrence.
            var result = bindKeyword
            if (!TextUtils.isEmpty(binkey)) result = bindKeyword.replace(
                binkey,
                "<font color = '#F2C827'>$binkey</font>",
                false
            )
            mBD.nullDataTV.text = Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Distinct view types; any value other than NULL_DATA is treated as a data row.
     */
    companion object {
        const val HAVE_DATA = 1002
        const val NULL_DATA = 1001
    }
}
