/*
 * Menu of six choices, tv1 to tv6. A tap sends the listener the tag "tv", the data field and the
 * choice's number from 1 to 6, then dismisses the dialog. The caller maps each number to a value;
 * this class holds no speed values itself. Its layout comes from createBinding, and its sizing
 * stays with the base dialog.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.content.Context
import android.view.LayoutInflater
import com.renvaro.coaching.databinding.DialogSpeedBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

class SpeedDialog<T>(
    context: Context,
    val listener: OnDialogClickListener<T>
) : BaseDialog<DialogSpeedBinding>(context) {

    /**
     * Sent unchanged as the payload of each choice click.
     */
    private var data: T? = null
    private var position: Int = 0

    override fun createBinding(layoutInflater: LayoutInflater): DialogSpeedBinding {
        return DialogSpeedBinding.inflate(layoutInflater)
    }


    /**
     * Only delegates, so width, height and gravity are handled exactly as in BaseDialog.
     */
    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    override fun initView() {
        // The number sent matches the view's suffix, e.g. tv4 sends 4.
        mBinding.tv1.setOnClickListener {
            listener.onDialogClick("tv",data,1); dismiss()
        }
        mBinding.tv2.setOnClickListener {
            listener.onDialogClick("tv", data,2); dismiss()
        }
        mBinding.tv3.setOnClickListener {
            listener.onDialogClick("tv", data,3); dismiss()
        }
        mBinding.tv4.setOnClickListener {
            listener.onDialogClick("tv", data,4); dismiss()
        }
        mBinding.tv5.setOnClickListener {
            listener.onDialogClick("tv", data,5); dismiss()
        }
        mBinding.tv6.setOnClickListener {
            listener.onDialogClick("tv", data,6); dismiss()
        }

    }
}
