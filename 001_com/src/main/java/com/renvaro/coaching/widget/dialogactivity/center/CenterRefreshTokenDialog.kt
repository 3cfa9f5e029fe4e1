/*
 * Shows the message given to setData. When the close button is tapped, it calls the optional
 * callback's onConfirm, clears the shared showDialog flag and dismisses the dialog.
 */
package com.renvaro.coaching.widget.dialogactivity.center

import android.content.Context
import android.view.LayoutInflater
import com.renvaro.coaching.databinding.DialogCenterRefreshTokenBinding
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

class CenterRefreshTokenDialog (context: Context) : BaseDialog<DialogCenterRefreshTokenBinding>(context) {
    private var position = 0
    private var callback: CommonDialogCallback? = null
    
    companion object{
        /**
         * Shared by every instance; this class only sets it to false, in the close handler.
         */
        var showDialog = false
    }

    fun setCallback(callback: CommonDialogCallback) {
        this.callback = callback
    }

    override fun createBinding(layoutInflater: LayoutInflater): DialogCenterRefreshTokenBinding {
        return DialogCenterRefreshTokenBinding.inflate(layoutInflater)
    }

    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    override fun initView() {
        mBinding.close.setOnClickListener {
            // If setCallback was never called, the callback is null and closing just clears the
            // flag and dismisses the dialog.
            callback?.onConfirm()
            showDialog = false
            dismiss()
        }
    }

    fun setData(content: String) {
        mBinding.tvDescribe.setText(content)
    }
}
