/*
 * Inflates two texts inside a ShapeLinearLayout from z_txt_txt and fills them from the
 * TxtTxtLeftRight attributes. Any tap on either text or on the inner layout goes through
 * performClick. performClick runs the normal View click handling and then reports this view to the
 * listener. Unlike the other rows in this package, the listener setter here is public and keeps no
 * copy to restore.
 */
package com.renvaro.coaching.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvaro.coaching.R
import com.hjq.shape.layout.ShapeLinearLayout

/**
 * 自定义文字主体按钮
 */
class TxtTxtLeftRight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val tv1: TextView
    private val tv2: TextView
    private val customButtonLayout: ShapeLinearLayout

    private val DEFAULT_TEXT_SIZE = 15
    private val DEFAULT_TEXT_SIZE2 = 13
    private var mItemClickButtonListener: OnClickButtonListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.z_txt_txt, this, true)
        tv1 = findViewById(R.id.tv1)
        tv2 = findViewById(R.id.tv2)
        customButtonLayout = findViewById(R.id.txt_txt)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TxtTxtLeftRight)
        val tv1Text =
            typedArray.getString(R.styleable.TxtTxtLeftRight_txt_tv1)
        val tv2Text = typedArray.getString(R.styleable.TxtTxtLeftRight_txt_tv2)
        val tv1Color =
            typedArray.getColor(
                R.styleable.TxtTxtLeftRight_tv1_color,
                ContextCompat.getColor(context, R.color.colorFFFFFF)
            )
        val tv1Size: Int = typedArray.getDimensionPixelSize(
            R.styleable.TxtTxtLeftRight_tv1_size,
            DEFAULT_TEXT_SIZE
        )
        val tv2Color =
            typedArray.getColor(
                R.styleable.TxtTxtLeftRight_tv2_color,
                ContextCompat.getColor(context, R.color.colorFFFFFF)
            )
        val tv2Size: Int = typedArray.getDimensionPixelSize(
            R.styleable.TxtTxtLeftRight_tv2_size,
            DEFAULT_TEXT_SIZE2
        )
        val hasValue =
            typedArray.hasValue(R.styleable.TxtTxtLeftRight_tv1_size)
        val hasValue2 =
            typedArray.hasValue(R.styleable.TxtTxtLeftRight_tv2_size)
        // Recycle after the last read; both hasValue checks must come before it.
        typedArray.recycle()

        // Set text and color
        tv1.text = tv1Text
        tv1.setTextColor(tv1Color)
        tv2.text = tv2Text
        tv2.setTextColor(tv2Color)
        // Sizes are set in pixels exactly as resolved from the layout, and only when the attribute
        // is present. Otherwise each text keeps the size z_txt_txt gives it.
        if (hasValue) tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv1Size.toFloat())
        if (hasValue2) tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv2Size.toFloat())

        // Starts with no listener. A later setOnClickButtonListener replaces it, and passing null
        // clears it.
        setOnClickButtonListener(null)

        // Set click listeners on the buttons
        tv1.setOnClickListener { performClick() }
        tv2.setOnClickListener { performClick() }
        customButtonLayout.setOnClickListener { performClick() }
    }

    /**
     * Changes only tv2; tv1 keeps the text from the layout attributes.
     */
    fun setButtonText(text2: String) {
        // Set the button text2
        tv2.text = text2  // Display the new text
    }

    /**
     * Both arguments are color ints, as setTextColor expects, not color resource IDs.
     */
    fun setButtonColor(text1Color: Int, text2Color: Int) {
        tv1.setTextColor(text1Color)
        tv2.setTextColor(text2Color)
    }

    /**
     * Always returns true. The children's click listeners call this method, so the listener always
     * receives this view.
     */
    override fun performClick(): Boolean {
        super.performClick()
        if (mItemClickButtonListener != null) {
            mItemClickButtonListener!!.onClickButton(this)
        }
        return true
    }

    fun setOnClickButtonListener(listener: OnClickButtonListener?) {
        this.mItemClickButtonListener = listener
    }

    interface OnClickButtonListener {
        fun onClickButton(view: View?)
    }
}
