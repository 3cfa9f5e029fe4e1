package com.renvaro.coaching.custom

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Flow layout for tag lists: items are placed left to right and wrap to a new row when the row is
 * full. At most maxLines rows are shown (0 or less shows all); the rest is folded away. The
 * listener hears State.FOLD when items are hidden and State.OPEN when everything fits, each time
 * that changes.
 */
class CustomFlexboxLayout @JvmOverloads constructor(
    context: Context,
    private val maxLines: Int,
    private val listener: OnFoldStateListener? = null
) : RecyclerView.LayoutManager() {

    enum class State { OPEN, FOLD }

    interface OnFoldStateListener {
        fun stateChange(state: State)
    }

    private var state: State? = null

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0 || state.isPreLayout) {
            return
        }
        val left = paddingLeft
        val right = width - paddingRight
        var x = left
        var y = paddingTop
        var line = 1
        var lineHeight = 0
        var folded = false
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            if (x + w > right && x > left) {
                line++
                x = left
                y += lineHeight
                lineHeight = 0
            }
            if (maxLines in 1 until line) {
                removeAndRecycleView(view, recycler)
                folded = true
                break
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
        val newState = if (folded) State.FOLD else State.OPEN
        if (newState != this.state) {
            this.state = newState
            listener?.stateChange(newState)
        }
    }
}
