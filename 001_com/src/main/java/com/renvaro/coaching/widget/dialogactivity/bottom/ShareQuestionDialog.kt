/*
 * Shows a bottom input dialog for adding a comment to a shared question, and reports the result to
 * the supplied OnDialogClickListener. Callers store the ShareMsg and position through a setData
 * overload before the user acts on the dialog. The overloads taking a CircleItem, SearchItem,
 * QATopic or two plain strings fill the title, the question text and the character counter. The
 * two-argument form stores the message and position and, only when the type is 5, hides
 * dynamicType and sets up the counter. In initView the confirm button writes the typed text into
 * shareMsg.content and sends "shareEdit"; cancel and taps on the scroll view or the all container
 * send "shareDis"; each path then dismisses.
 */
package com.renvaro.coaching.widget.dialogactivity.bottom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.bean.circle.QATopic
import com.renvaro.coaching.bean.course.SearchItem
import com.renvaro.coaching.databinding.DialogShareQuestionBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseInputDialog

/**
 *  底部弹出dialog
 */
class ShareQuestionDialog<T>(
    context: Context,
    val listener: OnDialogClickListener<T>
) : BaseInputDialog<DialogShareQuestionBinding>(context) {

    private var data: T? = null
    /**
     * Position passed back unchanged in every callback; it is 0 until a setData overload sets it.
     */
    private var position:Int = 0
    /**
     * Public message object handed to the listener; confirm mutates its content in place, so the
     * caller's own instance carries the edit.
     */
    var shareMsg: ShareMsg? = null
    override fun createBinding(layoutInflater: LayoutInflater): DialogShareQuestionBinding {
        return DialogShareQuestionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.also { b->
            b.cancel.setOnClickListener{
                // Because T is erased, the cast is unchecked here. A shareMsg that was never set
                // reaches the listener as null.
                listener.onDialogClick("shareDis", (shareMsg as T?), position)
                dismiss()
            }
            b.sure.setOnClickListener{
                // The text is copied before the callback so the listener already sees it in
                // shareMsg. With a null shareMsg the copy is skipped.
                shareMsg?.let {
                    it.content = b.shareEdit.text.toString()
                }
                listener.onDialogClick("shareEdit", (shareMsg as T?), position)
                dismiss()
            }
            // The scroll view and the all container dismiss with the same "shareDis" action as the
            // cancel button.
            b.scrollView.setOnClickListener {
                listener.onDialogClick("shareDis", (shareMsg as T?), position)
                dismiss()
            }
            b.all.setOnClickListener {
                listener.onDialogClick("shareDis", (shareMsg as T?), position)
                dismiss()
            }
            // Tapping the field requests focus and then, from a posted runnable, asks the input
            // method to show the keyboard for this view.
            b.shareEdit.setOnClickListener {
                b.shareEdit.apply {
                    requestFocus()
                    // Delay so the field has focus before the keyboard is requested
                    postDelayed(
                        {
                            val inputManager: InputMethodManager  =
                                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputManager.showSoftInput(this, 1)
                        }, 100
                    )
                }
            }
        }
    }

    fun setData(data: ShareMsg, position: Int, item: CircleItem?) {
        this@ShareQuestionDialog.shareMsg = data
        this@ShareQuestionDialog.position = position
        mBinding.also {
            it.title.text = item?.questionTitle
            // The question text comes from questionDescription here; a null item clears both the
            // title and this view.
            it.content.text = item?.questionDescription
            // Counter starts at zero out of GlobalVariable.instance.shareMax through the data_9
            // format.
            it.contentNum.text = String.format(App.strings(R.string.data_9),0, GlobalVariable.instance.shareMax)
            it.shareEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Length is read from the field itself, with 0 when its text is null. Typing
                    // 35 characters with a shareMax of 300 shows 35/300. Nothing here trims input
                    // past the maximum.
                    val num: Int = mBinding.shareEdit.text?.length ?: 0
                    mBinding.contentNum.text = "${num}/${GlobalVariable.instance.shareMax}"
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }
    /**
     * Reads the same fields as the CircleItem overload, this time from a SearchItem.
     */
    fun setData(data: ShareMsg, position: Int, item: SearchItem?) {
        this@ShareQuestionDialog.shareMsg = data
        this@ShareQuestionDialog.position = position
        mBinding.also {
            it.title.text = item?.questionTitle
            it.content.text = item?.questionDescription
            it.contentNum.text = String.format(App.strings(R.string.data_9),0, GlobalVariable.instance.shareMax)
            it.shareEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val num: Int = mBinding.shareEdit.text?.length ?: 0
                    mBinding.contentNum.text = "${num}/${GlobalVariable.instance.shareMax}"
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }
    fun setData(data: ShareMsg, position: Int, item: QATopic?) {
        this@ShareQuestionDialog.shareMsg = data
        this@ShareQuestionDialog.position = position
        mBinding.also {
            it.title.text = item?.questionTitle
            // A QATopic supplies its question text through description rather than
            // questionDescription.
            it.content.text = item?.description
            it.contentNum.text = String.format(App.strings(R.string.data_9),0, GlobalVariable.instance.shareMax)
            it.shareEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val num: Int = mBinding.shareEdit.text?.length ?: 0
                    mBinding.contentNum.text = "${num}/${GlobalVariable.instance.shareMax}"
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }
    /**
     * For callers that hold the title and description as strings rather than a model object; a
     * null string leaves its view empty.
     */
    fun setData(
        data: ShareMsg,
        position: Int,
        questionTitle: String?,
        questionDescription: String?
    ) {
        this@ShareQuestionDialog.shareMsg = data
        this@ShareQuestionDialog.position = position
        mBinding.also {
            it.title.text = questionTitle
            it.content.text = questionDescription
            it.contentNum.text = String.format(App.strings(R.string.data_9),0, GlobalVariable.instance.shareMax)
            it.shareEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val num: Int = mBinding.shareEdit.text?.length ?: 0
                    mBinding.contentNum.text = "${num}/${GlobalVariable.instance.shareMax}"
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    /**
     * Always stores the message and position. Only the type check below decides whether any view
     * changes.
     */
    fun setData(data: ShareMsg, position: Int) {
        shareMsg = data
        this@ShareQuestionDialog.position = position
        // For type 5, dynamicType is hidden and the counter is initialised and tracked. For any
        // other type, the views keep their current content and no counter watcher is added.
        if (data.type==5) {
            mBinding.dynamicType.visibility = View.GONE
            mBinding.contentNum.text = String.format(App.strings(R.string.data_9),0, GlobalVariable.instance.shareMax)
            mBinding.shareEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Same count display as the other overloads, taken from the field's current
                    // length, falling back to 0.
                    val num: Int = mBinding.shareEdit.text?.length ?: 0
                    mBinding.contentNum.text = "${num}/${GlobalVariable.instance.shareMax}"
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
    }

}
