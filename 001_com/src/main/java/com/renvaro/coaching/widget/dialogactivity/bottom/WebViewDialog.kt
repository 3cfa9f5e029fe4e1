package com.renvaro.coaching.widget.dialogactivity.bottom

import android.content.Context
import android.view.LayoutInflater
import android.webkit.WebViewClient

import com.renvaro.coaching.databinding.DialogWebviewBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

/**
 * Shows a web page or an HTML text (e.g. the coupon rules) in a WebView with a close button.
 */
class WebViewDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseDialog<DialogWebviewBinding>(context) {

    override fun createBinding(layoutInflater: LayoutInflater): DialogWebviewBinding {
        return DialogWebviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.close.setOnClickListener {
            listener.onDialogClick("close", null, 0)
            dismiss()
        }
    }

    /**
     * An http(s) address is loaded as a page; anything else is shown as HTML text.
     */
    fun setData(data: String) {
        if (data.startsWith("http://") || data.startsWith("https://")) {
            mBinding.webView.loadUrl(data)
        } else {
            mBinding.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
        }
    }
}
