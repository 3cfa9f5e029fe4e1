/*
 * Exposes openImage to page script in a WebView; it starts ImageViewerActivity with the given
 * string, possibly null, under the image_url extra.
 */
package com.renvaro.coaching.utils

import android.app.Activity
import android.content.Intent
import com.renvaro.coaching.ui.main.ImageViewerActivity

@Suppress("unused")
class JavascriptInterface constructor(private val activity: Activity) {
    //JS 回调本地的openImage方法
    @android.webkit.JavascriptInterface
    fun openImage(img: String?) {
        val intent = Intent()
        intent.setClass(activity, ImageViewerActivity::class.java)
        intent.putExtra("image_url", img)
        activity.startActivity(intent)
    }
}
