/*
 * Inflates z_txt_img into this LinearLayout and styles its image and text from the CustomButton
 * attributes. Taps on the image, the text or the inner row all go to this view's performClick.
 * performClick runs the normal View click handling and then reports this view to the
 * OnClickButtonListener, so callers see one click source whichever child was hit.
 * setOnClickButtonListener stores the listener both as the active one and as the copy that
 * resetListener restores.
 */
package com.renvaro.coaching.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvaro.coaching.R
import com.renvaro.coaching.kantanKotlin.common.util.UIUtil

/**
 * 自定义图片文字左右按钮
 */
class TxtImgLeftRight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val buttonImage: ImageView
    private val buttonText: TextView
    private val customButtonLayout: LinearLayout

    private val DEFAULT_TEXT_SIZE = 16
    private var mItemClickButtonListener: OnClickButtonListener? = null
    /**
     * Copy read only by resetListener; it changes only through setOnClickButtonListener.
     */
    private var originalListener: OnClickButtonListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.z_txt_img, this, true)
        buttonImage = findViewById(R.id.txt_image)
        buttonText = findViewById(R.id.txt_text)
        customButtonLayout = findViewById(R.id.txt_img)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButton)
        val imageResId =
            typedArray.getResourceId(R.styleable.CustomButton_button_image, R.drawable.icon_more_gray)
        val textContent = typedArray.getString(R.styleable.CustomButton_button_num)
        val textColor =
            typedArray.getColor(
                R.styleable.CustomButton_button_color,
                ContextCompat.getColor(context, R.color.colorFFFFFF)
            )
        // When the attribute is absent, the default 16 comes back as raw pixels. That is why
        // hasValue picks the size below instead of this value.
        val textSize = typedArray.getDimensionPixelSize(R.styleable.CustomButton_button_size, DEFAULT_TEXT_SIZE)
        val layoutDistance =
            typedArray.getDimensionPixelSize(R.styleable.CustomButton_button_distance, 4)
        val hasValue = typedArray.hasValue(R.styleable.CustomButton_button_size)
        // Recycle only after the last read, including hasValue; the TypedArray must not be used
        // afterwards.
        typedArray.recycle()

        // Set button text size
        if (hasValue) {
            // TextView.textSize is in sp, so a size given in the layout goes back through
            // UIUtil.pxToDip. Without the attribute the text gets 16 sp.
            buttonText.textSize = UIUtil.pxToDip(context, textSize).toFloat()
        } else {
            buttonText.textSize = DEFAULT_TEXT_SIZE.toFloat()
        }
        // 设置文字左边距
        buttonText.layoutParams = (buttonText.layoutParams as LayoutParams).apply {
            marginStart = layoutDistance
        }
        // Set button image, text, and color
        buttonImage.setImageResource(imageResId)
        buttonText.text = textContent
        buttonText.setTextColor(textColor)

        // Starts with no listener, so taps run only the default View click handling until one is
        // set.
        setOnClickButtonListener(null)

        // Set click listeners on the buttons
        buttonImage.setOnClickListener { performClick() }
        buttonText.setOnClickListener { performClick() }
        customButtonLayout.setOnClickListener { performClick() }
    }

    fun setButtonImage(imageResId: Int) {
        // Update the image resource
        buttonImage.setImageResource(imageResId)
    }

    fun setButtonText(text: String) {
        // Set the button text
        buttonText.text = text  // Display the new text
    }

    fun resetListener() {
        mItemClickButtonListener = originalListener
    }

    /**
     * Always returns true, even with no listener. The listener receives this view, not the child
     * that was tapped.
     */
    override fun performClick(): Boolean {
        super.performClick()
        if (mItemClickButtonListener != null) {
            mItemClickButtonListener!!.onClickButton(this)
        }
        return true
    }

    /**
     * Also overwrites the copy that resetListener restores.
     */
    fun setOnClickButtonListener(listener: OnClickButtonListener?) {
        originalListener = listener
        this.mItemClickButtonListener = listener
    }

    interface OnClickButtonListener {
        fun onClickButton(view: View?)
    }
}
