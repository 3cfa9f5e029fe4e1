/*
 * Clips the ImageView's own drawing to a path and then draws an optional ring over the edge. The
 * styled attributes are read once in init into the fields and the stroke paint. onSizeChanged
 * rebuilds clipPath for each new size, and onDraw clips to that path. The ring is drawn after the
 * clip is removed, so the clip never cuts it.
 */
package com.renvaro.coaching.widget.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.renvaro.coaching.R

/**
 * An ImageView clipped to a circle (the default, for avatars) or, with round_as_circle false, to a
 * rectangle with round_corner corners. stroke_width/stroke_color draw a ring along the edge.
 * Works with any drawable, so Glide can load straight into it.
 */
@SuppressLint("AppCompatCustomView")
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private var roundAsCircle = true
    private var cornerRadius = 0f
    private var strokeWidth = 0f
    private var strokeColor = 0
    private val clipPath = Path()
    private val rect = RectF()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs)
        roundAsCircle = a.getBoolean(R.styleable.RCAttrs_round_as_circle, true)
        cornerRadius = a.getDimension(R.styleable.RCAttrs_round_corner, 0f)
        strokeWidth = a.getDimension(R.styleable.RCAttrs_stroke_width, 0f)
        strokeColor = a.getColor(R.styleable.RCAttrs_stroke_color, 0)
        a.recycle()
        strokePaint.strokeWidth = strokeWidth
        strokePaint.color = strokeColor
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        if (roundAsCircle) {
            // A non-square view gets a centred circle with a radius of half the shorter side:
            // 200x100 gives radius 50 at (100, 50).
            clipPath.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (width == 0 || height == 0) return
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        // A colour of 0 is fully transparent, so it counts as no ring, the same as a zero width.
        if (strokeWidth > 0f && strokeColor != 0) {
            // A stroke straddles its path, so the ring is inset by half its width to stay inside
            // the view: width 4 in a 100x100 view gives radius 48, which paints from 46 to 50.
            val half = strokeWidth / 2
            if (roundAsCircle) {
                canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f - half, strokePaint)
            } else {
                rect.set(half, half, width - half, height - half)
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)
                // Puts rect back to the full bounds that onSizeChanged set.
                rect.set(0f, 0f, width.toFloat(), height.toFloat())
            }
        }
    }
}
