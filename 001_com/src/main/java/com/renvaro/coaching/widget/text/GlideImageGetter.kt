/*
 * Supplies images for Html image tags shown in a TextView: each request returns an empty
 * UrlDrawable at once and Glide fills it in later. On success the image is scaled to the view's
 * content width and the text is reassigned so the spans are laid out again. On failure an error
 * drawable, if one is given, is shown at its own size.
 */
package com.renvaro.coaching.widget.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageGetter(private val context: Context, private val textView: TextView) :
        Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        // Returned before loading finishes with zero bounds, so it takes no space until a drawable
        // and bounds are set.
        val urlDrawable = UrlDrawable()

        Glide.with(context)
                .load(source)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Scale the image to the text view's content width, keeping its aspect ratio
                        val width = if (textView.width == 0) {
                            textView.measure(0, 0)
                            textView.measuredWidth - textView.paddingStart - textView.paddingEnd
                        } else {
                            textView.width - textView.paddingStart - textView.paddingEnd
                        }
                        // Keeps the aspect ratio; for example, a width of 600 and a 400x200 image
                        // give a height of 300.
                        val height = (width * (resource.intrinsicHeight.toFloat() / resource.intrinsicWidth)).toInt()

                        resource.setBounds(0, 0, width, height)
                        urlDrawable.drawable = resource
                        urlDrawable.setBounds(0, 0, width, height)
                        // Reassigning the same text makes the view lay out again, so the new
                        // drawable bounds are used.
                        textView.text = textView.text
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        urlDrawable.drawable = placeholder
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (errorDrawable != null) {
                            errorDrawable.setBounds(0, 0, errorDrawable.intrinsicWidth, errorDrawable.intrinsicHeight)
                            urlDrawable.drawable = errorDrawable
                            textView.postInvalidate()
                        }
                    }
                })
        return urlDrawable
    }
}
