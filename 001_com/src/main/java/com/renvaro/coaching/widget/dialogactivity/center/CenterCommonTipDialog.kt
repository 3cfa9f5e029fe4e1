/*
 * A confirm/cancel dialog that shows a title and a message, then tells the listener which button
 * was pressed with "sure" or "cancel", along with the stored data and position. A setData overload
 * fills the labels and the payload before the dialog is shown. Each button calls the listener
 * first and then dismisses the dialog.
 */
package com.renvaro.coaching.widget.dialogactivity.center

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.databinding.DialogCommonTipBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

class CenterCommonTipDialog<T>(context: Context, listener: OnDialogClickListener<T>) :
    BaseDialog<DialogCommonTipBinding>(context) {
    /**
     * Sent back to the listener as its position; it stays 0 unless a setData overload that takes a
     * position sets it.
     */
    private var position = 0
    private var data: T? = null
    val listener: OnDialogClickListener<T>

    init {
        this.listener = listener
    }

    override fun createBinding(layoutInflater: LayoutInflater): DialogCommonTipBinding {
        return DialogCommonTipBinding.inflate(layoutInflater)
    }

    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    override fun initView() {
        mBinding.sure.setOnClickListener {
            // 确定
            listener.onDialogClick("sure", data, position)
            dismiss()
        }
        mBinding.cancel.setOnClickListener(View.OnClickListener {
            // 取消
            listener.onDialogClick("cancel", data, position)
            dismiss()
        })
    }

    /**
     * If leftText or rightText is left out, the labels 取消 and 确定 are used.
     */
    fun setData(title: String, content: String, data: T?, position: Int, leftText: String = "取消", rightText: String = "确定" ) {
        mBinding.title.text = title
        mBinding.content.text = content
        mBinding.cancel.text = leftText
        mBinding.sure.text = rightText
        this.data = data
        this.position = position
    }

    /**
     * The colour parameters come after parameters with defaults, so a caller who wants the default
     * labels must pass the colours by name.
     */
    fun setData(title: String, content: String, data: T?, position: Int, leftText: String = "取消", rightText: String = "确定", leftTextColor: Int, rightTextColor: Int ) {
        mBinding.title.text = title
        mBinding.content.text = content
        mBinding.cancel.text = leftText
        mBinding.cancel.setTextColor(leftTextColor)
        mBinding.sure.text = rightText
        mBinding.sure.setTextColor(rightTextColor)
        this.data = data
        this.position = position
    }

    /**
     * This overload takes a Long payload and leaves position unchanged, so the listener gets the
     * last stored position, which is 0 at first.
     */
    fun setData(
        title: String, content: String, data: Long?, leftText: String = "取消", rightText: String = "确定"
    ) {
        mBinding.title.text = title
        mBinding.content.text = content
        mBinding.cancel.text = leftText
        mBinding.sure.text = rightText
        // Because of erasure, the cast to T is not checked at runtime, so the Long reaches the
        // listener whatever T is declared as.
        this.data = data as T
    }

}
