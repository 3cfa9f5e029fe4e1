/*
 * Offers two source buttons and a cancel button: feedback1 reports tag "photo" with index 1,
 * feedback2 reports "album" with index 2, and cancel closes without calling the listener. Each
 * source button notifies the listener before it dismisses, so the callback runs while the dialog
 * is still showing.
 */
package com.renvaro.coaching.widget.dialogactivity.bottom

import android.content.Context
import android.view.LayoutInflater

import com.renvaro.coaching.databinding.DialogBottomImgBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

class BottomImgDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseDialog<DialogBottomImgBinding>(context) {
    /**
     * Passed as the payload of both callbacks and typed T to match the listener.
     */
    private var data: T? = null
    private var position: Int = 0
    override fun createBinding(layoutInflater: LayoutInflater): DialogBottomImgBinding {
        return DialogBottomImgBinding.inflate(layoutInflater)
    }

    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    override fun initView() {

        mBinding.feedback1.setOnClickListener {
            listener.onDialogClick("photo", data, 1)
            dismiss()
        }
        mBinding.feedback2.setOnClickListener {
            listener.onDialogClick("album", data, 2)
            dismiss()
        }

        mBinding.cancle.setOnClickListener { dismiss() }
    }
}
