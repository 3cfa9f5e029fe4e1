/*
 * Shows a shadowless popup with follow and block actions whose labels setData picks from state;
 * each tap reports a tag, the held data and a code to the listener, then closes the dialog.
 */
package com.renvaro.coaching.widget.dialogactivity.top

import android.content.Context
import android.view.LayoutInflater
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.DialogRightTopPersonBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseNoShadowDialog

/**
 * 顶部tip弹窗
 */
class RightTopPersonDialog<T : Any?>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseNoShadowDialog<DialogRightTopPersonBinding>(context) {
    private var data: T? = null

    override fun createBinding(layoutInflater: LayoutInflater): DialogRightTopPersonBinding {
        return DialogRightTopPersonBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.follow.setOnClickListener {
            // Follow reports code 2 and block reports code 1.
            listener.onDialogClick("follow", data, 2)
            dismiss()
        }

        mBinding.block.setOnClickListener {
            listener.onDialogClick("block", data, 1)
            dismiss()
        }
    }

    /**
     * 根据关注和屏蔽状态设置按钮文字
     */
    fun setData(isfollow: Int, isblock: Int) {
        // Only the value 1 selects the first label, so isfollow = 1 gives txt_71 while 0 or any
        // other number gives txt_22; isblock works the same way. The labels are written through
        // mBinding, so the binding must already exist.
        mBinding.follow.setText(App.strings(if (isfollow == 1) R.string.txt_71 else R.string.txt_22))
        mBinding.block.setText(App.strings(if (isblock == 1) R.string.word_152 else R.string.word_149))
    }
}
