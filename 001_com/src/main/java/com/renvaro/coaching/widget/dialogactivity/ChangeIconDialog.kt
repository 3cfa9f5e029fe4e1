/*
 * Avatar-source dialog with three option buttons and a cancel button. Each option sends the
 * listener its own type string and numeric code, then closes the dialog.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.content.Context
import android.view.LayoutInflater

import com.renvaro.coaching.databinding.DialogChangeIconBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

/**
 * 头像操作弹出框
 */
class ChangeIconDialog<T>(context: Context, val listener: OnDialogClickListener<T>)
    : BaseDialog<DialogChangeIconBinding>(context) {
    private var data:T? =null
    override fun createBinding(layoutInflater: LayoutInflater): DialogChangeIconBinding {
        return DialogChangeIconBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.feedback1.setOnClickListener {
            // The listener runs before dismiss, so the caller gets the choice while the dialog is
            // still on screen. The codes are system 1, album 2 and photo 3.
            listener.onDialogClick("system",data,1)
            dismiss()
        }

        mBinding.feedback2.setOnClickListener {
            listener.onDialogClick("album",data,2)
            dismiss()
        }

        mBinding.feedback3.setOnClickListener {
            listener.onDialogClick("photo",data,3)
            dismiss()
        }

        // Cancel closes the dialog without calling the listener, so the caller gets no callback.
        mBinding.cancle.setOnClickListener { dismiss() }
    }

}
