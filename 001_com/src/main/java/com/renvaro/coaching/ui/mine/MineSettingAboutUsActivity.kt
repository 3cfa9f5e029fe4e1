/*
 * Shows the installed version and links to further information. One button shows a fixed message,
 * one opens ConstUrl.BRIEF in WebActivity, and two open other about screens.
 */
package com.renvaro.coaching.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ActivityMineSettingAboutUsBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.net.ConstUrl
import com.renvaro.coaching.ui.main.WebActivity
import com.renvaro.coaching.ui.main.presenter.MinePresenter
import com.renvaro.coaching.utils.ComUtil

class MineSettingAboutUsActivity() : NBBaseActivity<ActivityMineSettingAboutUsBinding, MinePresenter>(), View.OnClickListener {
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMineSettingAboutUsBinding {
        return ActivityMineSettingAboutUsBinding.inflate(layoutInflater)
    }

    override fun init() {
        val activity = this
        mBinding.tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_264)

        // Flags of 0 ask for this app's own basic package data, and its versionName is shown with
        // a leading "V".
        val packageInfo = packageManager.getPackageInfo(packageName, 0)

        mBinding.aboutUsNowVersion.setButtonText2("V" + packageInfo.versionName)
        // Pressing the update button only shows a message; it makes no version check.
        mBinding.aboutUsUpdateVersion.setOnClickListener() {
            ComUtil.showError(activity, resources.getString(R.string.txt_291))
        }
        mBinding.aboutUsDetail.setOnClickListener() {
            // createIntent passes ConstUrl.BRIEF to WebActivity under the "url" extra.
            curContext().startActivity(
                createIntent(curContext(), WebActivity::class.java, arrayOf("url" to ConstUrl.BRIEF))
            )
        }
        mBinding.aboutUsRelation.setOnClickListener() {
            startActivity(Intent(curContext(), MineSettingAboutUsRelationActivity::class.java))
        }

        mBinding.aboutUsOther.setOnClickListener(){
            startActivity(Intent(curContext(), MineSettingAboutUsOtherActivity::class.java))

        }

    }
}
