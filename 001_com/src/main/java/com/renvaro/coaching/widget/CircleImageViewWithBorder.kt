/*
 * Custom view that draws a filled circle, an optional bitmap clipped to that circle, a stroked
 * ring and optional centred text. The init block reads the border colour and width, the bitmap
 * resource, the fill colour and the text once; onDraw repaints everything from those fields on
 * each pass. The centre and radius come from the measured width only, so the shapes assume a
 * square view. setText stores new text and invalidates to request a redraw.
 */
package com.renvaro.coaching.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.renvaro.coaching.R

class CircleImageViewWithBorder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var textPaint: Paint? = null
    private var borderColor = Color.BLACK
    private var imgurl: String? = null
    private var borderWidth = 0f
    private var fillColor = 0
    private var image: Bitmap? = null
    private var text = ""//圆环中的文字
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleImageViewWithBorder, defStyleAttr, 0)
        borderColor = ta.getColor(R.styleable.CircleImageViewWithBorder_borderColor, Color.BLACK)
        borderWidth = ta.getDimension(R.styleable.CircleImageViewWithBorder_borderWidth, 0f)
        // -1 stands for an absent src attribute, so no bitmap is decoded and onDraw skips the
        // image step.
        val resourceId = ta.getResourceId(R.styleable.CircleImageViewWithBorder_src, -1)
        if (resourceId != -1) {
            image = BitmapFactory.decodeResource(resources, resourceId)
        }
        // The default fill colour 0 is fully transparent, so without fillColor the inner circle
        // draws nothing visible.
        fillColor = ta.getColor(R.styleable.CircleImageViewWithBorder_fillColor, 0)
        text = ta.getString(R.styleable.CircleImageViewWithBorder_text) ?: ""
        ta.recycle()

        // 初始化Paint对象
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Text is drawn white at 50 px and centred horizontally on the x passed to drawText.
        paint.color = Color.WHITE // 设置字体颜色
        paint.textSize = 50f // 设置字体大小
        paint.textAlign = Paint.Align.CENTER // 设置文字对齐方式
        textPaint = paint
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is the centre minus half the border, so the stroke, which is centred on the
        // circle path, ends at the view edge. For example, width 200 and border 10 give centre
        // 100, radius 95 and a stroke spanning 90 to 100.
        val center = (measuredWidth / 2).toFloat()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG) // Anti-alias flag for smoother edges
        paint.color = fillColor // Fill color for the circle
        canvas.drawCircle(center, center, center - borderWidth / 2, paint) // Draw the filled circle

        if (image != null) {
            // Scaled to the view size minus one border width, then drawn into a rect inset by half
            // the border on each side and clipped to the filled circle, so the bitmap fits inside
            // the ring.
            val scaledImage = Bitmap.createScaledBitmap(
                image ?: return,
                (measuredWidth - borderWidth).toInt(),
                (measuredHeight - borderWidth).toInt(),
                true
            )
            // save and restore bracket the clip so that the ring and the text drawn afterwards are
            // not confined to the circle.
            canvas.save()
            canvas.clipPath(Path().apply { addCircle(center, center, center - borderWidth / 2, Path.Direction.CW) })
            canvas.drawBitmap(
                scaledImage, null,
                Rect(
                    (borderWidth / 2).toInt(),
                    (borderWidth / 2).toInt(),
                    (measuredWidth - borderWidth / 2).toInt(),
                    (measuredHeight - borderWidth / 2).toInt()
                ),
                paint
            )
            canvas.restore()
        }

        // The same Paint is switched to stroke style here, so this must follow the filled circle,
        // which needs the default fill style.
        paint.color = borderColor
        paint.strokeWidth = borderWidth
        paint.style = Paint.Style.STROKE
        canvas.drawCircle(center, center, center - borderWidth / 2, paint)  // Draw the circle border

        // 设置文字水平和垂直居中
        if (text.isNotEmpty()) {
            val bounds = Rect()
            textPaint?.getTextBounds(text, 0, text.length, bounds)
            val x = center // 圆心为X轴中心点
            // drawText treats y as the baseline, so adding half the text height to the centre
            // places the glyphs roughly in the vertical middle.
            val y = center + bounds.height() / 2 // 圆心为Y轴中心点
            textPaint?.let { canvas.drawText(text, x, y, it) } // 绘制文本
        }
    }

    fun setImageBitmap(url:String) {
        imgurl = url
        invalidate()
    }

    fun setText(newText: String) {
        this.text = newText
        invalidate()
    }
}
