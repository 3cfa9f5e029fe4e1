/*
 * Shows a bottom input dialog where the user adds a comment to a share message, and reports the
 * result through the supplied OnDialogClickListener. A caller first stores the ShareMsg and list
 * position through a setData overload. The overloads that take a CircleItem, SearchItem or
 * PageUtilItem also fill the title, the answer text and the character counter; the two-argument
 * form only stores. The click handlers set up in initView then read that stored state. The confirm
 * button copies the typed text into the ShareMsg and sends "shareEdit", while the cancel button
 * and taps on the scroll view or the outer all container send "shareDis", and every path then
 * dismisses the dialog.
 */
package com.renvaro.coaching.widget.dialogactivity.bottom

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.bean.circle.PageUtilItem
import com.renvaro.coaching.bean.course.SearchItem
import com.renvaro.coaching.databinding.DialogShareEditBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseInputDialog
import com.renvaro.coaching.utils.TextColorUtil

/**
 *  底部弹出dialog
 */
class ShareEditDialog<T>(
    context: Context,
    val listener: OnDialogClickListener<T>
) : BaseInputDialog<DialogShareEditBinding>(context) {

    private var data: T? = null
    /**
     * List position passed back unchanged in every callback; it stays 0 if no setData overload has
     * run.
     */
    private var position:Int = 0
    /**
     * Message passed to the listener, and public, so a caller can also assign it directly. The
     * confirm handler overwrites its content on this same instance, so the caller sees the edit in
     * the object it passed in.
     */
    var shareMsg: ShareMsg? = null
    override fun createBinding(layoutInflater: LayoutInflater): DialogShareEditBinding {
        return DialogShareEditBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.also { b->
            b.cancel.setOnClickListener{
                // T is erased at runtime, so this cast is not checked here and any mismatch shows
                // up only where the listener uses the value. The listener receives null when
                // shareMsg was never set.
                listener.onDialogClick("shareDis", (shareMsg as T?), position)
                dismiss()
            }
            b.sure.setOnClickListener{
                // Copies the typed text into the stored message before the callback, so the
                // listener reads the edit from shareMsg. A null shareMsg skips the copy, and the
                // listener gets null.
                shareMsg?.let {
                    it.content = b.shareEdit.text.toString()
                }
                listener.onDialogClick("shareEdit", (shareMsg as T?), position)
                dismiss()
            }
            // Taps on the scroll view, and on the all container below, are handled exactly like
            // cancel.
            b.scrollView.setOnClickListener {
                listener.onDialogClick("shareDis", (shareMsg as T?), position)
                dismiss()
            }
            b.all.setOnClickListener {
                listener.onDialogClick("shareDis", (shareMsg as T?), position)
                dismiss()
            }
            // Tapping the field requests focus and then, from a posted runnable, asks the input
            // method service to show the keyboard for this view.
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

    /**
     * Stores only the message and position; the title, content and counter views keep whatever
     * they already showed.
     */
    fun setData(data: ShareMsg, position: Int) {
        this@ShareEditDialog.shareMsg = data
        this@ShareEditDialog.position = position
    }

    fun setData(data: ShareMsg, position: Int, item: CircleItem?) {
        this@ShareEditDialog.shareMsg = data
        this@ShareEditDialog.position = position
        mBinding.also {
            // Builds the answer line from two string resources placed around the user name, and
            // passes the name as the part to style in #cccccc. With a null item, both the line and
            // the match contain the text null.
            TextColorUtil.matcherOnly(it.whoAnswer, App.strings(R.string.txt_105)+item?.userName+App.strings(R.string.word_183), item?.userName.toString(),
                Color.parseColor("#cccccc"))
            it.title.text = item?.questionTitle
            it.content.text = item?.answerContent
            // Starts the counter at zero characters out of GlobalVariable.instance.shareMax, using
            // the data_9 format.
            it.contentNum.text = String.format(App.strings(R.string.data_9),0,GlobalVariable.instance.shareMax)
            it.shareEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the length from the field itself rather than from s, falling back to
                    // 0. With 12 characters and a shareMax of 200, the label reads 12/200. The
                    // label only shows the count and does not limit input.
                    val num: Int = mBinding.shareEdit.text?.length ?: 0
                    mBinding.contentNum.text = "${num}/${GlobalVariable.instance.shareMax}"
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    /**
     * Fills the views the same way as the CircleItem overload, reading the same field names from a
     * SearchItem.
     */
    fun setData(data: ShareMsg, position: Int, item: SearchItem?) {
        this@ShareEditDialog.shareMsg = data
        this@ShareEditDialog.position = position
        mBinding.also {
            TextColorUtil.matcherOnly(it.whoAnswer, App.strings(R.string.txt_105)+item?.userName+App.strings(R.string.word_183), item?.userName.toString(),
                Color.parseColor("#cccccc"))
            it.title.text = item?.questionTitle
            it.content.text = item?.answerContent
            it.contentNum.text = String.format(App.strings(R.string.data_9),0,GlobalVariable.instance.shareMax)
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
     * Unlike the CircleItem and SearchItem overloads, this one leaves whoAnswer untouched.
     */
    fun setData(data: ShareMsg, position: Int, item: PageUtilItem?) {
        this@ShareEditDialog.shareMsg = data
        this@ShareEditDialog.position = position
        mBinding.also {
            // A null item, or null fields, leave the title and answer views empty.
            it.title.text = item?.questionTitle
            it.content.text = item?.answerContent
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

}
