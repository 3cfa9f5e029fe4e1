/*
 * Shows an input dialog for writing a message to go with a shared course, and previews the
 * course's cover, name and intro above the text box. A caller first calls one of the setData
 * overloads to store the ShareMsg and list position, clear the box and fill the preview, while
 * initView wires the buttons. Confirming copies the typed text into the stored ShareMsg and
 * reports it with "shareEdit". Cancel, or a tap on scrollView or all, reports "shareDis" with the
 * ShareMsg unchanged, and every path then dismisses the dialog. A TextWatcher keeps the
 * length/maximum counter in contentNum in step with the text.
 */
package com.renvaro.coaching.widget.dialogactivity.bottom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.course.SearchItem
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.databinding.DialogShareCourseEditBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseInputDialog

/**
 * T is the type the listener receives; each callback hands over shareMsg cast to T, a cast that is
 * not checked at runtime because of type erasure.
 */
class ShareCourseEditDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseInputDialog<DialogShareCourseEditBinding>(context) {

    private var data: T? = null
    /**
     * Echoed back as the third argument of every callback; stays 0 if setData is never called.
     */
    private var position: Int = 0

    /**
     * Set by setData and changed in place on confirm; callbacks pass null while it is unset.
     */
    var shareMsg: ShareMsg? = null


    override fun createBinding(layoutInflater: LayoutInflater): DialogShareCourseEditBinding {
        return DialogShareCourseEditBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Resizes the window when the keyboard opens so the edit box and buttons can stay above
        // it.
        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        mBinding.run {
            cancel.setOnClickListener {
                listener.onDialogClick("shareDis", (shareMsg as T?), position)
                dismiss()
            }

            sure.setOnClickListener {
                // Only the confirm path writes the text back; when shareMsg is null the safe call
                // skips the write and the listener gets null.
                shareMsg?.content = shareEdit.text.toString()

                listener.onDialogClick("shareEdit", (shareMsg as T?), position)
                dismiss()
            }

            scrollView.setOnClickListener {
                listener.onDialogClick("shareDis", (shareMsg as T?), position)
                dismiss()
            }

            all.setOnClickListener {
                listener.onDialogClick("shareDis", (shareMsg as T?), position)
                dismiss()
            }

            // Focuses the field first and asks for the keyboard 100 ms later, which gives focus
            // time to settle before showSoftInput runs.
            shareEdit.setOnClickListener {
                shareEdit.requestFocus()
                shareEdit.postDelayed({
                    val imm =
                        shareEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(shareEdit, InputMethodManager.SHOW_IMPLICIT)
                }, 100)
            }
        }
    }



    fun setData(s: ShareMsg, pos: Int, item: RecommendType?) {
        shareMsg = s
        position = pos
        // Clears text left from an earlier use so the counter starts from zero.
        mBinding.shareEdit.setText("")
        // isNullOrEmpty covers both a null item and a missing cover URL, so either case hides the
        // image instead of loading it.
        if (item?.coverUrl.isNullOrEmpty()) {
            mBinding.dynamicImg1.visibility = View.GONE
        } else {
            mBinding.dynamicImg1.visibility = View.VISIBLE
            Glide.with(context)
                .load(GlobalVariable.imageUrl(item?.coverUrl))
                .into(mBinding.dynamicImg1)
        }
        mBinding.dynamicTitle.text = item?.name
        mBinding.dynamicContent.text = item?.briefIntroduction
        // The starting counter comes from the data_9 format with 0 and shareMax; the watcher later
        // replaces it with a plain "length/max" string.
        mBinding.contentNum.text = String.format(
            App.strings(R.string.data_9),
            0, GlobalVariable.getInstance().shareMax
        )


        mBinding.shareEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's current text rather than s; null or empty text leaves length
                // at 0, and for example 12 characters with a shareMax of 200 show "12/200".
                var length = 0
                if (mBinding.shareEdit.text?.isNotEmpty() == true){
                    length = mBinding.shareEdit.text!!.length
                }
                mBinding.contentNum.text = "$length/${GlobalVariable.getInstance().shareMax}"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    /**
     * Same behaviour as the RecommendType overload, fed from a SearchItem.
     */
    fun setData(s: ShareMsg, pos: Int, item: SearchItem?) {
        shareMsg = s
        position = pos
        mBinding.shareEdit.setText("")
        if (item?.coverUrl.isNullOrEmpty()) {
            mBinding.dynamicImg1.visibility = View.GONE
        } else {
            mBinding.dynamicImg1.visibility = View.VISIBLE
            Glide.with(context)
                .load(GlobalVariable.imageUrl(item?.coverUrl))
                .into(mBinding.dynamicImg1)
        }
        mBinding.dynamicTitle.text = item?.name
        mBinding.dynamicContent.text = item?.briefIntroduction
        mBinding.contentNum.text = String.format(
            App.strings(R.string.data_9),
            0, GlobalVariable.getInstance().shareMax
        )


        mBinding.shareEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var length = 0
                if (mBinding.shareEdit.text?.isNotEmpty() == true){
                    length = mBinding.shareEdit.text!!.length
                }
                mBinding.contentNum.text = "$length/${GlobalVariable.getInstance().shareMax}"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

}
