/*
 * Single-step variant that reuses the account-closing layout. setData fills the title, content and
 * both button labels and stores data and position. Each wired button reports them to the listener
 * and dismisses. Here closeChoose itself reports "close_acc", and closeSure gets no click handler.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.content.Context
import android.view.LayoutInflater
import com.renvaro.coaching.databinding.DialogCloseAccountTipBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

class CloseTipDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseDialog<DialogCloseAccountTipBinding>(context) {
    /**
     * Left at -1 if setData is never called, and that is what the listener then receives.
     */
    private var position: Int = -1
    private var data: T? = null

    override fun createBinding(layoutInflater: LayoutInflater): DialogCloseAccountTipBinding {
        return DialogCloseAccountTipBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.closeCancel.setOnClickListener {
            listener.onDialogClick("close_cancel", data, position)
            dismiss()
        }
        // The left button confirms at once, with no second step.
        mBinding.closeChoose.setOnClickListener {
            listener.onDialogClick("close_acc", data, position)
            dismiss()
        }
    }


    fun setData(
        title: String,
        content: String,
        data: T,
        position: Int,
        leftText: String = "确定",
        rightText: String = "取消"
    ) {
        mBinding.closeAccTitle.text = title
        mBinding.closeTipInfo.text = content
        mBinding.closeChoose.text = leftText
        mBinding.closeCancel.text = rightText

        this.data = data
        this.position = position
    }
}
