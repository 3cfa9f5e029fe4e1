package com.renvaro.coaching.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.HorizontalScrollView

/**
 * Swipe-to-reveal row (root of item_msg): the row content fills the view's width and the action
 * buttons sit to its right. On release the row snaps open when dragged past half of the buttons'
 * width, otherwise it snaps shut.
 */
class CustomHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In a row holder of [content, buttons] the content takes the full visible width.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val holder = if (childCount > 0) getChildAt(0) as? ViewGroup else null
        val content = if (holder != null && holder.childCount == 2) holder.getChildAt(0) else null
        if (content != null && width > 0 && content.layoutParams != null && content.layoutParams.width != width) {
            content.layoutParams.width = width
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun menuWidth(): Int {
        val holder = if (childCount > 0) getChildAt(0) else null
        return ((holder?.width ?: 0) - width).coerceAtLeast(0)
    }

    private var downX = 0f

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = ev.x
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A tap that isn't a drag clicks the row.
                if (ev.actionMasked == MotionEvent.ACTION_UP && Math.abs(ev.x - downX) < ViewConfiguration.get(context).scaledTouchSlop) performClick()
                val menu = menuWidth()
                if (menu > 0) {
                    // Replaces any fling the scroll view started with a snap to an end.
                    if (scrollX >= menu / 2) smoothScrollTo(menu, 0) else smoothScrollTo(0, 0)
                    return true
                }
            }
        }
        return handled
    }
}
