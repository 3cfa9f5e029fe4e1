/*
 * Lets the user add a comment before sharing an article. setData stores the ShareMsg and position,
 * shows the article's title, abstract and images, and attaches a character counter to the edit
 * field. initView wires the exits: cancel, a tap on the outer area and a tap on the scroll view
 * all report "shareDis" with the ShareMsg unchanged. Sure copies the typed text into the
 * ShareMsg's content and reports "shareEdit". Every exit passes the position from the last setData
 * call and then dismisses.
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
import com.renvaro.coaching.bean.course.SearchItem
import com.renvaro.coaching.databinding.DialogShareArticleEditBinding
import com.renvaro.coaching.kantanKotlin.common.util.UIUtil
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseInputDialog

/**
 * @Description: 分享文章编辑弹窗
 */
class ShareArticleEditDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseInputDialog<DialogShareArticleEditBinding>(context) {

    private var position: Int = 0
    private var data: T? = null
    /**
     * Null until setData runs; a button tapped before that sends null to the listener through the
     * T? cast.
     */
    var shareMsg: ShareMsg? = null

    override fun createBinding(layoutInflater: LayoutInflater): DialogShareArticleEditBinding {
        return DialogShareArticleEditBinding.inflate(layoutInflater)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initView() {


        mBinding.cancel.setOnClickListener {
            listener.onDialogClick("shareDis", shareMsg as T?, position)
            this.dismiss()
        }

        mBinding.sure.setOnClickListener {
            // Writes into the same ShareMsg object the caller passed to setData, so the caller
            // sees the new content on that object as well as through the listener.
            shareMsg?.content = mBinding.shareEdit.text.toString()
            listener.onDialogClick("shareEdit", shareMsg as T?, position)
            this.dismiss()
        }

        // 点到空白的地方相当于用户不输入内容
        mBinding.all.setOnClickListener {
            listener.onDialogClick("shareDis", shareMsg as T?, position)
            this.dismiss()
        }

        mBinding.scrollView.setOnClickListener {
            listener.onDialogClick("shareDis", shareMsg as T?, position)
            this.dismiss()
        }

        mBinding.shareEdit.setOnClickListener {
            mBinding.shareEdit.requestFocus()
            // Waits 100 ms after requesting focus before asking the input method to show the
            // keyboard implicitly.
            mBinding.shareEdit.postDelayed({
                val manager: InputMethodManager =
                    mBinding.shareEdit.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                manager.showSoftInput(mBinding.shareEdit, InputMethodManager.SHOW_IMPLICIT)
            }, 100)
        }


    }

    fun setData(s: ShareMsg, pos: Int, item: CircleItem?) {
        shareMsg = s
        this.position = pos
        // isNullOrEmpty hides the image view in three cases: a null item, null imgs and an empty
        // string.
        if (item?.imgs.isNullOrEmpty()) {
            mBinding.dynamicImg1.visibility = View.GONE
        } else {
            mBinding.dynamicImg1.visibility = View.VISIBLE
            mBinding.dynamicImg1.visibility = View.VISIBLE
            val imgs = item?.imgs
            var imgList = if (item == null || imgs == null) {
                null
            } else {
                // imgs is split on commas, so "a.jpg,b.jpg" becomes two entries; empty pieces,
                // such as one after a trailing comma, are kept.
                imgs.split(",")
            }

            val newList = arrayListOf<String>()
            imgList?.forEach { value -> newList.add(value) }

            // Each image is given a size of 80 dp by 60 dp, converted to pixels and truncated to
            // Int for setImage.
            val allItemWidth =
                UIUtil.dp2px(80f)
            val imgHeight =
                UIUtil.dp2px(60f)
            mBinding.dynamicImg1.setImage(
                newList,
                context,
                allItemWidth.toInt(),
                imgHeight.toInt()
            )

        }
        mBinding.dynamicTitle.text = item?.title
        mBinding.dynamicContent.text =
            item?.articleAbstract
        // The initial counter shows 0 against GlobalVariable's shareMax, using the data_9 format.
        mBinding.contentNum.text =
            String.format(
                App.strings(R.string.data_9),
                0,
                GlobalVariable.getInstance().shareMax
            )
        // The counter is rebuilt from the field's full length on every change. For example, 12
        // characters with a shareMax of 140 shows 12/140; the length is only displayed, not
        // limited here. Each setData call adds one more watcher to the field.
        mBinding.shareEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, i1: Int, count: Int) {
                val innerNum =
                    mBinding.shareEdit.text?.length ?: 0
                // Updates build the text by plain concatenation, not the data_9 format used for
                // the initial value.
                mBinding.contentNum.text =
                    innerNum.toString() + "/" + GlobalVariable.getInstance().shareMax.toString()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }


    /**
     * Same steps as the CircleItem overload, reading the same fields from a SearchItem.
     */
    fun setData(s: ShareMsg, pos: Int, item: SearchItem?) {
        shareMsg = s
        this.position = pos
        if (item?.imgs.isNullOrEmpty()) {
            mBinding.dynamicImg1.visibility = View.GONE
        } else {
            mBinding.dynamicImg1.visibility = View.VISIBLE
            mBinding.dynamicImg1.visibility = View.VISIBLE
            val imgs = item?.imgs
            var imgList = if (item == null || imgs == null) {
                null
            } else {
                imgs.split(",")
            }

            val newList = arrayListOf<String>()
            imgList?.forEach { value -> newList.add(value) }

            val allItemWidth =
                UIUtil.dp2px(80f)
            val imgHeight =
                UIUtil.dp2px(60f)
            mBinding.dynamicImg1.setImage(
                newList,
                context,
                allItemWidth.toInt(),
                imgHeight.toInt()
            )

        }
        mBinding.dynamicTitle.text = item?.title
        mBinding.dynamicContent.text =
            item?.articleAbstract
        mBinding.contentNum.text =
            String.format(
                App.strings(R.string.data_9),
                0,
                GlobalVariable.getInstance().shareMax
            )
        mBinding.shareEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, i1: Int, count: Int) {
                val innerNum =
                    mBinding.shareEdit.text?.length ?: 0
                mBinding.contentNum.text =
                    innerNum.toString() + "/" + GlobalVariable.getInstance().shareMax.toString()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }


}
