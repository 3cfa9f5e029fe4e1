/*
 * A bottom input dialog that returns typed text to a listener. showDialog clears the field, sets
 * the hint and requests focus, and the focus listener then opens the soft keyboard. initView wires
 * the send button, the Done key, a live character counter and taps that close the dialog. The text
 * is passed as the listener's generic data, with position 0.
 */
package com.renvaro.coaching.custom

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ZBottomLayoutInputBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseInputDialog
import com.renvaro.coaching.utils.SoftKeyboardManager

class DialogInput<T>(
    context: Context,
    val listener: OnDialogClickListener<T>
) : BaseInputDialog<ZBottomLayoutInputBinding>(context) {
    /**
     * Used only as the maximum shown in the counter text.
     */
    private val contentMax = 300


    override fun initView() {
        mBinding.scrollView.setOnClickListener {
            dismiss()
        }
        mBinding.all.setOnClickListener {
            dismiss()
        }
        mBinding.send.setOnClickListener {
            // The send button passes the text even when it is empty, unlike the Done key path
            // below.
            listener.onDialogClick("etInput", (mBinding.inputHint.text.toString() as T?), 0)
            dismiss()
        }
        mBinding.inputLen.text = String.format(App.strings(R.string.data_9), 0, contentMax)
        mBinding.inputHint.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's full length rather than the change counts, so both pastes and
                // deletions show the current total.
                val length = mBinding.inputHint.text?.length ?: 0
                mBinding.inputLen.text = String.format(App.strings(R.string.data_9), length, contentMax)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Makes the field wrap onto new lines instead of scrolling sideways.
        mBinding.inputHint.setHorizontallyScrolling(false)
        mBinding.inputHint.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dismiss()
                // Empty input closes the dialog without calling the listener, but the Done action
                // is still consumed.
                if (mBinding.inputHint.text.isNullOrEmpty()) return@setOnEditorActionListener true
                listener.onDialogClick("etInput", (mBinding.inputHint.text.toString() as T?), 0)
                dismiss()
                return@setOnEditorActionListener true
            }
            // Other editor actions return false, so the default handling still runs.
            return@setOnEditorActionListener false
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ZBottomLayoutInputBinding {
        return ZBottomLayoutInputBinding.inflate(layoutInflater)
    }

    /**
     * hint:需要设置的输入框的hInt
     */
    fun showDialog(activity: Activity, hint: String? = null) {
        mBinding.inputHint.text = null
        mBinding.inputHint.hint = hint
        mBinding.inputHint.isFocusable = true
        mBinding.inputHint.isFocusableInTouchMode = true
        // The listener is set before requestFocus, so the focus gained on the next line shows the
        // keyboard.
        mBinding.inputHint.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                SoftKeyboardManager.showInputMethod(activity, mBinding.inputHint)
            }
        }
        mBinding.inputHint.requestFocus()
    }

    fun close() {
        dismiss()
    }
}
