/*
 * Converts between dp, sp and pixels using a context's or the system display density, reports
 * screen size in pixels or dp, and helps with view measurement and with drawing a star-shaped
 * Path. Most conversions add 0.5 before truncating to Int, so positive values round to the nearest
 * whole number. The context overload of dp2px writes into the shared private DisplayMetrics field
 * dm. nStarPath uses rad to turn degrees into radians.
 */
package com.renvaro.coaching.kantanKotlin.common.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import com.renvaro.coaching.kantanKotlin.common.model.Screen

object UIUtil {

    /**
     * Example: at density 2.0, 10.3 dp gives 20.6 + 0.5 = 21.1, which truncates to 21 px.
     */
    fun dipToPx(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    fun dp2px(context: Context, dipValue: Float): Float {
        // The context must be an Activity, or the cast throws ClassCastException. The metrics are
        // written into the shared dm field, not into a new object.
        val mDisplay = (context as Activity).windowManager.defaultDisplay
        val mDisplayMetrics = dm
        mDisplay.getMetrics(mDisplayMetrics)
        val screenWidth = mDisplayMetrics.widthPixels
        val defaultDensity: Float
        // A display exactly 480 pixels wide uses the fixed density 1.33f instead of the reported
        // one. The result keeps the added 0.5 but is not truncated.
        if (480 == screenWidth) {
            defaultDensity = 1.33f
        } else {
            defaultDensity = mDisplayMetrics.density
        }
        return dipValue * defaultDensity + 0.5f
    }



    fun dp2px(dipValue: Float): Float {
        val scale = Resources.getSystem().displayMetrics.density
        return dipValue * scale + 0.5f
    }

    /**
     * dp2px already adds 0.5, so truncating here rounds: at density 3.0, 5 dp gives 15.5, which
     * becomes 15.
     */
    fun dp2pxi(dipValue: Int): Int {
        return dp2px(dipValue.toFloat()).toInt()
    }

    fun pxToDip(context: Context, pxValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun spToPx(context: Context, spValue: Float): Int {
        // scaledDensity includes the user's font scale, so the same sp gives more pixels when the
        // system font is larger.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun size2sp(sp: Float, context: Context): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
    }

    fun spToDip(context: Context, spValue: Float): Int {
        // This rounds twice: at density and scaledDensity 2.0, 7.3 sp gives 15 px, then 15 / 2 +
        // 0.5 = 8 dp.
        return pxToDip(context, spToPx(context, spValue))
    }

    fun screenPx(context: Context): Screen {
        val dm = context.resources.displayMetrics
        return Screen(dm.widthPixels, dm.heightPixels)
    }

    fun screenDip(context: Context): Screen {
        val dm = context.resources.displayMetrics
        return Screen(pxToDip(context, dm.widthPixels), pxToDip(context, dm.heightPixels))
    }


    /**
     * 获取控件的实际尺寸
     *
     * @param v 需要测量的View
     */
    fun measureView(v: View?) {
        // Measuring with UNSPECIFIED specs lets the view take its preferred size, which can then
        // be read from measuredWidth and measuredHeight.
        v ?: return
        v.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED))

    }

    /**
     * 对于非MATH_PARENT和非WRAP_CONTENT情况下获取实际尺寸
     */
    fun getRealSize(measureSpec: Int): Int {
        var result = 0
        val specSize = View.MeasureSpec.getSize(measureSpec)
        val specMode = View.MeasureSpec.getMode(measureSpec)
        when (specMode) {
            // Only an EXACTLY spec yields its size.
            View.MeasureSpec.AT_MOST, View.MeasureSpec.UNSPECIFIED -> result = 0
            else -> result = specSize
        }
        return result
    }

    fun nStarPath(path: Path, num: Int, radius: Float, r: Float): Path {
        // This is integer division, so num must be positive (0 throws ArithmeticException), and
        // num 7 gives 51 degrees rather than 51.43.
        val perDegree = (360 / num).toFloat()// 360/N
        val angleStart = perDegree / 2.0f / 2.0f
        val angle = perDegree + angleStart
        // For num 5: perDegree is 72, angleStart is 18, angle is 90 and degree is 45 - 9 + 18 =
        // 54, so the outer points sit at 18 + 72i degrees and the inner points at 54 + 72i.
        val degree = angle / 2.0f - angleStart / 2 + angleStart
        val cr = radius.toDouble()
        // Each x is shifted by cos(angleStart) * radius, and each y is negated and shifted by
        // radius, which places the star around (cos(angleStart) * radius, radius) with y growing
        // downward.
        path.moveTo((Math.cos(rad(angleStart).toDouble()) * cr + Math.cos(rad(angleStart).toDouble()) * cr).toFloat(), (-Math.sin(rad(angleStart).toDouble()) * cr + cr).toFloat())  //为图形起点做准备

        var i = 0
        while (i < num) {
            val offset = i * perDegree
            val outerAngle = angleStart + offset
            // Each pass draws one outer vertex on radius and then one inner vertex on r, giving 2
            // * num edges before close.
            path.lineTo((Math.cos(rad(outerAngle).toDouble()) * cr + Math.cos(rad(angleStart).toDouble()) * cr).toFloat(), (-Math.sin(rad(outerAngle).toDouble()) * cr + cr).toFloat())
            val innerAngle = offset + degree
            val ir = r.toDouble()
            path.lineTo((Math.cos(rad(innerAngle).toDouble()) * ir + Math.cos(rad(angleStart).toDouble()) * cr).toFloat(), (-Math.sin(rad(innerAngle).toDouble()) * ir + cr).toFloat())
            i++
        }
        path.close()
        return path
    }

    /**
     * 将角度转成弧度
     */
    fun rad(deg: Float): Float {
        return (deg * Math.PI / 180).toFloat()
    }

    private val dm = DisplayMetrics()
}
