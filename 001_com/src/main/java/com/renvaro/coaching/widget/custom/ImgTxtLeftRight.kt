/*
 * Builds an icon-plus-text button from z_img_txt and styles it from the CustomButton attributes:
 * image, tint, square image size, text, colour and size. Taps on the image, the text or the inner
 * layout each go to performClick, which forwards to the listener, so callers only need
 * setOnClickButtonListener. The setters change the image, text or colour after inflation.
 */
package com.renvaro.coaching.widget.custom

import android.content.Context
import android.graphics.PorterDuff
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
 * 自定义按钮【颜色、图片、点击事件】
 *
 */
class ImgTxtLeftRight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mItemClickButtonListener: OnClickButtonListener? = null
    private val buttonImage: ImageView
    private val buttonText: TextView
    private val customButtonLayout: LinearLayout
    private val DEFAULT_TEXT_SIZE = 16
    private var originalListener: OnClickButtonListener? = null

    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.z_img_txt, this, true)

        // 初始化控件
        buttonImage = findViewById(R.id.button_image)
        buttonText = findViewById(R.id.button_text)
        customButtonLayout = findViewById(R.id.img_txt)

        // 获取自定义属性
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomButton)

        // Without button_image the icon_comment drawable is used.
        val imageResId =
            attributes.getResourceId(R.styleable.CustomButton_button_image, R.drawable.icon_comment)
        val textStr = attributes.getString(R.styleable.CustomButton_button_num)

        // -1 marks an unset width; only a given width resizes the image, to a square of that size.
        val imageWidth =
            attributes.getDimensionPixelSize(R.styleable.CustomButton_button_image_width, -1)
        val textColor = attributes.getColor(
            R.styleable.CustomButton_button_color,
            ContextCompat.getColor(context, R.color.colorFFFFFF)
        )
        // getDimensionPixelSize returns pixels while the textSize property takes sp, so a given
        // size is passed through UIUtil.pxToDip below; without the attribute, 16 is applied
        // directly as 16 sp.
        val textSize =
            attributes.getDimensionPixelSize(R.styleable.CustomButton_button_size, DEFAULT_TEXT_SIZE)

        // 设置文字大小
        if (attributes.hasValue(R.styleable.CustomButton_button_size)) {
            // 有具体值（如15dp）
            buttonText.textSize = UIUtil.pxToDip(context, textSize).toFloat()
        } else {
            // 默认值
            buttonText.textSize = DEFAULT_TEXT_SIZE.toFloat()  // 等同于 textSize = 16f
        }

        buttonImage.setImageResource(imageResId)

        val imageColor = attributes.getColor(
            R.styleable.CustomButton_button_image_color,
            ContextCompat.getColor(context, R.color.colorFFFFFF)
        )

        // 回收 TypedArray 资源
        attributes.recycle()

        // 设置属性
        if (imageColor != -1) {
            // SRC_IN replaces the icon's own colours with imageColor and keeps only its shape.
            buttonImage.setColorFilter(imageColor, PorterDuff.Mode.SRC_IN)
        }
        if (imageWidth != -1) {
            val params = buttonImage.layoutParams
            params.width = imageWidth
            params.height = imageWidth // 保持正方形
            buttonImage.layoutParams = params
        }
        buttonText.text = textStr
        buttonText.setTextColor(textColor)

        // This clears both listener fields, so a click before any setter call reaches no listener.
        setOnClickButtonListener(null)
        // The child views would otherwise consume their own clicks, so each is routed to
        // performClick and the whole button reports to one listener.
        buttonImage.setOnClickListener { performClick() }
        buttonText.setOnClickListener { performClick() }
        customButtonLayout.setOnClickListener { performClick() }
    }

    // 设置按钮图片的方法
    fun setButtonImage(imageResId: Int) {
        buttonImage.setImageResource(imageResId)
    }

    // 设置按钮文字的方法
    fun setButtonText(text: String) {
        buttonText.setText(text)
    }

    // 设置按钮文字颜色的方法
    fun setButtonColor(color: Int) {
        buttonText.setTextColor(color)
    }

    fun setButtonText(num: Int?) {
        if (num != null) {
           // Counts above 99 show "99+", so 100 shows "99+" and 99 shows "99"; null shows "0".
           buttonText.setText(if (99 < num) "99+" else num.toString())
        } else {
            buttonText.setText("0")
        }
    }

    // 恢复原始点击监听器
    fun resetListener() {
        // Puts back the listener from the last setOnClickButtonListener call, which is null if
        // none was set.
        mItemClickButtonListener = originalListener
    }

    /**
     * Returns true after the default click handling and the listener call, even when no listener
     * is set.
     */
    override fun performClick(): Boolean {
        super.performClick()
        mItemClickButtonListener?.onClickButton(this)
        return true
    }

    /**
     * 设置点击事件监听器
     */
    fun setOnClickButtonListener(listener: OnClickButtonListener?) {
        originalListener = listener
        mItemClickButtonListener = listener
    }

    fun interface OnClickButtonListener {
        fun onClickButton(view: View?)
    }

}
