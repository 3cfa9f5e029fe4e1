/*
 * Inflates a layout holding an ImageView into this LinearLayout, sets that image from XML
 * attributes and then blurs it with ComUtil.setBlur. A missing image attribute falls back to a
 * default drawable, and a missing blur attribute falls back to 0.4.
 */
package com.renvaro.coaching.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.renvaro.coaching.R
import com.renvaro.coaching.utils.ComUtil

class CgyBlurImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val bgImage: ImageView

    init {
        //将自定义布局添加到当前布局容器
        LayoutInflater.from(context).inflate(R.layout.z_img_blur, this, true)
        bgImage = findViewById(R.id.blur_img)
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ImageBlur)
            val imgId:Int = ta.getResourceId(R.styleable.ImageBlur_image_src,R.drawable.corner_multiple_buttons_bg)
            val imgBlur:Float = ta.getFloat(R.styleable.ImageBlur_image_blur,0.4f)
            // Recycling comes only after both values are read, because a TypedArray must not be
            // read once it is recycled.
            ta.recycle()
            bgImage.setImageResource(imgId)
            ComUtil.setBlur(bgImage,imgBlur)
    }
}
