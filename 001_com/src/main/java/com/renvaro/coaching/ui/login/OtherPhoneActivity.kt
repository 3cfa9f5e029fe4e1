/*
 * Runs a sign-in screen where the user logs in with a phone number and SMS code, or through QQ or
 * WeChat authorization via the share SDK. The code button and login button each validate the form,
 * then pass a request to the presenter. The presenter's outcomes come back through the public
 * methods resultData, onError, onPartyLogin and decodeUserData. A successful login stores the user
 * profile, caches the questionnaire flag, posts a LoginEvent, signs into the messaging SDK and
 * then leaves or routes to a guide screen. Both tip dialogs report back through onDialogClick,
 * with the platform key carried as the position.
 */
package com.renvaro.coaching.ui.login

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CgyMessageGetSms
import com.renvaro.coaching.bean.base.CgyMessageLoginBySms
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.OpenidModel
import com.renvaro.coaching.bean.base.ThreePartiesModel
import com.renvaro.coaching.bean.common.UserLoginData
import com.renvaro.coaching.bean.login.LoginBean
import com.renvaro.coaching.databinding.ActivityOtherPhoneBinding
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.ConstUrl
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.login.presenter.OtherPhonePresenter
import com.renvaro.coaching.ui.main.WebActivity
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.RegexUtil
import com.renvaro.coaching.utils.SDKManager
import com.renvaro.coaching.utils.TextColorUtil
import com.renvaro.coaching.widget.dialogactivity.bottom.ClauseTipDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterCommonTipDialog
import com.renvaro.coaching.widget.dialogactivity.center.CommonDialogCallback
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

import im.zego.zim.enums.ZIMErrorCode

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the click listener for its own tip dialogs, so every dialog button ends up in
 * onDialogClick.
 */
class OtherPhoneActivity : NBBaseActivity<ActivityOtherPhoneBinding, OtherPhonePresenter>(), View.OnClickListener,
    OnDialogClickListener<Any> {

    /**
     * Only written by loginByCode, from the checkbox state at the moment of the login attempt.
     */
    private var checkUserPrivacy: Boolean = false

    /**
     * Obtained in init and used for the install check, the authorization request and forwarding
     * activity results.
     */
    private var mShareAPI: UMShareAPI? = null

    /**
     * Holds the running resend countdown so a new countdown or onDestroy can dispose it.
     */
    private var timer: Disposable? = null

    /**
     * 友盟分享需要的
     */
    private var umsConfig: UMShareConfig? = null

    /**
     * Lazily built on first use with this activity as both context and click listener.
     */
    private val clauseTipDialog: ClauseTipDialog<Any> by lazy { ClauseTipDialog(this, this) }

    /**
     * Passed to the dialogs as data or position and compared again in onDialogClick to tell which
     * platform the user picked.
     */
    private val qqKey = 1
    private val wcKey = 2

    /**
     * Filled by checkPhone and loginByCode just before each request is built, so requests carry
     * the text as it was at click time.
     */
    private var mobileNumber = ""
    private var authCode = ""

    /**
     * Shared by the QQ and WeChat confirmations; showDialog refills it each time it is shown.
     */
    private val centerCommonTipDialog: CenterCommonTipDialog<Any> by lazy { CenterCommonTipDialog(this, this) }

    override fun viewBinding(layoutInflater: LayoutInflater) = ActivityOtherPhoneBinding.inflate(layoutInflater)

    override fun init() {
        mShareAPI = UMShareAPI.get(this)
        // Registering here lets onRefreshEvent receive OpenidModel posts while the activity is
        // alive.
        EventBus.getDefault().register(this)
        mBinding.back.setOnClickListener {
            finish()
        }
        // checkPhone also stores the number in mobileNumber, which the SMS request then reads.
        mBinding.getCode.setOnClickListener {
            if (checkPhone()) {
                onPresenter().smsSend(CgyMessageGetSms(mobileNumber))
            }
        }
        // loginByCode stores mobileNumber and authCode, and the current time in milliseconds is
        // sent with them.
        mBinding.phoneLogin.setOnClickListener {
            if (loginByCode()) {
                onPresenter().postLoginCode(CgyMessageLoginBySms(mobileNumber, authCode, System.currentTimeMillis()))
            }
        }
        // Colors the part of the otherLogin text matched by word_53 with the given ARGB color.
        TextColorUtil.matcherOnly(mBinding.otherLogin, App.strings(R.string.word_52), App.strings(R.string.word_53), Color.parseColor("#80D5EB61"))
        // The three lambdas open WebActivity with the agreement, privacy and community URLs, in
        // the order the helper assigns them to matched spans.
        TextColorUtil.matcherUserAgreement(Color.parseColor("#80D5EB61"), App.strings(R.string.word_48), mBinding.privacyPolicy,
            { curContext().startActivity(createIntent(curContext(), WebActivity::class.java, "url" to ConstUrl.USER_AGREEMENT)) },
            { curContext().startActivity(createIntent(curContext(), WebActivity::class.java, "url" to ConstUrl.USER_PRIVACY)) },
            { curContext().startActivity(createIntent(curContext(), WebActivity::class.java, "url" to ConstUrl.USER_COMMUNITY)) }
        )
        mBinding.otherLogin.setOnClickListener {
            curContext().startActivity(createIntent2(curContext(), PwdActivity::class.java))
            finish()
        }
        //QQ登录
        mBinding.qqLogin.setOnClickListener {
            // Without consent, the clause dialog is shown with the chosen key, so "agree_and_go"
            // can resume the same platform.
            if (!mBinding.checkBox.isChecked) {
                if (!clauseTipDialog.isShowing) {
                    clauseTipDialog.setData(qqKey)
                    clauseTipDialog.show()
                }
                return@setOnClickListener
            }
            showDialog(App.strings(R.string.word_76), App.strings(R.string.word_77), qqKey)
        }
        //微信登录
        mBinding.wechatLogin.setOnClickListener {
            if (!mBinding.checkBox.isChecked) {
                if (!clauseTipDialog.isShowing) {
                    clauseTipDialog.setData(wcKey)
                    clauseTipDialog.show()
                }
                return@setOnClickListener
            }
            showDialog(App.strings(R.string.word_76), App.strings(R.string.word_78), wcKey)
        }
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    /**
     * Work runs on a new Thread. A ban flag of 1 only shows a dialog whose confirm does nothing;
     * any other value stores the session and routes onward.
     */
    fun decodeUserData(rData: LoginBean) {
        Thread {
            if (rData.isBanLogin == 1) {
                showCommonDialog(
                    curActivity(), App.strings(R.string.word_110),
                    object : CommonDialogCallback {
                        override fun onConfirm() {
                        }
                    }
                )
            } else {
                // Copies the server fields into a UserLoginData; birthday is stored in the age
                // field as given.
                val userLoginData = UserLoginData()
                userLoginData.userId = rData.showUid
                userLoginData.token = rData.token
                userLoginData.userName = rData.appName
                userLoginData.userIcon = rData.appUrl
                userLoginData.phone = rData.appPhone
                userLoginData.sex = rData.sex
                userLoginData.education = rData.education
                userLoginData.userFollowed = rData.followNum
                userLoginData.userFans = rData.fansNum
                userLoginData.lastLoginTime = rData.lastLoginTime
                userLoginData.age = rData.birthday
                userLoginData.job = rData.job
                userLoginData.address = rData.address
                userLoginData.marriageStatus = rData.marriageStatus
                userLoginData.briefIntroduction = rData.briefIntroduction

                DataTools.getInstance().setUserInfo(userLoginData)

                // Only value 1 caches "1"; every other value, including 0, caches "2".
                if (rData.isWriteRegisterQuestionnaire == 1) {
                    ACache.get(this).put("isWriteRegisterQuestionnaire", "1")
                } else {
                    ACache.get(this).put("isWriteRegisterQuestionnaire", "2")
                }

                EventBus.getDefault().post(LoginEvent(1000))

                // The uid is sent as text; the callback logs a non-success code by name and
                // finishes the activity whether or not the login succeeded.
                SDKManager.sharedInstance()!!.login(rData.showUid.toString(), rData.appName) {
                    if (it.code != ZIMErrorCode.SUCCESS) {
                        LogUtils.d("Login failed error info : ${it.code.name}")
                    }
                    finish()
                }

                // Routing uses the raw flag, not the cached one: 2 opens FirstGuideActivity, while
                // any other value (for example 0 or 1) removes SpeedLoginActivity from the cache
                // and finishes.
                if (rData.isWriteRegisterQuestionnaire == 2) {
                    curContext().startActivity(createIntent2(curContext(), FirstGuideActivity::class.java))
                } else {
                    ActivityCache.getInstance().popActivity(SpeedLoginActivity::class.java)
                    finish()
                }
            }
        }.start()
    }

    /**
     * Only event code 20 is acted on; its openid is sent as third-party login type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: OpenidModel) {
        when (event.code) {
            20 -> {
                onPresenter().thirdPartyLogin(ThreePartiesModel(event.openid, 1), event.openid, 1)
            }
        }
    }

    /**
     * Validates the phone first, then the code length from 4 to 12 inclusive. For example, "123"
     * is rejected and "1234" passes. Consent from the checkbox is checked last.
     */
    private fun loginByCode(): Boolean {
        if (!checkPhone()) return false

        authCode = mBinding.code.text.toString()
        if (authCode.isEmpty()) {
            ComUtil.showError(this, resources.getString(R.string.txt_143))
            return false
        }

        return if (4 <= authCode.length && 12 >= authCode.length) {
            checkUserPrivacy = mBinding.checkBox.isChecked
            if (checkUserPrivacy) {
                true
            } else {
                // Shown without setData, so the dialog keeps whatever platform key it last
                // received.
                if (!clauseTipDialog.isShowing) {
                    clauseTipDialog.show()
                }
                false
            }
        } else {
            ComUtil.showError(this, resources.getString(R.string.txt_284))
            false
        }
    }

    /**
     * Rejects empty input before the regex check, so each case shows its own message.
     */
    private fun checkPhone(): Boolean {
        mobileNumber = mBinding.phone.text.toString()
        if (mobileNumber.isEmpty()) {
            ComUtil.showError(this, resources.getString(R.string.txt_153))
            return false
        }

        // 判断手机号格式是否正确
        if (!RegexUtil.isMobileNum(mobileNumber)) {
            ComUtil.showError(this, resources.getString(R.string.txt_154))
            return false
        }
        return true
    }

    /**
     * Starts the resend countdown once the SMS request has been answered.
     */
    fun resultData() {
        setCountDownTime()
    }

    /**
     * "sure" comes from the confirmation dialog and starts SDK authorization. "agree_and_go" comes
     * from the clause dialog; it ticks the consent box and then asks for confirmation.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "sure" -> {
                if (position == qqKey) {
                    // The config that requests authorization before reading user info is created
                    // and applied once, then reused for later attempts.
                    if (umsConfig == null) {
                        umsConfig = UMShareConfig().isNeedAuthOnGetUserInfo(true)
                        UMShareAPI.get(this).setShareConfig(umsConfig)
                    }
                    // Authorization is started only when the platform app is installed; otherwise
                    // an error is shown and nothing else happens.
                    if (mShareAPI!!.isInstall(this, SHARE_MEDIA.QQ)) {
                        mShareAPI?.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener)
                    } else {
                        ComUtil.showError(this, App.strings(R.string.word_89))
                    }
                } else if (position == wcKey) {
                    if (umsConfig == null) {
                        umsConfig = UMShareConfig().isNeedAuthOnGetUserInfo(true)
                        UMShareAPI.get(this).setShareConfig(umsConfig)
                    }
                    if (mShareAPI!!.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        mShareAPI?.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
                    } else {
                        ComUtil.showError(this, App.strings(R.string.word_90))
                    }
                }
            }
            "agree_and_go" -> {
                mBinding.checkBox.isChecked = true
                if (position == qqKey) {
                    showDialog(App.strings(R.string.word_76), App.strings(R.string.word_77), qqKey)
                } else if (position == wcKey) {
                    showDialog(App.strings(R.string.word_76), App.strings(R.string.word_78), wcKey)
                }
            }
        }
    }

    /**
     * Does nothing if the dialog is already open, so repeated taps do not stack dialogs.
     */
    private fun showDialog(title: String, content: String, position: Int) {
        if (!centerCommonTipDialog.isShowing) {
            // Sizes the dialog at 0.7 and 0.25 and centers it.
            centerCommonTipDialog.setDialogAttr(0.7, 0.25, Gravity.CENTER)
            centerCommonTipDialog.setData(
                title, content, "",
                position, App.strings(R.string.word_86),
                App.strings(R.string.sure), ContextCompat.getColor(curContext(), R.color.color666666), ContextCompat.getColor(curContext(), R.color.color000000))
            centerCommonTipDialog.show()
        }
    }

    /**
     * Both QQ and WeChat authorizations end here, and each sends the returned "uid" as login type
     * 2. An empty result map sends nothing.
     */
    private val authListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            LogUtils.d("授权开始")
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            LogUtils.d("授权成功")
            if (data.isNotEmpty()) {
                val openid = data["uid"]
                onPresenter().thirdPartyLogin(ThreePartiesModel(openid.toString(), 2), openid.toString(), 2)
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            LogUtils.d("授权失败${t.message}")
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            LogUtils.d("授权取消")
        }
    }

    /**
     * Forwarding the result to the share SDK is what lets it deliver authListener callbacks after
     * the external app returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mShareAPI?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Disposing the countdown stops ticks that would otherwise keep touching the binding after
     * destruction.
     */
    override fun onDestroy() {
        timer?.dispose()
        timer = null
        super.onDestroy()
    }

    /**
     * Only the exact literal error text opens ThreePartiesActivity with the openid and type; any
     * other text is shown as a toast.
     */
    fun onPartyLogin(error: String, openId: String, type: Int) {
        if (error == "用户不存在") {
            curContext().startActivity(
                createIntent2(
                    curContext(), ThreePartiesActivity::class.java,
                    "openId" to openId, "type" to type.toString()
                )
            )
        } else {
            CgyToastUtil.showToast(error)
        }
    }

    /**
     * Same routing by exact text; any other result is treated as a login and handled by
     * decodeUserData.
     */
    fun onPartyLogin(result: String, data: LoginBean, openId: String, type: Int) {
        if (result == "用户不存在") {
            curContext().startActivity(
                createIntent2(
                    curContext(), ThreePartiesActivity::class.java,
                    "openId" to openId, "type" to type.toString()
                )
            )
        } else {
            decodeUserData(data)
        }
    }

    /**
     * Disposes any earlier countdown first, so repeated calls never run two timers.
     */
    private fun setCountDownTime() {
        timer?.dispose()
        // Emits 0 immediately and then once per second for a 60-second window. The label shows 60
        // minus the tick, so 60, 59 and so on down.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Keeps the button disabled on every tick, so it cannot be tapped during the
                // countdown.
                mBinding.getCode.isEnabled = false
            }
            .subscribe({
                // 正常逻辑
                mBinding.getCode.text = String.format(resources.getString(R.string.data_23), 60 - it)
                mBinding.getCode.setTextColor(ContextCompat.getColor(this, R.color.color666666))
            }, {
                // On error the button is restored and re-enabled, just as on completion.
                mBinding.getCode.text = resources.getString(R.string.txt_157)
                mBinding.getCode.setTextColor(ContextCompat.getColor(this, R.color.colorFFFFFF))
                mBinding.getCode.isEnabled = true
            }, {
                val tvCodeVerify = mBinding.getCode
                tvCodeVerify.text = resources.getString(R.string.txt_157)
                mBinding.getCode.setTextColor(ContextCompat.getColor(this, R.color.colorFFFFFF))
                tvCodeVerify.isEnabled = true
            })
    }
}
