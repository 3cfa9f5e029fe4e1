/*
 * Shows a dialog built from DialogCenterSignatureBinding. createBinding hands BaseDialog the
 * inflated layout, and initView wires the close button so that it only dismisses the dialog.
 */
package com.renvaro.coaching.widget.dialogactivity.center

import android.content.Context
import android.view.LayoutInflater
import com.renvaro.coaching.databinding.DialogCenterSignatureBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

/**
 * 中心弹窗
 */
class CenterSignatureDialog<T>(context: Context, val listener: OnDialogClickListener<T>):BaseDialog<DialogCenterSignatureBinding>(context) {

    private var data: T? = null
    private var position: Int = 0

    override fun createBinding(layoutInflater: LayoutInflater): DialogCenterSignatureBinding {
        return DialogCenterSignatureBinding.inflate(layoutInflater)
    }

    /**
     * Passes p, h and gravity to BaseDialog unchanged, so the caller's values apply as given.
     */
    override fun setDialogAttr(p: Double, h: Double, gravity: Int) {
        super.setDialogAttr(p, h, gravity)
    }

    override fun initView() {
        mBinding.close.setOnClickListener { dismiss() }
    }

}
