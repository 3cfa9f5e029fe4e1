/*
 * Shows a splash screen that either asks for privacy consent or moves on to MainActivity by
 * itself. If the "PrivacyDialog" preference is not yet true, it shows CenterPrivacyDialog and
 * waits. The dialog answers through onDialogClick: "sure" leads to startAppPage, "cancel" closes
 * the app page, and "Jump" opens a document in WebActivity. If consent was already stored, a
 * two-second CountDownTimer calls startAppPage instead, and onDestroy cancels that timer.
 */
package com.renvaro.coaching.ui.main

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AdaptScreenUtils
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ActivityStartupPageBinding
import com.renvaro.coaching.kantanKotlin.common.helper.PreferenceHelper
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.ConstUrl
import com.renvaro.coaching.utils.UMUtil
import com.renvaro.coaching.widget.dialogactivity.center.CenterPrivacyDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * 启动页
 */
class StartupPageActivity : AppCompatActivity(), OnDialogClickListener<Any> {
    private lateinit var binding: ActivityStartupPageBinding

    /**
     * 隐私政策弹窗
     */
    private val centerPrivacyDialog by lazy {
        CenterPrivacyDialog(this, this)
    }

    /**
     * 启动屏页面 定时器
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Scales resources against a 375-unit design width, so sizes read from resources here follow
     * the screen width; WebActivity applies the same scaling.
     */
    override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartupPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .keyboardEnable(true)
            .init()
        // The default false covers a first launch. The flag is only written true in startAppPage,
        // so the dialog returns on every launch until the user accepts.
        if (!PreferenceHelper.getBoolean("PrivacyDialog", false)) {
            centerPrivacyDialog.setDialogAttr(0.8, Gravity.CENTER)
            // The dialog cannot be dismissed by an outside touch, so leaving it requires one of
            // the choices that reach onDialogClick.
            centerPrivacyDialog.setCanceledOnTouchOutside(false)
            centerPrivacyDialog.show()
        } else {
            // Runs for 2000 ms with 1000 ms ticks. onTick is empty, so the timer only serves as a
            // two-second delay before onFinish.
            countDownTimer = object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    startAppPage()
                }
            }
            countDownTimer?.start()
        }


    }

    /**//**//**//**//**//**//**//**//**//**//**//**//**//**//**//**//** 弹窗回调 *//**//**//**//**//**//**//**//**//**//**//**//**//**//**//**//**/

    override fun onDialogClick(type: String, data: Any?, position: Int) {
        // The type strings come from CenterPrivacyDialog, and any other type is ignored.
        when (type) {
            "sure" -> {
                startAppPage()
            }

            "cancel" -> {
                finish()
            }

            "Jump" -> {
                // Positions 1, 2 and 3 open the user agreement, privacy policy and community rules
                // pages; other positions do nothing. This activity stays open, so the dialog is
                // still there on return.
                when (position) {
                    1 -> {
                        startActivity(Intent(this, WebActivity::class.java).putExtra("url", ConstUrl.USER_AGREEMENT).putExtra("title", getString(R.string.title_user_agreement)))
                    }

                    2 -> {
                        startActivity(Intent(this, WebActivity::class.java).putExtra("url", ConstUrl.USER_PRIVACY).putExtra("title", getString(R.string.title_privacy_policy)))
                    }

                    3 -> {
                        startActivity(Intent(this, WebActivity::class.java).putExtra("url", ConstUrl.USER_COMMUNITY).putExtra("title", getString(R.string.title_community_rules)))
                    }
                }
            }


        }
    }

    /**
     * Runs on both the consent path and the timer path. Saving the flag before leaving sends later
     * launches down the timer path, and finish keeps the splash out of the back stack.
     */
    private fun startAppPage() {
        UMUtil.getInstance().init()
        PreferenceHelper.commitBoolean("PrivacyDialog", true)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Cancelling stops onFinish from starting MainActivity after this activity has already been
     * destroyed, for example when it is left during the two seconds.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
