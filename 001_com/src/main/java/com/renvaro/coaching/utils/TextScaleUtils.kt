package com.renvaro.coaching.utils

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvaro.coaching.bean.base.GlobalVariable
import java.util.Collections
import java.util.WeakHashMap

/**
 * Applies the font-size setting (GlobalVariable.sysSetting().fontScale) to every TextView on an
 * activity's screen, and before each frame to those not yet at that scale, so rows bound later
 * (lists) take it too. Each view's first size is remembered, so applying again does not compound.
 */
object TextScaleUtils {

    /** Each view's base size and the scale it shows. */
    private val sizes = WeakHashMap<TextView, Pair<Float, Float>>()
    private val hooked = Collections.newSetFromMap(WeakHashMap<View, Boolean>())

    fun scaleTextSize(activity: Activity) {
        val root = activity.window?.decorView ?: return
        scaleView(root, GlobalVariable.sysSetting().fontScale)
        if (hooked.add(root)) {
            root.viewTreeObserver.addOnPreDrawListener { scaleView(root, GlobalVariable.sysSetting().fontScale); true }
        }
    }

    private fun scaleView(view: View, scale: Float) {
        if (view is TextView && sizes[view]?.second != scale) {
            val base = sizes[view]?.first ?: view.textSize
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, base * scale)
            sizes[view] = base to scale
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                scaleView(view.getChildAt(i), scale)
            }
        }
    }
}
