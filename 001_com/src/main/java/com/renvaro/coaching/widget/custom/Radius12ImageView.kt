/*
 * Draws its bitmap as a centered rounded square, optionally inside one or two circular border
 * rings whose colors and thickness come from the roundedimageview attributes. onDraw sizes the
 * square from half the view's shorter side minus room for the borders, then draws the rings around
 * the center. It then gets the clipped image from getCroppedRoundBitmap and draws it centered.
 * Only BitmapDrawable content is drawn.
 */
package com.renvaro.coaching.widget.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.widget.ImageView
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable

@SuppressLint("AppCompatCustomView")
open class Radius12ImageView : ImageView {
  private var mContext: Context
  /**
   * Border ring stroke width in pixels, which is 0 when the attribute is absent.
   */
  private var mBorderThickness = 0
  /**
   * Set from the view size on the first draw with a nonzero size and not updated afterwards, so
   * all later centering uses that first size.
   */
  private var defaultWidth = 0
  private var defaultHeight = 0
  /**
   * Opaque white as an ARGB int. A border color equal to it counts as no border, so a white ring
   * is never drawn.
   */
  private val defaultColor = -0x1
  private var mBorderOutsideColor = 0
  private var mBorderInsideColor = 0
  /** Corner radius in px; Radius4ImageView overrides it. */
  protected open val radius1 = GlobalVariable.getRadius(12).toFloat()

  constructor(context: Context) : super(context) {
    mContext = context
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    mContext = context
    setCustomAttributes(attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
      context, attrs, defStyle
  ) {
    mContext = context
    setCustomAttributes(attrs)
  }

  private fun setCustomAttributes(attrs: AttributeSet?) {
    val a: TypedArray =
        mContext.obtainStyledAttributes(attrs, R.styleable.roundedimageview)
    mBorderThickness = a.getDimensionPixelSize(R.styleable.roundedimageview_border_thickness, 0)
    mBorderOutsideColor =
        a.getColor(R.styleable.roundedimageview_border_outside_color, defaultColor)
    mBorderInsideColor =
        a.getColor(R.styleable.roundedimageview_border_inside_color, defaultColor)
    a.recycle()
  }

  @SuppressLint("CanvasSize")
  override fun onDraw(canvas: Canvas) {
    // Early returns draw nothing at all, not even the base ImageView content, since super.onDraw
    // is never called.
    val drawable = drawable ?: return

    if (width == 0 || height == 0) {
      return
    }
    this.measure(0, 0)
    // Non-bitmap drawables draw nothing. Past this point the drawable must be a BitmapDrawable.
    if (drawable !is BitmapDrawable) {
      return
    }
    val b = (drawable as BitmapDrawable).bitmap
    val bitmap = b.copy(Bitmap.Config.ARGB_8888, true)
    if (defaultWidth == 0) {
      defaultWidth = width
    }
    if (defaultHeight == 0) {
      defaultHeight = height
    }
    val radius: Int =
        if (mBorderInsideColor != defaultColor && mBorderOutsideColor != defaultColor) {
          // Both rings set: a 200x300 view with thickness 4 gives i = 100 - 8 = 92 and ring radii
          // 94 and 98. The image is then 184 px across, drawn from (8, 58).
          val i =
              (if (defaultWidth < defaultHeight) defaultWidth else defaultHeight) / 2 - 2 * mBorderThickness
          drawCircleBorder(canvas, i + mBorderThickness / 2, mBorderInsideColor)
          drawCircleBorder(
              canvas,
              i + mBorderThickness + mBorderThickness / 2,
              mBorderOutsideColor
          )
          i
        } else if (mBorderInsideColor != defaultColor && mBorderOutsideColor == defaultColor) {
          // With one ring only one thickness is reserved, and the ring's stroke is centered half a
          // thickness outside the image edge.
          val i =
              (if (defaultWidth < defaultHeight) defaultWidth else defaultHeight) / 2 - mBorderThickness
          drawCircleBorder(canvas, i + mBorderThickness / 2, mBorderInsideColor)
          i
        } else if (mBorderInsideColor == defaultColor && mBorderOutsideColor != defaultColor) {
          val i =
              (if (defaultWidth < defaultHeight) defaultWidth else defaultHeight) / 2 - mBorderThickness
          drawCircleBorder(canvas, i + mBorderThickness / 2, mBorderOutsideColor)
          i
        } else {
          (if (defaultWidth < defaultHeight) defaultWidth else defaultHeight) / 2
        }
    val roundBitmap = getCroppedRoundBitmap(bitmap, radius)
    canvas.drawBitmap(roundBitmap, (defaultWidth / 2 - radius).toFloat(), (defaultHeight / 2 - radius).toFloat(), null)
  }

  fun getCroppedRoundBitmap(
      source: Bitmap,
      radius: Int
  ): Bitmap {
    var input = source
    // A 400x600 source is first cut to the 400x400 middle square starting at y = 100. It is then
    // scaled to diameter by diameter if its side differs.
    val diameter = radius * 2
    val w = input.width
    val h = input.height
    if (h > w) input = Bitmap.createBitmap(
        input,
        0,
        (h - w) / 2,
        w,
        w
    ) else if (h < w) input =
        Bitmap.createBitmap(input, (w - h) / 2, 0, h, h)
    if (input.width != diameter || input.height != diameter) input =
        Bitmap.createScaledBitmap(input, diameter, diameter, true)
    val output: Bitmap =
        Bitmap.createBitmap(input!!.width, input.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    val iSrc = Rect(0, 0, input.width, input.height)
    val rF = RectF(iSrc)

    paint.isAntiAlias = true
    paint.isFilterBitmap = true
    paint.isDither = true
    canvas.drawARGB(0, 0, 0, 0)
    // The mask is a rounded rectangle with corner radius radius1, not a circle of radius, so the
    // result is a rounded square. SRC_IN below keeps the image only where this mask was painted.
    canvas.drawRoundRect(rF, radius1, radius1, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(input, iSrc, iSrc, paint)
    return output
  }

  private fun drawCircleBorder(
      canvas: Canvas,
      radius: Int,
      color: Int
  ) {
    val paint = Paint()

    paint.isAntiAlias = true
    paint.isFilterBitmap = true
    paint.isDither = true
    paint.color = color
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = mBorderThickness.toFloat()
    // Centered on the first-draw size. With the STROKE style the ring spreads half the thickness
    // to each side of radius.
    canvas.drawCircle(
        (defaultWidth / 2).toFloat(),
        (defaultHeight / 2).toFloat(),
        radius.toFloat(),
        paint
    )
  }
}
