/*
 * Shows a comment bar in a dialog, and pressing commit hands the typed text to an
 * OnDialogStringClickListener under the tag "comment" with a fixed index of 1, then dismisses.
 */
package com.renvaro.coaching.widget.dialogactivity.bottom

import android.content.Context
import android.view.LayoutInflater

import com.renvaro.coaching.databinding.ZCommentBarBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogStringClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

class CommonEditDialog(context: Context, val listener: OnDialogStringClickListener<String>) :
    BaseDialog<ZCommentBarBinding>(context) {
    private var position: Int = 0
    override fun createBinding(layoutInflater: LayoutInflater): ZCommentBarBinding {
        return ZCommentBarBinding.inflate(layoutInflater)
    }

    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    override fun initView() {

        mBinding.commit.setOnClickListener {
            // The text is read when commit is tapped, so blank input reaches the listener as an
            // empty string.
            listener.onDialogClick("comment", mBinding.comment.text.toString(), 1)
            dismiss()
        }

    }


}
