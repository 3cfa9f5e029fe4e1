/*
 * Shows an edit box whose commit button sends the typed text to an OnDialogStringClickListener
 * under the tag "edit" and then closes the dialog.
 */
package com.renvaro.coaching.widget.dialogactivity.bottom

import android.content.Context
import android.view.LayoutInflater

import com.renvaro.coaching.databinding.DialogEditBottomBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogStringClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

class BottomEditTextDialog(context: Context, val listener: OnDialogStringClickListener<String>) :
    BaseDialog<DialogEditBottomBinding>(context) {
    private var position: Int = 0
    override fun createBinding(layoutInflater: LayoutInflater): DialogEditBottomBinding {
        return DialogEditBottomBinding.inflate(layoutInflater)
    }

    /**
     * Passes width, height and gravity through to BaseDialog unchanged.
     */
    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    override fun initView() {

        mBinding.commit.setOnClickListener {
            // The text is read when the button is tapped, so an empty box sends an empty string,
            // and the 1 is a fixed index.
            listener.onDialogClick("edit", mBinding.edit.text.toString(), 1)
            dismiss()
        }

    }
}
