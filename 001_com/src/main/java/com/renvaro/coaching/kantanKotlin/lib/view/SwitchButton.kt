/*
 * Keeps its on/off state in a single field that setChecked alone changes, redrawing and notifying
 * the listener on each real change. Clicks flow from performClick through toggle into setChecked.
 * Measuring asks for 48x28 dp plus padding, and each draw rebuilds the track and thumb geometry
 * from the current size.
 */
package com.renvaro.coaching.kantanKotlin.lib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/**
 * 开关按钮：圆角轨道加圆形滑块，选中时轨道着色、滑块在右。点击切换状态并通知监听；
 * 切换发生在 performClick 中，所以另设的 OnClickListener 也照常收到点击。
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton, isChecked: Boolean)
    }

    private var checked = false
    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    /**
     * Converts the dp sizes below to pixels; at density 2, 48 dp becomes 96 px.
     */
    private val density = resources.displayMetrics.density

    private val checkedColor = Color.parseColor("#51D367")
    private val uncheckedColor = Color.parseColor("#DDDDDD")
    private val thumbColor = Color.WHITE

    init {
        isClickable = true
        isFocusable = true
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun setChecked(checked: Boolean) {
        // Setting the current value again is a no-op, so the listener fires only on a real change,
        // including one made from code.
        if (this.checked == checked) return
        this.checked = checked
        invalidate()
        listener?.onCheckedChanged(this, checked)
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        // The property assignment calls setChecked, so a toggle also redraws and notifies.
        isChecked = !checked
    }

    override fun performClick(): Boolean {
        // Toggling before super means any OnClickListener already sees the new state.
        toggle()
        return super.performClick()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize takes the desired size under an unspecified spec, caps it under AT_MOST and
        // uses the spec's size under EXACTLY.
        val w = resolveSize((48 * density).toInt() + paddingLeft + paddingRight, widthMeasureSpec)
        val h = resolveSize((28 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentW = (width - paddingLeft - paddingRight).toFloat()
        val contentH = (height - paddingTop - paddingBottom).toFloat()
        // Prevents drawing with zero or negative sizes when the padding fills the view.
        if (contentW <= 0f || contentH <= 0f) return
        // 轨道高度不超过宽度的 0.6，在内容区内竖直居中
        val trackH = minOf(contentH, contentW * 0.6f)
        // Example: with content of 96x80, trackH = min(80, 57.6) = 57.6 and top = paddingTop +
        // 11.2.
        val top = paddingTop + (contentH - trackH) / 2f
        track.set(paddingLeft.toFloat(), top, paddingLeft + contentW, top + trackH)
        val radius = trackH / 2f
        paint.style = Paint.Style.FILL
        paint.color = if (checked) checkedColor else uncheckedColor
        canvas.drawRoundRect(track, radius, radius, paint)

        val inset = 2 * density
        // The thumb is 2 dp smaller than the track's radius, so a rim of track colour surrounds
        // it.
        val thumbR = radius - inset
        // The thumb centre sits one radius from the track's end; with radius 28, that is left + 28
        // when unchecked.
        val cx = if (checked) track.right - radius else track.left + radius
        paint.color = thumbColor
        canvas.drawCircle(cx, track.centerY(), thumbR, paint)
    }
}
