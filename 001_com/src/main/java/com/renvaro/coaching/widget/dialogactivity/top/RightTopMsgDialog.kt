/*
 * Shows a shadowless popup with read and setting actions; createBinding supplies the binding that
 * initView uses through mBinding, and each button reports to the listener, then closes the dialog.
 */
package com.renvaro.coaching.widget.dialogactivity.top

import android.content.Context
import android.view.LayoutInflater
import com.renvaro.coaching.databinding.DialogRightTopMsgBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseNoShadowDialog

/**
 * 顶部tip弹窗
 */
class RightTopMsgDialog<T : Any?>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseNoShadowDialog<DialogRightTopMsgBinding>(context) {
    /**
     * Passed as-is to the listener on every tap.
     */
    private var data: T? = null

    override fun createBinding(layoutInflater: LayoutInflater): DialogRightTopMsgBinding {
        return DialogRightTopMsgBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.msgRead.setOnClickListener {
            // The listener gets a tag, the data and a code: 2 for read, 1 for setting.
            listener.onDialogClick("read", data, 2)
            dismiss()
        }

        mBinding.msgSetting.setOnClickListener {
            listener.onDialogClick("setting", data, 1)
            dismiss()
        }
    }
}
