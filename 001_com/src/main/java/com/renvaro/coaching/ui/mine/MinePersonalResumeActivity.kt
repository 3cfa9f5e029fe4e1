/*
 * Edits a resume text passed in through the "resume" intent extra and returns the edited text to
 * the caller as an activity result. A text watcher keeps newResume and the length counter in step
 * with the input. A submit with no edit, or with empty text, shows an error instead of returning a
 * result.
 */
package com.renvaro.coaching.ui.mine

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ActivityMinePersonalResumeBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.main.presenter.MinePresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.bean.base.GlobalVariable

class MinePersonalResumeActivity() : NBBaseActivity<ActivityMinePersonalResumeBinding, MinePresenter>(), View.OnClickListener {
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMinePersonalResumeBinding {
        return ActivityMinePersonalResumeBinding.inflate(layoutInflater)
    }

    /**
     * This stays null until the user changes the text, so a submit without editing is rejected
     * even when the starting text was not empty.
     */
    var newResume: String? = null
    override fun init() {
        mBinding.tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_158)

        // getStringExtra gives null when the extra is absent, and toString() turns that into the
        // text "null".
        var resume = intent.getStringExtra("resume").toString()
        // The counter shows the length over 100, for example "12/100"; the limit is only displayed
        // here and not enforced.
        mBinding.inputResumeLen.text = "${resume.length}/100"
        mBinding.inputResume.setText(resume)
        // The listener is added after setText, so loading the initial text does not set newResume.
        mBinding.inputResume.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                newResume = mBinding.inputResume.text.toString()
                val length = editable?.length ?: 0
                mBinding.inputResumeLen.text = "${length}/100"
            }


        })
        mBinding.commitResume.setOnClickListener() {
            if (newResume == null) {
                ComUtil.showError(this@MinePersonalResumeActivity, resources.getString(R.string.txt_152))
            } else if (newResume!!.isEmpty()) {
                ComUtil.showError(this@MinePersonalResumeActivity, resources.getString(R.string.txt_152))
            } else {
                val intent = Intent()
                intent.putExtra("resume", newResume)
                // The text goes back under "resume" with result code MINE_RESUME_CODE_REMIND,
                // which the caller must match.
                this@MinePersonalResumeActivity.setResult(GlobalVariable.MINE_RESUME_CODE_REMIND, intent)
                finish()
            }
        }

    }
}
