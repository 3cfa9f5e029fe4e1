/*
 * Shows a tip dialog built from DialogChatTipBinding through BaseDialog. initView attaches no
 * handlers, so no view in this layout gets click behaviour here.
 */
package com.renvaro.coaching.widget.dialogactivity.center

import android.content.Context
import android.view.LayoutInflater
import com.renvaro.coaching.databinding.DialogChatTipBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

class ChatTipDialog<T>(context: Context, val listener: OnDialogClickListener<T>):BaseDialog<DialogChatTipBinding>(context) {

    private var data: T? = null
    private var position: Int = 0

    override fun createBinding(layoutInflater: LayoutInflater): DialogChatTipBinding {
        return DialogChatTipBinding.inflate(layoutInflater)
    }

    override fun setDialogAttr(p: Double, h: Double, gravity: Int) {
        // Ignores the caller's p and h and always passes 0.7 and 0.2. Only gravity is forwarded.
        super.setDialogAttr(0.7, 0.2, gravity)
    }

    override fun initView() {
        with(mBinding) {
        }
    }

}
