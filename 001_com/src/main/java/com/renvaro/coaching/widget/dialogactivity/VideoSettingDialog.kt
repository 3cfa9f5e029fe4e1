/*
 * Video settings sheet that reports each choice to one listener as the tag "videoSetting", the
 * data field and a code. The codes are 1 to 5 for tv1 to tv5, 6 for the push switch, 7 for any of
 * the four fixed views and 8 to 11 for play1 to play4. Each of these closes the sheet right after
 * the callback. Cancel only closes it.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.content.Context
import android.view.LayoutInflater
import com.renvaro.coaching.databinding.DialogVideoSettingBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.view.SwitchButton
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

/**
 * 视频设置的弹框
 */
class VideoSettingDialog<T>(
    context: Context,
    val listener: OnDialogClickListener<T>
) : BaseDialog<DialogVideoSettingBinding>(context) {

    /**
     * Sent as the payload of every callback.
     */
    private var data: T? = null
    private var position: Int = 0

    override fun createBinding(layoutInflater: LayoutInflater): DialogVideoSettingBinding {
        return DialogVideoSettingBinding.inflate(layoutInflater)
    }


    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    override fun initView() {
        mBinding.tv1.setOnClickListener {
            listener.onDialogClick("videoSetting", data, 1)
            dismiss()
        }
        mBinding.tv2.setOnClickListener {
            listener.onDialogClick("videoSetting", data, 2)
            dismiss()
        }
        mBinding.tv3.setOnClickListener {
            listener.onDialogClick("videoSetting", data, 3)
            dismiss()
        }
        mBinding.tv4.setOnClickListener {
            listener.onDialogClick("videoSetting", data, 4)
            dismiss()
        }
        mBinding.tv5.setOnClickListener {
            listener.onDialogClick("videoSetting", data, 5)
            dismiss()
        }
        // isChecked is not passed on, so switching on and switching off both arrive as code 6.
        mBinding.swPush.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                listener.onDialogClick("videoSetting", data, 6)
                dismiss()
            }
        })
        mBinding.cancle.setOnClickListener { dismiss() }

        // All four views share code 7, so the listener cannot tell from the callback which of them
        // was tapped.
        listOf(
            mBinding.fixedTime,
            mBinding.fixed1,
            mBinding.fixed2,
            mBinding.fixed3
        ).forEach {
            it.setOnClickListener {
                listener.onDialogClick("videoSetting", data, 7)
                dismiss()
            }
        }
        // The play codes continue after the shared 7: play1 sends 8 and play4 sends 11.
        mBinding.play1.setOnClickListener {
            listener.onDialogClick("videoSetting", data, 8)
            dismiss()
        }
       mBinding.play2.setOnClickListener {
            listener.onDialogClick("videoSetting", data, 9)
            dismiss()
        }
        mBinding.play3.setOnClickListener {
            listener.onDialogClick("videoSetting", data, 10)
            dismiss()
        }
        mBinding.play4.setOnClickListener {
            listener.onDialogClick("videoSetting", data, 11)
            dismiss()
        }

    }
}
