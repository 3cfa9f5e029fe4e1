/*
 * Edit screen for answering a question: it shows the question title, prefills any answer the user
 * already gave and returns the typed text to the caller. init wires the buttons and the live
 * character counter, then asks the presenter for the existing answer by questionId. onByQuestionId
 * fills the editor when that answer arrives. Publishing sends the text under "content" with result
 * code ANSWER_ADD.
 */
package com.renvaro.coaching.ui.circle

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.QuestionAnswer
import com.renvaro.coaching.databinding.ActivityCircleReplyqaBinding
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.circle.presenter.ReplyQAPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.ifNullReturn
import com.renvaro.coaching.bean.base.GlobalVariable

class ReplyQAActivity : NBBaseActivity<ActivityCircleReplyqaBinding,ReplyQAPresenter>(), View.OnClickListener {

    /**
     * Only passed to the counter text as its upper bound. It is not checked when publishing.
     */
    private val contentMax = 2000
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityCircleReplyqaBinding =
        ActivityCircleReplyqaBinding.inflate(layoutInflater)
    override fun init() {
        mBinding.questionReleaseChannel.setOnClickListener {
            finish()
        }
        mBinding.addArticle.setOnClickListener {
            val content = mBinding.questionReleaseContent.text.toString()
            // Any non-empty text is accepted, including text made only of spaces. Empty text keeps
            // the screen open and shows an error.
            if (content.isNotEmpty()) {
                val intent = Intent()
                intent.putExtra("content", content)
                setResult(GlobalVariable.ANSWER_ADD, intent)
                finish()
            } else {
                ComUtil.showError(this, App.strings(R.string.txt_116))
            }
        }
        // The counter starts at 0. A later setText from prefilling fires the watcher and updates
        // the counter.
        mBinding.questionReleaseContentLen.text = String.format(App.strings(R.string.data_9),0,contentMax)
        mBinding.questionReleaseTitle.text = App.strings(R.string.word_195)+"："+intent.getStringExtra("title")
        mBinding.questionReleaseContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Reads the length from the field rather than from s, so the counter shows the
                // current full text length, or 0 if the text is null.
                val len = mBinding.questionReleaseContent.text?.length ?: 0
                mBinding.questionReleaseContentLen.text = String.format(App.strings(R.string.data_9),len,contentMax)
            }

            override fun afterTextChanged(s: Editable?) { }
        })
        // A missing extra gives -1, and that value is still sent to the presenter.
        val id = intent.getLongExtra("questionId",-1)
        LogUtils.e("ReplyQAActivity*******${id}")

        onPresenter().getUserAnswerByQuestionId(id)
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.publish_cancel ->{
                finish()
            }
            R.id.publish_finish ->{
                finish()
            }
        }
    }

    /**
     * A null or empty answer leaves the editor untouched. Otherwise the cursor moves to the end of
     * the prefilled text, so typing continues after it.
     */
    fun onByQuestionId(data: QuestionAnswer) {
        data.ifNullReturn()
        if(!data.answer.isNullOrEmpty()) {
            mBinding.questionReleaseContent.setText(data.answer)
            mBinding.questionReleaseContent.setSelection(data.answer.length)
        }

    }

    fun onError(data: String) {

    }

}
