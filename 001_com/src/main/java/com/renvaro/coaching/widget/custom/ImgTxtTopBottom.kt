/*
 * Builds a clickable image-over-text button by inflating a layout into this LinearLayout and
 * reading its image, text and text color from the CustomButton attributes. Clicks on the image,
 * the text or the inner layout all go to performClick. performClick runs the standard click
 * handling and then calls the OnClickButtonListener, if one is set. setOnClickButtonListener
 * stores the listener in two fields, and resetListener copies the stored one back into the active
 * one.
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

class ImgTxtTopBottom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var mItemClickButtonListener: OnClickButtonListener? = null
    /**
     * Holds the listener last passed to setOnClickButtonListener, so resetListener can restore the
     * active listener from it.
     */
    private var originalListener: OnClickButtonListener? = null
    private val buttonImage: ImageView
    private val buttonText: TextView
    private val customButtonLayout: LinearLayout
    private var rimColor = 0xFFFFFF

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this view and can be
        // found with findViewById below.
        inflater.inflate(R.layout.z_img_txt_top_bottom, this, true)

        // 初始化子组件
        buttonImage = findViewById(R.id.img)
        buttonText = findViewById(R.id.name)
        customButtonLayout = findViewById(R.id.img_txt_top_bottom)

        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButton)
        // Missing attributes fall back to the icon_comment image and the colorFFFFFF text color,
        // while a missing button_num leaves the text null.
        val imageResource = typedArray.getResourceId(R.styleable.CustomButton_button_image, R.drawable.icon_comment)
        val buttonTextValue = typedArray.getString(R.styleable.CustomButton_button_num)
        val color = typedArray.getColor(
            R.styleable.CustomButton_button_color,
            ContextCompat.getColor(context, R.color.colorFFFFFF)
        )
        typedArray.recycle()

        // 设置默认值
        buttonImage.setImageResource(imageResource)
        buttonText.text = buttonTextValue
        buttonText.setTextColor(color)

        // 设置点击事件
        setOnClickButtonListener(null)
        // Each child consumes its own click, so without these forwards a tap on a child would not
        // reach this view's listeners.
        buttonImage.setOnClickListener { performClick() }
        buttonText.setOnClickListener { performClick() }
        customButtonLayout.setOnClickListener { performClick() }
    }

    fun setButtonImage(imageResId: Int) {
        buttonImage.setImageResource(imageResId)
    }

    fun setButtonText(textResId: Int) {
        buttonText.text = context.getString(textResId)
    }

    fun setButtonText(text: String) {
        buttonText.text = text
    }

    fun resetListener() {
        mItemClickButtonListener = originalListener
    }

    /**
     * Always reports the click as handled, whether or not a button listener is set.
     */
    override fun performClick(): Boolean {
        super.performClick()
        if (mItemClickButtonListener != null) {
            mItemClickButtonListener!!.onClickButton(this)
        }
        return true
    }

    fun setOnClickButtonListener(listener: OnClickButtonListener?) {
        originalListener = listener
        mItemClickButtonListener = this.originalListener
    }

    interface OnClickButtonListener {
        // 按钮被点击的时候的回调
        fun onClickButton(view: View?)
    }
}
