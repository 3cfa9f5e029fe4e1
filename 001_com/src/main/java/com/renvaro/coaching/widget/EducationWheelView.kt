/*
 * Vertical picker that draws a list of strings in three visible rows, with the selected item in
 * the middle row, and changes the selection with finger drags. Move events add up in totalScrollY.
 * Once that total passes half a row, the selection shifts by whole rows and only the remainder is
 * kept. onDraw offsets the rows by that remainder. In cyclic mode the index wraps around;
 * otherwise it is clamped to the list bounds.
 */
package com.renvaro.coaching.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class EducationWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 50f
        textAlign = Paint.Align.CENTER
    }

    private var items: List<String> = listOf()
    private var itemHeight = 0f
    private var selectedItem = 0
    private var cyclic = false // 默认不循环滚动

    // 存储手指触摸的Y轴坐标
    private var lastY = 0f
    // 存储滚动的总偏移量
    private var totalScrollY = 0f

    fun setItems(items: List<String>) {
        this.items = items
        invalidate()
    }

    val selectedPosition: Int
        get() = selectedItem
    // 设置是否循环滚动
    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (items.isEmpty()) return

        // Each row is a third of the height: a 300 px view gives 100 px rows, with the selected
        // item's baseline at y 150.
        itemHeight = height.toFloat() / 3 // 将视图可视区域划分为三等份
        val viewHeight = height
        val centerY = viewHeight / 2 // 中心Y坐标

        val offset = totalScrollY % itemHeight // 计算偏移量

        for (i in items.indices) {
            val relativePosition = i - selectedItem
            val y = centerY + relativePosition * itemHeight + offset
            // Rows whose baseline lies more than one row beyond the top or bottom edge are
            // skipped.
            if (y > viewHeight + itemHeight || y < -itemHeight) continue // 只绘制可视区域内的项
            canvas.drawText(items[i], width / 2f, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                // 阻止父视图拦截触摸事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val y = event.y
                val dy = y - lastY
                totalScrollY += dy
                lastY = y

                // 当总滚动量大于半项的高度时，更新选中项
                if (items.isNotEmpty() && abs(totalScrollY) > itemHeight / 2) {
                    // A downward drag (positive total) selects earlier items. A total of 160 with
                    // 100 px rows gives 1, so the index drops by one and 60 remains after the
                    // modulo; adding items.size keeps the cyclic index non-negative.
                    val newSelectedItem = (totalScrollY / itemHeight).toInt()
                    selectedItem = if (cyclic) {
                        (selectedItem - newSelectedItem + items.size) % items.size
                    } else {
                        (selectedItem - newSelectedItem).coerceIn(0, items.size - 1)
                    }
                    totalScrollY %= itemHeight // 重置总滚动量
                }

                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // 允许父视图拦截触摸事件
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning true consumes every event, so this view keeps receiving the move and up events
        // of the gesture.
        return true
    }

    // 获取选中的项
    fun getSelectedItem(): String {
        // With an empty list selectedItem stays 0, so this index is out of range.
        return   items[selectedItem]
    }

}
