/*
 * Builds a row from z_txt_more_v with two texts, an optional image and a lineView, all read from
 * the TxtMoreViewV attributes. Every child tap is forwarded to performClick. performClick runs the
 * normal View click handling and then hands this view to the OnClickButtonListener. onDraw frames
 * the first text with borderPaint. getButtonText2 lets callers read back the second text, whether
 * it came from the layout or from setButtonText2.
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
import com.renvaro.coaching.R

/**
 * 自定义图片文字上下按钮
 */
class TxtMoreViewV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val buttonImage: ImageView
    private val buttonText: TextView
    private val buttonText2: TextView
    private val customButtonLayout: LinearLayout
    private val lineView: View

    private var mItemClickButtonListener: OnClickButtonListener? = null
    private var originalListener: OnClickButtonListener? = null
    /**
     * Read only by onDraw; it is assigned last in init as a 2-pixel colorF1F1F1 outline with no
     * fill.
     */
    private val borderPaint: Paint

    init {
        LayoutInflater.from(context).inflate(R.layout.z_txt_more_v, this, true)
        buttonImage = findViewById(R.id.v_qr_code)
        buttonText = findViewById(R.id.v_tv1)
        buttonText2 = findViewById(R.id.v_tv2)
        customButtonLayout = findViewById(R.id.v_txt_more)
        lineView = findViewById(R.id.v_last_item);
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TxtMoreViewV)
        val last =
            typedArray.getBoolean(R.styleable.TxtMoreViewV_v_last_item, false)
        val text1 = typedArray.getString(R.styleable.TxtMoreViewV_v_txt1)
        val text2 = typedArray.getString(R.styleable.TxtMoreViewV_v_txt2)
        val imageResId =
            typedArray.getResourceId(R.styleable.TxtMoreViewV_v_txt2_img, R.drawable.icon_qr_code_btn)
        val showImage =
            typedArray.getBoolean(R.styleable.TxtMoreViewV_v_txt2_img_show, false)
        val text1Color =
            typedArray.getColor(
                R.styleable.TxtMoreViewV_v_txt1_color,
                ContextCompat.getColor(context, R.color.colorF1F1F1)
            )
        val text2Color =
            typedArray.getColor(
                R.styleable.TxtMoreViewV_v_txt2_color,
                ContextCompat.getColor(context, R.color.color999999)
            )
        // A true v_last_item hides lineView; otherwise it stays visible.
        lineView.visibility = if (last) GONE else VISIBLE
        typedArray.recycle()


        // Set button image, text, and color
        buttonImage.setImageResource(imageResId)
        // Unlike TxtMoreViewH, the image starts hidden and needs the attribute to appear.
        buttonImage.visibility = if (showImage) VISIBLE else GONE
        buttonText.text = text1
        buttonText.setTextColor(text1Color)
        buttonText2.text = text2
        buttonText2.setTextColor(text2Color)

        // Both listener slots start null, so taps run only the default View click handling.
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
     * Children are drawn after onDraw, so they cover the frame wherever they overlap it.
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
     * Returns the text as currently shown. A null text from the layout reads back as an empty
     * string, because TextView keeps null as empty.
     */
    fun getButtonText2(): String{
        return buttonText2.text.toString()
    }

    fun resetListener() {
        mItemClickButtonListener = originalListener
    }

    /**
     * Result is always true. The listener gets this view, never the tapped child.
     */
    override fun performClick(): Boolean {
        super.performClick()
        if (mItemClickButtonListener != null) {
            mItemClickButtonListener!!.onClickButton(this)
        }
        return true
    }

    /**
     * Stores the listener both in the active slot and in the copy that resetListener restores.
     */
    private fun setOnClickButtonListener(listener: OnClickButtonListener?) {
        originalListener = listener
        this.mItemClickButtonListener = listener
    }

    interface OnClickButtonListener {
        fun onClickButton(view: View?)
    }
}
