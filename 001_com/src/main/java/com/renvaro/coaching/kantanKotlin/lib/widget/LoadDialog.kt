/*
 * A non-cancelable loading dialog with builder-style setters for its message and text color.
 * onCreate applies the stored values once, and onStart makes the window transparent, centered and
 * full width each time the dialog starts. Setters therefore only take effect if they are called
 * before the dialog is first created.
 */
package com.renvaro.coaching.kantanKotlin.lib.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.renvaro.coaching.databinding.DialogLoadingBinding

class LoadDialog : Dialog {
    val mContext: Context

    /**构造方法 */
    constructor(mContext: Context) : super(mContext) {
        this.mContext = mContext
    }

    /**存储填充的参数 */
    private var messageText: String? = null // 加载提示信息
    private var textColor: Int? = null // 提示文字颜色
    private var bgColor: Int? = null // Dialog 背景
    private lateinit var binding: DialogLoadingBinding


    override fun onCreate(savedInstanceState: Bundle?) {

        // This must come before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = DialogLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside taps cannot dismiss it, so the caller must call dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // When a value is null, the layout's own default text or color remains.
        messageText?.let {
            binding.dialogLoadMsg.text = it
        }
        textColor?.let {
            binding.dialogLoadMsg.setTextColor(it)
        }
    }

    override fun onStart() {
        super.onStart()
        val window = this.window!!
        // 背景透明
        window.setBackgroundDrawable(ColorDrawable(0))
        // 居中显示
        val params = window.attributes
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    /**
     * Returns this so calls can be chained. After onCreate has run, the new text is not applied.
     */
    fun setLoadMessage(tips: String): LoadDialog {
        this.messageText = tips
        return this
    }

    fun bgColor(drawableId: Int): LoadDialog {
        this.bgColor = drawableId
        return this
    }

    fun textColor(colorId: Int): LoadDialog {
        this.textColor = colorId
        return this
    }
}
