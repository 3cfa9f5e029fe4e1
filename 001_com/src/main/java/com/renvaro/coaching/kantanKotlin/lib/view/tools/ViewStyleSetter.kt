package com.renvaro.coaching.kantanKotlin.lib.view.tools

import android.view.View

object ViewStyleSetter {

    /**
     * 给任意 View 设置圆角边框
     *
     * @param target 要设置圆角的目标 View
     * @param radius 圆角半径
     */
    fun applyRoundCorner(target: View?, radius: Float) {
        // A null target is ignored without error.
        if (target == null) return

        // Without clipping, the outline only shapes the shadow, and content still draws square
        // corners.
        target.clipToOutline = true

        target.outlineProvider = RoundViewOutlineProvider(radius)
    }

    /**
     * 给任意 View 设置圆角边框
     * @param target 要设置圆角的目标 View
     * @param roundView 圆角轮廓提供者
     */
    fun applyRoundCorner(target: View?, roundView: RoundViewOutlineProvider) {
        if (target == null) return

        target.clipToOutline = true

        target.outlineProvider = roundView
    }

}
