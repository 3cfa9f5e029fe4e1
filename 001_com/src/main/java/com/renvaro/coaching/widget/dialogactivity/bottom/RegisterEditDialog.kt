/*
 * Collects free text for a registration. setData fills the title and hint and shows a zero
 * character count. initView wires the buttons and adds a watcher that refreshes the count as the
 * user types. Commit hands the typed text to the listener under the type "register", with the
 * stored position, and then dismisses; close only dismisses.
 */
package com.renvaro.coaching.widget.dialogactivity.bottom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.DialogRegisterEditBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

/**
 * @Description: 报名填写弹窗
 */
class RegisterEditDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseDialog<DialogRegisterEditBinding>(context) {

    private var position: Int = 0
    private var data: T? = null

    override fun createBinding(layoutInflater: LayoutInflater): DialogRegisterEditBinding {
        return DialogRegisterEditBinding.inflate(layoutInflater)
    }


    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        mBinding.commit.setOnClickListener {
            // The text reaches the listener through an unchecked cast to T. The position comes
            // from the last setData call, or 0 if there was none; the stored data is not passed
            // back.
            listener.onDialogClick(
                "register",
                mBinding.consultContent.text.toString() as T,
                position
            )
            this.dismiss()
        }

        mBinding.close.setOnClickListener {
            this.dismiss()
        }
        mBinding.consultContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // At 100 characters or fewer, the counter shows the length through the data_26
                // format. Past 100, it only shows a toast and leaves the counter at its last
                // value; the text is not trimmed.
                val length = mBinding.consultContent.text.length
                if (length <= 100) {
                    mBinding.consultContentNum.text =
                        String.format(App.strings(R.string.data_26), length)
                } else {
                    CgyToastUtil.showToast(App.strings(R.string.txt_232))
                }
            }

        })

    }

    fun setData(title: String, hint: String, data: T, position: Int) {
        this.position = position
        mBinding.title.text = title
        mBinding.consultContent.hint = hint
        // Resets the counter to 0 for a fresh entry; the text field itself is not cleared here.
        mBinding.consultContentNum.text =
            String.format(App.strings(R.string.data_26), 0)
        this.data = data
    }


}
