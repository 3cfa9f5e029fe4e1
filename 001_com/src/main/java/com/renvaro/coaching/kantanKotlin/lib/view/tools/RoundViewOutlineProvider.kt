/*
 * Set as a view's outlineProvider, it gives clipping and shadows rounded corners.
 */
package com.renvaro.coaching.kantanKotlin.lib.view.tools

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 圆角轮廓：按 View 的大小给出半径为 radius 的圆角矩形
 */
class RoundViewOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // The bounds are read from the view on each call.
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
