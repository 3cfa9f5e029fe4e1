/*
 * Draws whatever drawable is set in place of itself, and draws nothing while it is null.
 */
package com.renvaro.coaching.widget.text

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class UrlDrawable : BitmapDrawable() {

    var drawable: Drawable? = null
    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }

}
