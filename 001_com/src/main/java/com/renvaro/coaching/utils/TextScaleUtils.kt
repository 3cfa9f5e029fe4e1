package com.renvaro.coaching.utils

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvaro.coaching.bean.base.GlobalVariable
import java.util.WeakHashMap

/**
 * Applies the font-size setting (GlobalVariable.sysSetting().fontScale) to every TextView on an
 * activity's screen. Each view's first size is remembered, so applying again does not compound.
 */
object TextScaleUtils {

    private val baseSizes = WeakHashMap<TextView, Float>()

    fun scaleTextSize(activity: Activity) {
        val root = activity.window?.decorView ?: return
        scaleView(root, GlobalVariable.sysSetting().fontScale)
    }

    private fun scaleView(view: View, scale: Float) {
        if (view is TextView) {
            val base = baseSizes.getOrPut(view) { view.textSize }
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, base * scale)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                scaleView(view.getChildAt(i), scale)
            }
        }
    }
}
