/*
 * A vertical picker that draws a list of strings as 40dp rows and keeps one of them at the centre.
 * offsetY is the scroll position in pixels: row i sits at the centre when offsetY is i *
 * itemHeight. Dragging changes offsetY directly. Releasing the finger either starts an
 * OverScroller fling or calls settle(). computeScroll copies each scroller position into offsetY
 * and calls settle() when the animation ends. settle() snaps to the nearest row and, once it is
 * there, updates selectedIndex and calls the listener. setItems moves the position without
 * notifying.
 */
package com.renvaro.coaching.widget.picktime.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.OverScroller
import com.renvaro.coaching.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical wheel of text items for DatePickDialog: five rows are visible, the middle one is the
 * selection (picker_select_textColor, between two picker_split lines), the others use
 * picker_text_color and fade towards the edges. Drag or fling to turn it; it always settles on an
 * item and then reports the new index.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Called only from settle(), and only when the settled index differs from the previous one. It
     * is never called by setItems.
     */
    fun interface OnSelectListener {
        fun onSelect(index: Int)
    }

    /**
     * With 5 rows, visibleCount / 2 gives 2 rows above and 2 rows below the centre row.
     */
    private val visibleCount = 5
    private val itemHeight: Float
    private var items: List<String> = emptyList()
    /**
     * Kept within 0..maxOffset() by both the drag handler and computeScroll.
     */
    private var offsetY = 0f
    /**
     * Lags behind offsetY while the wheel is dragged or flung. It changes only in setItems and
     * settle.
     */
    private var selectedIndex = 0
    private var lastY = 0f
    /**
     * Obtained on the first touch event and recycled on ACTION_UP or ACTION_CANCEL.
     */
    private var velocityTracker: VelocityTracker? = null
    private val scroller = OverScroller(context)
    private var listener: OnSelectListener? = null

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val splitPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textColor: Int
    private var selectTextColor: Int

    init {
        val dm = resources.displayMetrics
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, dm)
        val a = context.obtainStyledAttributes(attrs, R.styleable.DatePicker)
        textColor = a.getColor(R.styleable.DatePicker_picker_text_color, Color.parseColor("#999999"))
        selectTextColor = a.getColor(R.styleable.DatePicker_picker_select_textColor, Color.parseColor("#333333"))
        splitPaint.color = a.getColor(R.styleable.DatePicker_picker_split, Color.parseColor("#E5E5E5"))
        splitPaint.strokeWidth = a.getDimension(
            R.styleable.DatePicker_picker_split_height,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, dm)
        )
        a.recycle()
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, dm)
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        this.listener = listener
    }

    /** Replaces the items and selects index (clamped into range) without reporting it. */
    fun setItems(list: List<String>, index: Int) {
        items = list
        // Stops a running fling or snap, so computeScroll cannot move away from the new position
        // or report an old index.
        scroller.forceFinished(true)
        selectedIndex = if (list.isEmpty()) 0 else index.coerceIn(0, list.size - 1)
        // For example, index 3 with 120px rows gives offsetY 360.
        offsetY = selectedIndex * itemHeight
        invalidate()
    }

    fun getSelectedIndex(): Int = selectedIndex

    /**
     * The offset of the last row. It is 0 for an empty list or a list with one item.
     */
    private fun maxOffset() = ((items.size - 1).coerceAtLeast(0)) * itemHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Five rows plus padding; for example 5 * 120 = 600px plus padding. resolveSize still
        // respects the parent's limit.
        val h = (itemHeight * visibleCount).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(h, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // One extra row is drawn on each side to cover rows that are partly visible. For example,
        // offsetY / itemHeight = 4.3 draws rows 1..7, clipped to the list. An empty list makes
        // last -1, so nothing is drawn.
        val first = ((offsetY / itemHeight).toInt() - visibleCount / 2 - 1).coerceAtLeast(0)
        val last = ((offsetY / itemHeight).toInt() + visibleCount / 2 + 1).coerceAtMost(items.size - 1)
        for (i in first..last) {
            val y = cy + i * itemHeight - offsetY
            // Normalised so that a row 3 rows from the centre has distance 1.
            val distance = abs(y - cy) / (itemHeight * (visibleCount / 2 + 1))
            textPaint.color = if (abs(y - cy) < itemHeight / 2) selectTextColor else textColor
            // Alpha is set after color because setting the color also resets the alpha. One row
            // away gives about 170, two rows about 85, and further rows stay at the 0.2 floor of
            // 51.
            textPaint.alpha = ((1f - distance).coerceIn(0.2f, 1f) * 255).toInt()
            // Shifts by half of ascent + descent so the glyphs are vertically centred on y.
            val baseline = y - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(items[i], cx, baseline, textPaint)
        }
        canvas.drawLine(0f, cy - itemHeight / 2, width.toFloat(), cy - itemHeight / 2, splitPaint)
        canvas.drawLine(0f, cy + itemHeight / 2, width.toFloat(), cy + itemHeight / 2, splitPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets touches pass through while the wheel is empty.
        if (items.isEmpty()) return false
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastY = event.y
                // Keeps the parent from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger down lowers offsetY, which brings earlier rows to the centre.
                offsetY = (offsetY - (event.y - lastY)).coerceIn(0f, maxOffset())
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.computeCurrentVelocity(1000)
                val vy = velocityTracker?.yVelocity ?: 0f
                velocityTracker?.recycle()
                velocityTracker = null
                // Releases faster than 300 px/s start a fling. The velocity is negated because an
                // upward swipe (negative vy) should raise offsetY.
                if (abs(vy) > 300) {
                    scroller.fling(0, offsetY.toInt(), 0, -vy.toInt(), 0, 0, 0, maxOffset().toInt())
                    postInvalidateOnAnimation()
                } else {
                    settle()
                }
            }
        }
        return true
    }

    /** Scrolls to the nearest item; when already there, reports it if it changed. */
    private fun settle() {
        // For example, offsetY 250 with 120px rows rounds to index 2 with target 240. A gap of 1px
        // or more animates for 200ms, and this method runs again from computeScroll when the
        // animation ends.
        val index = (offsetY / itemHeight).roundToInt().coerceIn(0, (items.size - 1).coerceAtLeast(0))
        val target = index * itemHeight
        if (abs(target - offsetY) >= 1f) {
            scroller.startScroll(0, offsetY.toInt(), 0, (target - offsetY).toInt(), 200)
            postInvalidateOnAnimation()
            return
        }
        // Removes the fraction of a pixel left by the integer scroller positions.
        offsetY = target
        invalidate()
        if (index != selectedIndex) {
            selectedIndex = index
            listener?.onSelect(index)
        }
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            offsetY = scroller.currY.toFloat().coerceIn(0f, maxOffset())
            invalidate()
            // After a fling, this settle() starts the snap. After a snap, it is the call that
            // reports the new index.
            if (scroller.isFinished) settle() else postInvalidateOnAnimation()
        }
    }
}
