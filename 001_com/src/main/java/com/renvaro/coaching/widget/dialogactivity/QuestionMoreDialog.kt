/*
 * Bottom menu of six feedback options for a question. Each option sends the listener the tag
 * "feedback", the id stored by setData and its own number from 1 to 6, then closes the menu.
 * Cancel closes it without a callback. setData must run before the user taps an option, or the
 * callback receives a null payload. setData also hides entries that do not apply.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.databinding.DialogBottomQuestionBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

/**
 * 提问更多的弹框
 */
class QuestionMoreDialog<T>(
    context: Context,
    val listener: OnDialogClickListener<T>
) : BaseDialog<DialogBottomQuestionBinding>(context) {

    /**
     * Null until setData stores the question id; it is sent as the payload of every feedback
     * click.
     */
    private var data: T? = null
    private var position: Int = 0

    override fun createBinding(layoutInflater: LayoutInflater): DialogBottomQuestionBinding {
        return DialogBottomQuestionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        mBinding.feedback1.setOnClickListener {
            listener.onDialogClick("feedback",data,1); dismiss()
        }
        mBinding.feedback2.setOnClickListener {
            listener.onDialogClick("feedback", data,2); dismiss()
        }
        mBinding.feedback3.setOnClickListener {
            listener.onDialogClick("feedback", data,3); dismiss()
        }
        mBinding.feedback4.setOnClickListener {
            listener.onDialogClick("feedback", data,4); dismiss()
        }
        mBinding.feedback5.setOnClickListener {
            listener.onDialogClick("feedback", data,5); dismiss()
        }
        mBinding.feedback6.setOnClickListener {
            listener.onDialogClick("feedback", data,6); dismiss()
        }
        mBinding.cancle.setOnClickListener { dismiss() }
    }

    /**
     * When article is true, option 2 is hidden. Any type other than 1 hides coachName. Nothing
     * here makes these views visible again, so a reused instance keeps them hidden.
     */
    fun setData(name: String, questionId: T, type: Int, article: Boolean = false) {
        if (article)
            mBinding.feedback2.visibility =View.GONE
        if (type!=1)
            mBinding.coachName.visibility =View.GONE
        this.data = questionId
    }
}
