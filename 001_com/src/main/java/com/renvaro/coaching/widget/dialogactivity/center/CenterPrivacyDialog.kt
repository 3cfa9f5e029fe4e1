/*
 * A consent dialog whose two buttons send "cancel" or "sure" to the listener and then dismiss it.
 * Links inside the description send "Jump" with position 1, 2 or 3 and leave the dialog open.
 * TextColorUtil.matcherUserAgreement colours the word_101 text in tvDescribe and attaches the
 * three link handlers.
 */
package com.renvaro.coaching.widget.dialogactivity.center

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.DialogCenterPrivacyBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import com.renvaro.coaching.utils.TextColorUtil

class CenterPrivacyDialog<T>(context: Context, listener: OnDialogClickListener<T>) :
    BaseDialog<DialogCenterPrivacyBinding>(context) {
    private var data: T? = null
    val listener: OnDialogClickListener<T>

    init {
        this.listener = listener
    }

    override fun createBinding(layoutInflater: LayoutInflater): DialogCenterPrivacyBinding {
        return DialogCenterPrivacyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Both buttons pass 1 as the position, so the caller tells them apart by the action
        // string, not the number.
        mBinding.tvLeft.setOnClickListener(View.OnClickListener {
            // 拒绝
            listener.onDialogClick("cancel", data, 1)
            dismiss()
        })
        mBinding.tvRight.setOnClickListener(View.OnClickListener {
            // 确定
            listener.onDialogClick("sure", data, 1)
            dismiss()
        })

        // The three lambdas are passed in order, so this order decides which link reports 1, 2 or
        // 3.
        TextColorUtil.matcherUserAgreement(
            Color.parseColor("#3990FA"),
            App.strings(R.string.word_101),
            mBinding.tvDescribe,
            {
                listener.onDialogClick("Jump", data, 1)
            },
            {
                listener.onDialogClick("Jump", data, 2)
            },
            {
                listener.onDialogClick("Jump", data, 3)
            }
        )
    }
}
