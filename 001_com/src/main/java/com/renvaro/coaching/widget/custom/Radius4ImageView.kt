package com.renvaro.coaching.widget.custom

import android.content.Context
import android.util.AttributeSet
import com.renvaro.coaching.bean.base.GlobalVariable

/**
 * Radius12ImageView with 4dp corners: the drawable is cropped to a centred square and its corners
 * rounded by GlobalVariable.getRadius(4).
 */
class Radius4ImageView : Radius12ImageView {
    override val radius1 = GlobalVariable.getRadius(4).toFloat()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
