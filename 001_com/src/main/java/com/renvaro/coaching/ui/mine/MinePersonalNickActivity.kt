/*
 * Lets the user edit their nickname, starting from DataTools.userName and showing a live length
 * count out of 20. Saving an empty name shows an error, and saving an unchanged name just closes
 * the screen. Saving a new name sends a PersonalDataBean with appName set through the presenter.
 * updateSuccess then stores the name in DataTools and returns it to the caller under "nick", while
 * onError shows a tip dialog whose confirm button closes the screen.
 */
package com.renvaro.coaching.ui.mine

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.mine.PersonalDataBean
import com.renvaro.coaching.custom.DialogCommonTip
import com.renvaro.coaching.databinding.ActivityMinePersonalNickBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.textStr
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.mine.presenter.MinePersonalNickPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.bean.base.GlobalVariable

// 用户昵称
class MinePersonalNickActivity : NBBaseActivity<ActivityMinePersonalNickBinding, MinePersonalNickPresenter>(), View.OnClickListener,
    OnDialogClickListener<Any> {

    override fun viewBinding(layoutInflater: LayoutInflater) = ActivityMinePersonalNickBinding.inflate(layoutInflater)

    /**
     * Tracks the field's current text. It starts as the stored name, so saving without edits
     * counts as unchanged.
     */
    private var newNick: String? = null

    private val dialogTip: DialogCommonTip<Any> by lazy { DialogCommonTip(this, this) }

    override fun init() = with(mBinding) {
        tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_149)

        newNick = DataTools.userName
        inputNick.textStr(DataTools.userName)
        // The counter shows the current length out of 20, so a 6-character name shows 6/20.
        inputNickLen.text = "${DataTools.userName.length}/20"

        inputNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Reads the field again rather than using s, since both hold the same text after
                // the edit.
                newNick = inputNick.text.toString()
                inputNickLen.text = "${s.length}/20"
            }
        })

        commitNick.setOnClickListener {
            if (newNick.isNullOrEmpty()) {
                ComUtil.showError(this@MinePersonalNickActivity, resources.getString(R.string.txt_150))
            } else if (DataTools.userName != newNick) {
                val bean = PersonalDataBean()
                bean.appName = newNick
                // Only appName is set on the bean before it is posted.
                onPresenter().postMineUpdatePersonalData(bean, null)
            } else {
                finish()
            }
        }
    }

    fun updateSuccess() {
        newNick?.let {
            DataTools.userName = it
            val intent = Intent().apply { putExtra("nick", newNick) }
            // Result code MINE_NICK_CODE_REMIND, with the new name under "nick", lets the caller
            // pick up the changed name.
            setResult(GlobalVariable.MINE_NICK_CODE_REMIND, intent)
            finish()
        } ?: run {
            // With no new name there is no result to return, so the screen just closes.
            finish()
        }
    }

    fun onError(error: String) {
        dialogTip.setData(resources.getString(R.string.txt_320), error, -1, -1)
        dialogTip.show()
    }

    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if (type == "sure") {
            finish()
        }
    }
}
