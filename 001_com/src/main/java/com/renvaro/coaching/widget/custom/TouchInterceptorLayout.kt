package com.renvaro.coaching.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Wraps the home ViewPager2. While scrolling is disabled (the page header is still on screen) it
 * takes every drag away from its children, so the pages neither swipe nor scroll and the drag goes
 * to the enclosing NestedScrollView; taps still reach the children. setScrollEnabled(true) hands
 * drags back to the pager.
 */
class TouchInterceptorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var scrollEnabled = true
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
        }
        if (!scrollEnabled && ev.actionMasked == MotionEvent.ACTION_MOVE &&
            (abs(ev.x - downX) > touchSlop || abs(ev.y - downY) > touchSlop)
        ) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Not consumed, so a stolen drag is left to the parents.
        return if (!scrollEnabled) false else super.onTouchEvent(event)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // The pager asks its parents not to intercept once it starts dragging; while disabled the
        // request is dropped here so this layout and the scroll view above can still take the drag.
        if (scrollEnabled) super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
