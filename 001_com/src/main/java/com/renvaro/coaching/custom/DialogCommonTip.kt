/*
 * A confirm dialog that carries one item and its position. setData fills the texts and stores the
 * item and position, and only the right button passes them to the listener before closing. The
 * left button only closes the dialog.
 */
package com.renvaro.coaching.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.DialogTipBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

class DialogCommonTip<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseDialog<DialogTipBinding>(context) {
    private var position = 0
    private var data: T? = null

    override fun initView() {
        mBinding.tvLeft.setOnClickListener {
            dismiss()
        }
        mBinding.tvRight.setOnClickListener {
            // The item and position come from the last setData call. Before any call they are null
            // and 0.
            listener.onDialogClick("sure", data, position)
            dismiss()
        }
    }

    fun setData(
        title: String,
        content: String,
        data: T,
        position: Int,
        leftText: String = context.getString(R.string.cancel),
        rightText: String = context.getString(R.string.sure)
    ) {
        mBinding.tvLeft.text = leftText
        mBinding.tvRight.text = rightText
        mBinding.tvTitle.text = title
        mBinding.tvContent.text = content
        // An empty content string hides the body line, so the dialog shows only the title.
        mBinding.tvContent.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        this.data = data
        this.position = position
    }

    override fun createBinding(layoutInflater: LayoutInflater): DialogTipBinding {
        return DialogTipBinding.inflate(layoutInflater)
    }
}
