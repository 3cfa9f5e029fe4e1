/*
 * Lets page scripts call openImage, which opens ImageViewerActivity with the given URL under the
 * image_url extra.
 */
package com.renvaro.coaching.widget.webview

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import com.renvaro.coaching.ui.main.ImageViewerActivity

// 创建一个自定义的JavaScript接口类
class WebAppInterface(private val context: Context) {

    // 定义一个方法来处理图片点击事件
    @JavascriptInterface
    fun openImage(imageUrl: String) {
        // 在这里启动图片查看器
        // 例如，可以通过一个Intent将imageUrl传递到一个图片查看Activity
        val intent = Intent(context, ImageViewerActivity::class.java)
        intent.putExtra("image_url", imageUrl)
        context.startActivity(intent)
    }
}
