/*
 * Glide transformation that redraws an image in grey by painting it through a zero-saturation
 * colour matrix onto a bitmap taken from Glide's pool. The output keeps the source size rather
 * than outWidth and outHeight, and it copies the source's alpha flag. The constant cache key,
 * equals and hashCode make every instance interchangeable for Glide's caching.
 */
package com.renvaro.coaching.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class GrayscaleTransformation : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap {
        val output =
            pool[toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888]
        output.setHasAlpha(toTransform.hasAlpha())

        val canvas = Canvas(output)
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f) // 饱和度设置为0，变成灰色

        val paint = Paint()
        val grayscaleFilter = ColorMatrixColorFilter(colorMatrix)
        paint.colorFilter = grayscaleFilter
        canvas.drawBitmap(toTransform, 0f, 0f, paint)

        return output
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // These fixed bytes identify the transformation in Glide's disk cache key, so changing
        // them stops earlier cached greyscale results from matching.
        messageDigest.update("grayscale".toByteArray())
    }

    override fun equals(other: Any?): Boolean {
        return other is GrayscaleTransformation
    }

    override fun hashCode(): Int {
        return "grayscale".hashCode()
    }
}
