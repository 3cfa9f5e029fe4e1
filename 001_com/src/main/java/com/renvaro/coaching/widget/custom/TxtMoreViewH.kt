/*
 * Builds a row from z_txt_more_h with a marker text, a main text, a right text, an image and a
 * lineView, all set from the TxtMoreViewH attributes. Taps on any child go to this view's
 * performClick. performClick runs the normal View click handling and then gives this view to the
 * OnClickButtonListener. onDraw strokes a rectangle around the main text with borderPaint. Because
 * setOnClickButtonListener is private, outside code can change the image and texts through the
 * setters but cannot change the listener.
 */
package com.renvaro.coaching.widget.custom

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.kantanKotlin.common.util.UIUtil

/**
 * 自定义图片文字左右按钮
 */
class TxtMoreViewH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val buttonImage: ImageView
    private val mustText: TextView
    private val buttonText: TextView
    private val buttonText2: TextView
    private val customButtonLayout: LinearLayout
    private val lineView: View

    private val DEFAULT_TEXT_SIZE = 16
    private var mItemClickButtonListener: OnClickButtonListener? = null
    private var originalListener: OnClickButtonListener? = null
    /**
     * Assigned last in init and read only in onDraw: a 2-pixel stroke in colorF1F1F1 with no fill.
     */
    private val borderPaint: Paint

    init {
        LayoutInflater.from(context).inflate(R.layout.z_txt_more_h, this, true)
        buttonImage = findViewById(R.id.iv)
        mustText = findViewById(R.id.tv_must)
        buttonText = findViewById(R.id.tv)
        buttonText2 = findViewById(R.id.tv2)
        customButtonLayout = findViewById(R.id.txt_more)
        lineView = findViewById(R.id.last_item);
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TxtMoreViewH)
        val mustFlag =
            typedArray.getBoolean(R.styleable.TxtMoreViewH_txt_must, false)
        val last =
            typedArray.getBoolean(R.styleable.TxtMoreViewH_bottom_item, false)
        val hideRighImg =
            typedArray.getBoolean(R.styleable.TxtMoreViewH_hide_right_img, false)
        val imageResId =
            typedArray.getResourceId(R.styleable.TxtMoreViewH_txt_image, R.drawable.icon_more_gray)
        val textContent = typedArray.getString(R.styleable.TxtMoreViewH_txt_num)
        val textRight = typedArray.getString(R.styleable.TxtMoreViewH_txt_right)
        val textColor = typedArray.getColor(
            R.styleable.TxtMoreViewH_txt_color, ContextCompat.getColor(
                context,
                R.color.colorF1F1F1
            )
        )
        val textRightColor = typedArray.getColor(
            R.styleable.TxtMoreViewH_txt_right_color, ContextCompat.getColor(
                context,
                R.color.color999999
            )
        )
        val textSize = typedArray.getDimensionPixelSize(R.styleable.TxtMoreViewH_txt_size, DEFAULT_TEXT_SIZE)
        val hasValue = typedArray.hasValue(R.styleable.TxtMoreViewH_txt_size)
        // A true bottom_item hides lineView; by default it is shown.
        lineView.visibility = if (last) GONE else VISIBLE
        // Without the flag the marker is set to an empty text rather than hidden, so tv_must keeps
        // whatever room the layout gives an empty TextView.
        mustText.text = if (mustFlag) App.strings(R.string.input_must_flag) else ""
        // All attribute reads are finished above; the TypedArray must not be touched after
        // recycle.
        typedArray.recycle()

        // Set button text size
        if (hasValue) {
            // Both texts share one size. TextView.textSize is in sp, so a pixel value from the
            // layout goes through UIUtil.pxToDip. Without the attribute both get 16 sp, because
            // the raw default returned above would be 16 pixels.
            buttonText.textSize = UIUtil.pxToDip(context, textSize).toFloat()
            buttonText2.textSize = UIUtil.pxToDip(context, textSize).toFloat()
        } else {
            buttonText.textSize = DEFAULT_TEXT_SIZE.toFloat()
            buttonText2.textSize = DEFAULT_TEXT_SIZE.toFloat()
        }
        // Set button image, text, and color
        buttonImage.setImageResource(imageResId)
        // The image shows unless hide_right_img is true, the opposite default from TxtMoreViewV.
        buttonImage.visibility = if (hideRighImg) GONE else VISIBLE
        buttonText.text = textContent
        buttonText.setTextColor(textColor)
        buttonText2.text = textRight
        buttonText2.setTextColor(textRightColor)

        // Clears both listener slots, so taps run only the default View click handling.
        setOnClickButtonListener(null)

        // Set click listeners on the buttons
        buttonImage.setOnClickListener { performClick() }
        buttonText.setOnClickListener { performClick() }
        buttonText2.setOnClickListener { performClick() }
        customButtonLayout.setOnClickListener { performClick() }

        // 创建边框画笔
        borderPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.colorF1F1F1)
            style = Paint.Style.STROKE
            strokeWidth =  2f
        }
    }

    /**
     * The View draws its children after onDraw, so they paint over the frame wherever they overlap
     * it.
     */
    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)

        // 获取 buttonText 的位置和尺寸
        val textBounds = android.graphics.Rect()
        // getLocalVisibleRect gives buttonText's visible part in buttonText's own coordinates, and
        // offsetDescendantRectToMyCoords moves it into this view's, where the canvas draws. This
        // LinearLayout has no background, so it is marked will-not-draw and onDraw runs only once
        // something gives it one.
        buttonText.getLocalVisibleRect(textBounds)
        offsetDescendantRectToMyCoords(buttonText, textBounds)

        // 绘制文字外围的矩形框
        val padding = 5
        canvas.drawRect(
            (textBounds.left - padding).toFloat(),
            (textBounds.top - padding).toFloat(),
            (textBounds.right + padding).toFloat(),
            (textBounds.bottom + padding).toFloat(),
            borderPaint
        )
    }

    fun setButtonImage(imageResId: Int) {
        // Update the image resource
        buttonImage.setImageResource(imageResId)
    }

    fun setButtonText1(text: String) {
        // Set the button text
        buttonText.text = text  // Display the new text
    }

    fun setButtonText2(text2: String) {
        // Set the button text2
        buttonText2.text = text2  // Display the new text
    }

    /**
     * Makes the listener last stored by setOnClickButtonListener the active one again.
     */
    fun resetListener() {
        mItemClickButtonListener = originalListener
    }

    /**
     * Returns true whether or not a listener exists. The listener always gets this view, not the
     * tapped child.
     */
    override fun performClick(): Boolean {
        super.performClick()
        if (mItemClickButtonListener != null) {
            mItemClickButtonListener!!.onClickButton(this)
        }
        return true
    }

    private fun setOnClickButtonListener(listener: OnClickButtonListener?) {
        originalListener = listener
        this.mItemClickButtonListener = listener
    }

    interface OnClickButtonListener {
        fun onClickButton(view: View?)
    }
}
