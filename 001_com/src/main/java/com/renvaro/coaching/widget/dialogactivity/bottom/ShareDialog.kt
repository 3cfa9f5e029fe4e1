/*
 * Presents a sheet of share targets that hand the chosen target back to a listener. The dynamic,
 * wechat, friend and circle buttons report "share" with the stored data and a fixed target index,
 * then dismiss, while cancle only dismisses. A setData overload should run before the sheet is
 * used so that data and mActivity are filled in. The three-argument overload with type 5 also
 * hides the dynamic and friend options.
 */
package com.renvaro.coaching.widget.dialogactivity.bottom

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.databinding.DialogShareBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import com.renvaro.coaching.utils.share.NativeShareTool

class ShareDialog<T>(context: Context, val listener: OnDialogClickListener<T>)  :
    BaseDialog<DialogShareBinding>(context) {
    /**
     * Passed to NativeShareTool.getInstance; every setData overload sets it.
     */
    var mActivity: Activity? = null
    /**
     * Sent unchanged as the payload of share callbacks; null until an overload that takes data
     * runs.
     */
    private var data: T? = null
    private var position: Int = 0

    override fun createBinding(layoutInflater: LayoutInflater): DialogShareBinding {
        return DialogShareBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.run {
            cancle.setOnClickListener {
                dismiss()
            }

            dynamic.setOnClickListener {
                // The third argument is the target index, not a list position: 0 here, then 1, 2
                // and 3 for the buttons that follow.
                listener.onDialogClick("share", data, 0)
                dismiss()
            }

            wechat.setOnClickListener {
                listener.onDialogClick("share", data, 1)
                dismiss()
            }

            friend.setOnClickListener {
                listener.onDialogClick("share", data, 2)
                dismiss()
            }

            circle.setOnClickListener {
                listener.onDialogClick("share", data, 3)
                dismiss()
            }

            qq.setOnClickListener {
                listener.onDialogClick("share", data, 4)
                dismiss()
            }

            qq.setOnClickListener {
                val nativeShareTool = NativeShareTool.getInstance(mActivity)
                nativeShareTool.shareQQ("测试qq")
                dismiss()
            }
        }


    }

    fun setData(activity: Activity, data: T) {
        mActivity = activity
        this.data = data
    }

    /**
     * Leaves data untouched, so callbacks send whatever an earlier call stored, or null.
     */
    fun setData(activity: Activity) {
        mActivity = activity
    }

    fun setData(activity: Activity, data: T, type: Int) {
        mActivity = activity
        this.data = data
        // Only type 5 changes the layout, and it only hides; a later call with another type does
        // not bring dynamic and friend back.
        if (type == 5) {
            mBinding.dynamic.visibility = View.GONE
            mBinding.friend.visibility = View.GONE
        }
    }
}
