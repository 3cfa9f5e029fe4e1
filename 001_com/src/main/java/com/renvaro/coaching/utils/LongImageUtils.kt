/*
 * Renders a NestedScrollView into a bitmap of a caller-given height, either alone or with a second
 * image stitched underneath, and can stamp bold text onto a copy of a bitmap. Both capture paths
 * draw the view's content from its top into a fresh canvas. getScrollViewBitmap also writes a PNG
 * to the given path before returning. Both saving methods then hand the result to
 * ScreenShot.savePic with that same path. Text drawing sizes the paint in dp and leaves the input
 * bitmap unchanged.
 */
package com.renvaro.coaching.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.Config
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.Log
import androidx.core.widget.NestedScrollView
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object LongImageUtils {

    private val TAG = "NestScrollView截图:"

        /**
         * 长截屏
         * @param scrollView
         * @param picpath
         */
        fun getScrollViewBitmap(scrollView: NestedScrollView,picpath : String,advertTitleHeight :Int ): Bitmap {
            Log.d(TAG, "高度:" + advertTitleHeight);
            // The height comes from advertTitleHeight rather than from the view, so content below
            // it is cut off and a larger value leaves empty rows under the content; the white fill
            // keeps those rows from staying transparent.
            val bitmap = Bitmap.createBitmap(
                scrollView.width, advertTitleHeight, Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            scrollView.draw(canvas)
            // fos stays null when the path cannot be opened, and the bitmap is then returned
            // without being written.
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(picpath)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            if (null != fos) {
                try {
                    // Write errors are swallowed and the stream is closed in finally, so the
                    // caller always gets the bitmap whether or not the file was written.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                } catch (e: IOException) {
                } finally {
                    try {
                        fos.close()
                    } catch (e: IOException) {
                    }
                }
            }
            return bitmap
        }
        fun shootScrollView(scrollView: NestedScrollView,picpath : String,advertTitleHeight :Int, mContext: Context,time:String) {
                // getScrollViewBitmap has already written a PNG to picpath by the time savePic
                // receives the same path.
                ScreenShot.savePic(getScrollViewBitmap(scrollView,picpath,advertTitleHeight),picpath,mContext,time)

        }

        /**
         * scrollView截图并在下方添加一张图片后保存
         * @param scrollView
         * @param mContext
         */
        fun scrollViewAddImg(
            scrollView: NestedScrollView, picpath:String,advertTitleHeight:Int, mContext: Context,time:String, bitmap2:Bitmap) {
            ScreenShot.savePic(BitmapAddImg(scrollView,advertTitleHeight, bitmap2),picpath,mContext,time)

        }


        /**
         *
         * NestedScrollView截图并在下方拼接图片
         * @param scrollView 截图的控件
         * @param advertTitleHeight   截图高度
         * @param bitmap2 拼接的图片
         *
         */
        fun BitmapAddImg(
            scrollView: NestedScrollView, advertTitleHeight: Int,  bitmap2: Bitmap): Bitmap {
            Log.d(TAG, "高度:" + advertTitleHeight );

            val heightPixels = advertTitleHeight
            val widthPixels = scrollView.width
            // Fifty extra pixels are added below the requested height; nothing fills them here, so
            // any area the view does not cover stays transparent until mergeBitmap paints white
            // underneath.
            val bitmap = Bitmap.createBitmap(widthPixels, heightPixels + 50, Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            scrollView.draw(canvas)
            // The non-null assertion holds because the bitmap above is created as ARGB_8888, so
            // mergeBitmap finds a config and does not return null.
            return mergeBitmap(bitmap, bitmap2)!!
        }

        /**
         * 合并两张图为一张
         *
         * @param firstBitmap
         * @param secondBitmap
         * @return
         */
        private fun mergeBitmap(firstBitmap: Bitmap, secondBitmap: Bitmap): Bitmap? {
            val bitmap: Bitmap?
            val canvas: Canvas?

            val width: Int = firstBitmap.width
            val height: Int = firstBitmap.height
            val width2: Int = secondBitmap.width
            val height2: Int = secondBitmap.height
            // 载入一个空的Bitmap到Canvas中，后面作画都是直接找作布
            bitmap = firstBitmap.config?.let { Bitmap.createBitmap(width, height + height2, it) }
            canvas = bitmap?.let { Canvas(it) }
            // 上一步虽然载入了bitmap，但是bitmap依旧是空的，这一步才把先前的bitmap作画到上边
            canvas?.drawRGB(255, 255, 255)

            canvas?.drawBitmap(firstBitmap, Matrix(), null)
            // A narrower second image is centred: widths 1080 and 800 give left = (1080 - 800) / 2
            // = 140. A wider one starts at 0 and is cut off at the first bitmap's width. In both
            // cases it sits directly below the first image, at y = height.
            val left = if (width - width2 > 0) (width - width2) / 2 else 0
            canvas?.drawBitmap(
                secondBitmap,  left.toFloat(), height.toFloat(), null
            )

            return bitmap
        }

    fun drawTextToLeftTop(
        context: Context?,
        bitmap: Bitmap?,
        text: String,
        size: Int,
        color: Int,
        height : Int,
        width : Int

    ): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        paint.color = color
        paint.typeface = Typeface.DEFAULT_BOLD
        // A null context or bitmap throws through the !! assertions. Size is in dp: 14 at density
        // 2.75 gives 38.5 + 0.5, which becomes 39 px.
        paint.textSize = dp2px(context!!, size.toFloat()).toFloat()
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)

        return drawTextToBitmap(bitmap!!, text, paint,  height, width)
    }

    fun dp2px(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel.
        return (dp * scale + 0.5f).toInt()
    }

    private fun drawTextToBitmap(
        bitmap: Bitmap,
        gText: String,
        paint: Paint,
        height : Int,
        width : Int
    ): Bitmap {
        val bitmapConfig = bitmap.config
        paint.isDither = true // 获取跟清晰的图像采样
        paint.isFilterBitmap = true // 过滤一些
        // Drawing happens on a mutable copy, so the caller's bitmap is left untouched; a bitmap
        // that reports no config is copied as ARGB_8888.
        var bitmap = bitmap.copy(bitmapConfig ?: Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)
        // width is the x where the text starts and height is the y of its baseline, so a height
        // near 0 puts the text almost entirely above the bitmap.
        canvas.drawText(gText,width.toFloat(), height.toFloat(),  paint)
        return bitmap
    }
}
