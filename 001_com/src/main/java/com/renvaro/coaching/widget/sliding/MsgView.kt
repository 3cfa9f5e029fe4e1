/*
 * A TextView that builds its own GradientDrawable background from the MsgView attributes. The
 * background is applied again after every layout because the half-height radius needs the laid-out
 * height. With the equal-sides flag, measuring forces a square once the view already has a size.
 */
package com.renvaro.coaching.widget.sliding

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import com.renvaro.coaching.R

/**
 * Badge text shown on a tab (rtvMsgTip): a TextView on a rounded background of mv_backgroundColor
 * with an optional mv_strokeColor border. mv_isRadiusHalfHeight makes the ends fully round and
 * mv_isWidthHeightEqual keeps a short badge (one digit or a dot) square, hence round.
 */
@android.annotation.SuppressLint("AppCompatCustomView")
class MsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    /**
     * A single drawable, configured again on each layout and set as the background.
     */
    private val gd = GradientDrawable()
    private var bgColor: Int
    private var cornerRadius: Float
    private var strokeWidthPx: Int
    private var strokeColor: Int
    private var isRadiusHalfHeight: Boolean
    private var isWidthHeightEqual: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MsgView)
        bgColor = a.getColor(R.styleable.MsgView_mv_backgroundColor, Color.TRANSPARENT)
        cornerRadius = a.getDimension(R.styleable.MsgView_mv_cornerRadius, 0f)
        strokeWidthPx = a.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0)
        strokeColor = a.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT)
        isRadiusHalfHeight = a.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, false)
        isWidthHeightEqual = a.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This uses the size from the previous layout, so the first measure pass is a normal one.
        // For example, a previous size of 30x18 becomes exactly 30x30.
        if (isWidthHeightEqual && width > 0 && height > 0) {
            val max = maxOf(width, height)
            val spec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY)
            super.onMeasure(spec, spec)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super so that height is current. For example, a height of 18 gives a corner
        // radius of 9.
        setBgSelector()
    }

    private fun setBgSelector() {
        gd.setColor(bgColor)
        gd.cornerRadius = if (isRadiusHalfHeight) height / 2f else cornerRadius
        // With the default width of 0, no border is drawn.
        gd.setStroke(strokeWidthPx, strokeColor)
        background = gd
    }
}
