/*
 * Draws a row of star drawables for a rating and, unless it is an indicator or disabled, turns
 * drags and taps into a new rating in half-star steps. onMeasure requests the unscaled row, while
 * onDraw and onTouchEvent share one shrink-to-fit geometry so a touch maps to the star drawn under
 * it. Touch changes are redrawn and then reported to the listener; setRating only redraws.
 */
package com.renvaro.coaching.widget.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.renvaro.coaching.R

class EvaluateStart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 星星大小
    private var starSize = 36f
    // 星星数量
    private var starCount = 5
    // 星星图片
    private var filledStar: Drawable? = null
    private var halfStar: Drawable? = null
    private var emptyStar: Drawable? = null
    // 星星之间的间距
    private var starSpacing = 0f
    // 当前评分
    private var rating = 0f
    // 是否仅用于展示（不响应触摸）
    private var isIndicator = false

    // 回调监听器
    private var onRatingChangeListener: OnRatingChangeListener? = null

    interface OnRatingChangeListener {
        fun onRatingChanged(view: EvaluateStart, rating: Float)
    }

    init {
        // Being clickable makes super.onTouchEvent accept ACTION_DOWN, so the MOVE and UP events
        // handled below keep arriving.
        setClickable(true)
        setFocusable(false)
        setFocusableInTouchMode(false)
        // 可选：移除背景色
        setBackgroundResource(android.R.color.transparent)

        // 初始化默认图片
        filledStar = ContextCompat.getDrawable(context, R.drawable.ic_star_filled)
        halfStar = ContextCompat.getDrawable(context, R.drawable.ic_star_half)
        emptyStar = ContextCompat.getDrawable(context, R.drawable.ic_star_empty)

        // 读取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.EvaluateStart, defStyleAttr, 0).apply {
            starSize = getDimension(R.styleable.EvaluateStart_starSize, starSize)
            starSpacing = getDimension(R.styleable.EvaluateStart_starSpacing, starSpacing)
            starCount = getInt(R.styleable.EvaluateStart_starCount, starCount)
            rating = getFloat(R.styleable.EvaluateStart_rating, rating)
            isIndicator = getBoolean(R.styleable.EvaluateStart_isIndicator, isIndicator)
            // An unset drawable attribute gives null, so the default loaded above is kept.
            filledStar = getDrawable(R.styleable.EvaluateStart_filledStar) ?: filledStar
            halfStar = getDrawable(R.styleable.EvaluateStart_halfStar) ?: halfStar
            emptyStar = getDrawable(R.styleable.EvaluateStart_emptyStar) ?: emptyStar
            recycle()
        }
    }

    /**
     * 设置评分变化监听器
     */
    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        this.onRatingChangeListener = listener
    }

    /**
     * 设置评分并刷新UI
     */
    fun setRating(rating: Float) {
        // Only the upper bound is clamped, so a negative value draws every star empty; the
        // listener is not called here.
        this.rating = rating.coerceAtMost(starCount.toFloat())
        invalidate()
    }

    /**
     * 获取当前评分
     */
    fun getRating(): Float = rating

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With starSize 36, spacing 12 and 5 stars this asks for 36*5 + 12*4 = 228 px wide by 36
        // px high, which resolveSize then fits to the parent's spec.
        val desiredWidth = (starSize * starCount + starSpacing * (starCount - 1)).toInt()
        val desiredHeight = starSize.toInt()

        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 计算实际可用宽度，宽度不足时按原间距比例缩小星星
        val availableWidth = (width - paddingLeft - paddingRight).toFloat()
        // The divisor is the row length measured in star widths, which keeps the spacing ratio: 5
        // + 4*12/36 ≈ 6.33, so 190 px available gives 30 px stars. Stars never grow past starSize.
        val scaledStarSize =
            minOf(starSize, availableWidth / (starCount + (starCount - 1) * starSpacing / starSize))
        // 剩余宽度平均分配为星星之间的间距
        val actualStarSpacing =
            (availableWidth - starCount * scaledStarSize) / (starCount - 1).coerceAtLeast(1)

        for (i in 0 until starCount) {
            val xOffset = paddingLeft + (scaledStarSize + actualStarSpacing) * i
            val yOffset = paddingTop
            val right = xOffset + scaledStarSize
            val bottom = yOffset + scaledStarSize

            // With rating 2.5, stars 0 and 1 are filled, star 2 is half and stars 3 and 4 are
            // empty; any fraction above zero, not only 0.5, shows a half star.
            val drawable = when {
                rating - i >= 1f -> filledStar
                rating - i > 0f -> halfStar
                else -> emptyStar
            }

            drawable?.setBounds(xOffset.toInt(), yOffset, right.toInt(), bottom.toInt())
            drawable?.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isIndicator || !isEnabled) return false

        when (event.action) {
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val touchX = event.x
                // 计算实际可用宽度和缩放后的尺寸（同 onDraw 方法）
                val availableWidth = (width - paddingLeft - paddingRight).toFloat()
                // This must stay identical to onDraw so that the touched star is the one drawn
                // there.
                val scaledStarSize =
                    minOf(starSize, availableWidth / (starCount + (starCount - 1) * starSpacing / starSize))
                val actualStarSpacing =
                    (availableWidth - starCount * scaledStarSize) / (starCount - 1).coerceAtLeast(1)

                // 计算触摸位置对应的评分（使用缩放后的宽度）
                val baseRating = ((touchX - paddingLeft) / (scaledStarSize + actualStarSpacing)).toInt() + 1
                val partialRating = ((touchX - paddingLeft) % (scaledStarSize + actualStarSpacing)) /
                        scaledStarSize

                val newRating = when {
                    partialRating >= 0.5 -> baseRating.toFloat()
                    else -> baseRating - 0.5f
                }.coerceIn(0f, starCount.toFloat())

                // Repeated MOVE events over the same half-star do not notify the listener again.
                if (newRating != rating) {
                    rating = newRating
                    invalidate()
                    onRatingChangeListener?.onRatingChanged(this, rating)
                }

                // 点击确认
                if (event.action == MotionEvent.ACTION_UP) {
                    performClick()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
