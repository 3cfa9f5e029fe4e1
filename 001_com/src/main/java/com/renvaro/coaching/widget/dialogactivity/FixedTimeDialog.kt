/*
 * Offers six preset options, tv1 to tv6, plus a cancel button. Tapping an option calls the
 * listener with "fixedTime", the stored data and the option's number as the position argument,
 * then dismisses the dialog. Cancel only dismisses.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.content.Context
import android.view.LayoutInflater
import com.renvaro.coaching.databinding.DialogFixedTimeBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

class FixedTimeDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseDialog<DialogFixedTimeBinding>(context) {
    private var position: Int = 0
    private var data: T? = null

    override fun createBinding(layoutInflater: LayoutInflater): DialogFixedTimeBinding {
        return DialogFixedTimeBinding.inflate(layoutInflater)
    }

    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    override fun initView() {
        mBinding.apply {
            // The position argument is the option number 1–6, not a list index, so tv1 reports 1
            // and tv6 reports 6.
            tv1.setOnClickListener {
                listener.onDialogClick("fixedTime", data, 1)
                dismiss()
            }
            tv2.setOnClickListener {
                listener.onDialogClick("fixedTime", data, 2)
                dismiss()
            }
            tv3.setOnClickListener {
                listener.onDialogClick("fixedTime", data, 3)
                dismiss()
            }
            tv4.setOnClickListener {
                listener.onDialogClick("fixedTime", data, 4)
                dismiss()
            }
            tv5.setOnClickListener {
                listener.onDialogClick("fixedTime", data, 5)
                dismiss()
            }
            tv6.setOnClickListener {
                listener.onDialogClick("fixedTime", data, 6)
                dismiss()
            }

            // Closes without notifying the listener, so callers receive no event on cancel.
            cancle.setOnClickListener {
                dismiss()
            }
        }
    }


}
