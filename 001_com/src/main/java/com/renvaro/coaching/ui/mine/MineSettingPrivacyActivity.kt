/*
 * Privacy and security settings screen that shows the user's id and links onward. One entry opens
 * the password-change screen. Three other entries each open WebActivity, differing only in the
 * ConstUrl value passed as the "url" extra.
 */
package com.renvaro.coaching.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ActivityMineSettingPrivacyBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.net.ConstUrl
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.main.WebActivity
import com.renvaro.coaching.ui.main.presenter.MinePresenter

/**
 * 隐私安全设置
 */
class MineSettingPrivacyActivity : NBBaseActivity<ActivityMineSettingPrivacyBinding, MinePresenter>(), View.OnClickListener{

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMineSettingPrivacyBinding = ActivityMineSettingPrivacyBinding.inflate(layoutInflater)

    override fun init() {
        with(mBinding) {
            tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
            tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_279)
            // UUID
            privacyUuid.setButtonText2(DataTools.getId().toString())
            //修改密码
            privacyChangePwd.setOnClickListener {
                startActivity(Intent(curContext(), MineSettingChangePwdActivity::class.java))
            }
            agreement.setOnClickListener {
                // The agreement, community and privacy entries share WebActivity; only the value
                // under the "url" key changes.
                curContext().startActivity(createIntent(curContext(), WebActivity::class.java, arrayOf(Pair("url", ConstUrl.USER_AGREEMENT))))
            }
            community.setOnClickListener {
                curContext().startActivity(createIntent(curContext(), WebActivity::class.java, arrayOf(Pair("url", ConstUrl.USER_COMMUNITY))))
            }
            privacy.setOnClickListener {
                curContext().startActivity(createIntent(curContext(), WebActivity::class.java, arrayOf(Pair("url", ConstUrl.USER_PRIVACY))))
            }
        }

    }


}
