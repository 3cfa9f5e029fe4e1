/*
 * Shows a two-step account-closing confirmation on the DialogCloseAccountTipBinding layout. It
 * reports the user's choice to the OnDialogClickListener, along with the data and position stored
 * by setData. Each show() resets the dialog to the first step, where only closeChoose is offered.
 * Tapping closeChoose swaps in the second step's texts and reveals closeSure. closeSure reports
 * "close_acc", closeCancel reports "close_cancel", and both dismiss the dialog.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.DialogCloseAccountTipBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

class CloseAccountTipDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseDialog<DialogCloseAccountTipBinding>(context) {
    /**
     * Stays -1 until setData runs, so a tap before then reports -1 with null data.
     */
    private var position: Int = -1
    private var data: T? = null

    override fun createBinding(layoutInflater: LayoutInflater): DialogCloseAccountTipBinding {
        return DialogCloseAccountTipBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.closeSure.setOnClickListener {
            listener.onDialogClick("close_acc", data, position)
            dismiss()
        }
        mBinding.closeCancel.setOnClickListener {
            listener.onDialogClick("close_cancel", data, position)
            dismiss()
        }
        // Second step: closeSure is hidden by show() and only made visible here, so after show()
        // confirming takes two taps.
        mBinding.closeChoose.setOnClickListener {
            mBinding.closeAccTitle.text = App.strings(R.string.txt_305)
            mBinding.closeTipInfo.text = App.strings(R.string.txt_308)
            mBinding.chooseTip.visibility = View.GONE
            mBinding.closeSure.visibility = View.VISIBLE
        }
    }

    /**
     * The texts are set after super.show(), so any title and content passed to setData before
     * showing are replaced by the first-step strings.
     */
    override fun show() {
        super.show()
        mBinding.closeAccTitle.text = App.strings(R.string.txt_304)
        mBinding.closeTipInfo.text = App.strings(R.string.txt_307)
        mBinding.chooseTip.visibility = View.VISIBLE
        mBinding.closeSure.visibility = View.GONE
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
