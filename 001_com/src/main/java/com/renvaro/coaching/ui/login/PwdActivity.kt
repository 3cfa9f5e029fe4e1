/*
 * Runs a login screen that switches between a password form and an SMS-code form, checks the input
 * locally and hands login requests to PwdPresenter. The presenter replies through resultData,
 * onError, onPartyLogin and decodeUserData. The type field decides which form checkPhone reads and
 * which request the main button sends. If the agreement checkbox is unticked, a clause dialog is
 * tagged with the pending action (qqKey to codeKey), and onDialogClick resumes that action once
 * the user agrees. QQ and WeChat authorization go through UMShareAPI and authListener, which feed
 * thirdPartyLogin; a successful login stores the user, signs into SDKManager, posts
 * LoginEvent(1000) and then either opens the guide or closes the login screens.
 */
package com.renvaro.coaching.ui.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CgyMessageGetSms
import com.renvaro.coaching.bean.base.CgyMessageLoginByPwd
import com.renvaro.coaching.bean.base.CgyMessageLoginBySms
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.OpenidModel
import com.renvaro.coaching.bean.base.ThreePartiesModel
import com.renvaro.coaching.bean.common.UserLoginData
import com.renvaro.coaching.bean.login.LoginBean
import com.renvaro.coaching.databinding.ActivityPwdBinding
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.ConstUrl
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.login.presenter.PwdPresenter
import com.renvaro.coaching.ui.main.WebActivity
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.RegexUtil
import com.renvaro.coaching.utils.SDKManager
import com.renvaro.coaching.utils.TextColorUtil
import com.renvaro.coaching.widget.dialogactivity.bottom.ClauseTipDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterCommonTipDialog
import com.renvaro.coaching.widget.dialogactivity.center.CommonDialogCallback
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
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
 * Implements OnDialogClickListener so both lazily built dialogs, which receive this activity as
 * their listener, report button presses back to onDialogClick.
 */
class PwdActivity : NBBaseActivity<ActivityPwdBinding, PwdPresenter>(), View.OnClickListener,
    OnDialogClickListener<Any> {

    /**
     * Built on first use only, so the activity is fully created before the dialog gets it as
     * context and listener.
     */
    private val clauseTipDialog: ClauseTipDialog<Any> by lazy { ClauseTipDialog(this, this) }
    private val centerCommonTipDialog: CenterCommonTipDialog<Any> by lazy { CenterCommonTipDialog(this, this) }
    /**
     * The code, phone and password fields are filled by loginByCode, checkPhone and loginByPwd,
     * and read again by onDialogClick, so a login resumed after agreement reuses the last
     * validated values without checking them again.
     */
    private var authCode = ""
    /**
     * 1 selects the password form and 2 the SMS-code form; only checkPwd and checkCode change it.
     */
    private var type = 1
    private var mobileNumber = ""
    private var passWord = ""

    /**
     * Tags passed to the dialogs as their position and echoed back to onDialogClick to identify
     * the pending action, so the four values must stay distinct.
     */
    private val qqKey = 1
    private val wcKey = 2
    private val pwdKey = 3
    private val codeKey = 4

    /**
     * Holds the checkbox state as of the last validation; it is written only by loginByPwd and
     * loginByCode.
     */
    private var checkUserPrivacy = false
    /**
     * Loaded once and shared by both tabs: the active tab shows it as its bottom drawable and the
     * other tab gets null.
     */
    private var drawable_2: Drawable? = null
    private var mShareAPI: UMShareAPI? = null
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityPwdBinding {
        return ActivityPwdBinding.inflate(layoutInflater)
    }

    /**
     * EventBus calls this on the main thread; only code 17 acts, forwarding the openid with
     * platform type 1, whereas authListener sends type 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: OpenidModel) {
        when (event.code) {
            17 -> {
                onPresenter().thirdPartyLogin(ThreePartiesModel(event.openid, 1), event.openid, 1)
            }
        }
    }

    /**
     * The social SDK settings and UMShareAPI.get run before any login button can be pressed. The
     * EventBus registration made here is matched by the unregister call in onDestroy.
     */
    override fun init() {
        UMConfigure.init(
            this, "YOUR_UMENG_APP_KEY",
            ComUtil.apkChannel, UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_PUSH_SECRET"
        )
        UMConfigure.setLogEnabled(true)
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        PlatformConfig.setWXFileProvider("com.renvaro.coaching.fileprovider")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setQQFileProvider("com.renvaro.coaching.fileprovider")
        Tencent.setIsPermissionGranted(true)
        mShareAPI = UMShareAPI.get(this)
        EventBus.getDefault().register(this)
        mBinding.back.setOnClickListener {
            this.finish()
        }
        // Selects the password tab at start so that type, the visible form and the tab styling
        // agree.
        checkPwd()

        mBinding.verificationLogin.setOnClickListener {
            checkCode()
        }

        mBinding.pwdLogin.setOnClickListener {
            checkPwd()
        }

        // With the box unticked, the clause dialog is tagged qqKey, and agreeing leads to the same
        // confirmation dialog through onDialogClick; with the box ticked, the confirmation shows
        // at once, and its "sure" button starts QQ authorization.
        mBinding.qqLogin.setOnClickListener {
            var checkBox = mBinding.checkBox.isChecked
            if (!checkBox) {
                if (!clauseTipDialog.isShowing) {
                    clauseTipDialog.setData(qqKey)
                    clauseTipDialog.show()
                }
            } else {
                showDialog(App.strings(R.string.word_76), App.strings(R.string.word_77), qqKey)
            }
        }

        // Same flow as QQ but tagged wcKey, with its own confirmation text.
        mBinding.wechatLogin.setOnClickListener {
            var checkBox = mBinding.checkBox.isChecked
            if (!checkBox) {
                if (!clauseTipDialog.isShowing) {
                    clauseTipDialog.setData(wcKey)
                    clauseTipDialog.show()
                }
            } else {
                showDialog(App.strings(R.string.word_76), App.strings(R.string.word_78), wcKey)
            }
        }
        // "#80D5EB61" is ARGB, so the 0x80 alpha (128 of 255) draws the highlight at about half
        // opacity.
        TextColorUtil.matcherOnly(mBinding.otherLogin,App.strings(R.string.txt_323),App.strings(R.string.word_65),Color.parseColor("#80D5EB61"))
        // Each of the three lambdas opens WebActivity with its own URL under the "url" extra.
        TextColorUtil.matcherUserAgreement(Color.parseColor("#80D5EB61"),App.strings(R.string.word_48),mBinding.privacyPolicy,{
            startActivity<WebActivity>("url" to ConstUrl.USER_AGREEMENT)
        },{
            startActivity<WebActivity>("url" to ConstUrl.USER_PRIVACY)
        },{
            startActivity<WebActivity>("url" to ConstUrl.USER_COMMUNITY)
        })
        // The type field chooses the validator and the request; each request carries the current
        // time from System.currentTimeMillis.
        mBinding.phoneLogin.setOnClickListener {
            if (type == 1) {
                if (loginByPwd()) {
                    onPresenter().postLoginPwd(
                        CgyMessageLoginByPwd(
                            mobileNumber, passWord, System.currentTimeMillis()
                        )
                    )
                }
            } else {
                if (loginByCode()) {
                    onPresenter().postLoginCode(
                        CgyMessageLoginBySms(
                            mobileNumber,
                            authCode, System.currentTimeMillis()
                        )
                    )
                }
            }
        }

        // The countdown does not start here; it starts only when the presenter calls resultData.
        mBinding.getCode.setOnClickListener {
            if (checkPhone()) {
                onPresenter().smsSend(CgyMessageGetSms(mobileNumber))
            }
        }

        // Finishes this screen after opening OtherPhoneActivity, so pressing back does not return
        // to it.
        mBinding.otherLogin.setOnClickListener {
            startActivity<OtherPhoneActivity>()
            this@PwdActivity.finish()
        }
    }

    /**
     * 密码登录
     */
    private fun checkPwd() {
        // Must be set before the next validation, because checkPhone and the main button branch on
        // it.
        type = 1
        if (drawable_2 == null) {
            drawable_2 = resources.getDrawable(R.drawable.icon_login_bottom, null)
        }
        mBinding.pwdLogin.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable_2)
        mBinding.pwdLogin.setTextColor(resources.getColor(R.color.colorFFFFFF, null))

        mBinding.verificationLogin.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        mBinding.verificationLogin.setTextColor(resources.getColor(R.color.color999999, null))

        // floor1 holds the password inputs read by loginByPwd and checkPhone.
        mBinding.floor1.visibility = View.VISIBLE
        mBinding.floor2.visibility = View.GONE
    }

    /**
     * 验证码登录
     */
    private fun checkCode() {
        // Mirror of checkPwd: it moves the indicator and text colour to the code tab and shows
        // floor2.
        type = 2
        if (drawable_2 == null) {
            drawable_2 = resources.getDrawable(R.drawable.icon_login_bottom, null)
        }
        mBinding.verificationLogin.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable_2)
        mBinding.verificationLogin.setTextColor(resources.getColor(R.color.colorFFFFFF, null))

        mBinding.pwdLogin.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        mBinding.pwdLogin.setTextColor(resources.getColor(R.color.color999999, null))

        mBinding.floor1.visibility = View.GONE
        mBinding.floor2.visibility = View.VISIBLE
    }

    /**
     * Does nothing while the dialog is already showing, so repeated taps do not stack it; position
     * goes back to onDialogClick as the action key.
     */
    private fun showDialog(title: String, content: String, position: Int) {
        if (!centerCommonTipDialog.isShowing) {
            centerCommonTipDialog.setDialogAttr(0.7, 0.25, android.view.Gravity.CENTER)
            centerCommonTipDialog.setData(
                title,
                content,
                "",
                position,
                App.strings(R.string.word_86),
                App.strings(R.string.sure),
                ContextCompat.getColor(curContext(), R.color.color666666),
                ContextCompat.getColor(curContext(), R.color.color000000)
            )
            centerCommonTipDialog.show()
        }
    }

    /**
     * Checks in a fixed order: a valid phone, a non-empty password, a length of 6 to 16 characters
     * and the agreement. For example, 5 characters fail with txt_282, 17 fail with txt_283, and 6
     * or 16 pass. An unticked box opens the clause dialog tagged pwdKey and returns false; the
     * request is then sent from onDialogClick.
     */
    private fun loginByPwd(): Boolean {
        if (!checkPhone()) return false

        // Stored before checking, so the field holds the latest input even when it is rejected.
        passWord = mBinding.floor1Code.text.toString()
        if (passWord.isEmpty()) {
            val errorStr: String = resources.getString(R.string.txt_280)
            ComUtil.showError(this, errorStr)
            return false
        }

        if (passWord.length < 6) {
            val errorStr: String = resources.getString(R.string.txt_282)
            ComUtil.showError(this, errorStr)
            return false
        }
        if (passWord.length > 16) {
            val errorStr: String = resources.getString(R.string.txt_283)
            ComUtil.showError(this, errorStr)
            return false
        }

        // Only reached once all input checks pass, so the clause dialog never covers an input
        // error.
        checkUserPrivacy = mBinding.checkBox.isChecked
        if (!checkUserPrivacy) {
            if (!clauseTipDialog.isShowing) {
                clauseTipDialog.setData(pwdKey)
                clauseTipDialog.show()
            }
            return false
        }
        return true
    }

    /**
     * Same order as loginByPwd, but the code length must fall in 4..12 inclusive: "123" fails with
     * txt_284, "1234" passes, and 13 characters fail. An unticked box tags the clause dialog with
     * codeKey.
     */
    private fun loginByCode(): Boolean {
        if (!checkPhone()) return false


        authCode = mBinding.floor2Code.text.toString()
        if (authCode.isEmpty()) {
            val errorStr: String = resources.getString(R.string.txt_143)
            ComUtil.showError(this, errorStr)
            return false
        }

        if (authCode.length !in 4..12) {
            val errorStr: String = resources.getString(R.string.txt_284)
            ComUtil.showError(this, errorStr)
            return false
        }

        checkUserPrivacy = mBinding.checkBox.isChecked
        if (!checkUserPrivacy) {
            if (!clauseTipDialog.isShowing) {
                clauseTipDialog.setData(codeKey)
                clauseTipDialog.show()
            }
            return false
        }
        return true
    }

    /**
     * As a side effect, sets mobileNumber from the phone field of the form chosen by type. An
     * empty number shows txt_153; a number that fails RegexUtil.isMobileNum shows txt_154.
     */
    private fun checkPhone(): Boolean {
        mobileNumber = if (type == 1) {
            mBinding.floor1Phone.text.toString()
        } else {
            mBinding.floor2Phone.text.toString()
        }

        if (mobileNumber.isEmpty()) {
            val errorStr: String = resources.getString(R.string.txt_153)
            ComUtil.showError(this, errorStr)
            return false
        }

        if (!RegexUtil.isMobileNum(mobileNumber)) {
            val errorStr: String = resources.getString(R.string.txt_154)
            ComUtil.showError(this, errorStr)
            return false
        }
        return true
    }

    /**
     * Starts the resend countdown; the getCode click handler does not start it itself.
     */
    fun resultData() {
        setCountDownTime()
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    override fun onClick(v: View?) {
    }

    /**
     * Holds the countdown subscription so a new countdown or onDestroy can cancel it.
     */
    private var timer: Disposable? = null
    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the ticks from updating the binding after the activity is destroyed.
        timer?.dispose()
        EventBus.getDefault().unregister(this)
    }

    /*获取验证码倒计时*/
    private fun setCountDownTime() {
        // Cancels any running countdown first so two streams never write to the same button.
        timer?.dispose()
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                mBinding.getCode.isEnabled = false
            }
            .subscribe(
                {
                    mBinding.getCode.text = String.format(resources.getString(R.string.data_23), 60 - it)
                    mBinding.getCode.setTextColor(ContextCompat.getColor(this@PwdActivity, R.color.color666666))
                },
                {
                    mBinding.getCode.text = resources.getString(R.string.txt_157)
                    mBinding.getCode.setTextColor(ContextCompat.getColor(this@PwdActivity, R.color.colorFFFFFF))
                    mBinding.getCode.isEnabled = true
                },
                {
                    mBinding.getCode.text = resources.getString(R.string.txt_157)
                    mBinding.getCode.setTextColor(ContextCompat.getColor(this@PwdActivity, R.color.colorFFFFFF))
                    mBinding.getCode.isEnabled = true
                }
            )
    }

    /**
     * Runs on a new thread. If isBanLogin is 1 it only shows the ban dialog. Otherwise it copies
     * LoginBean into UserLoginData, stores it through DataTools, caches the questionnaire flag,
     * signs into SDKManager and posts LoginEvent(1000), and then routes the user on.
     */
    fun decodeUserData(rData: LoginBean) {
        Thread {
            if (rData.isBanLogin == 1) {
                // 封号了
                this.showCommonDialog(
                    this.curActivity(),
                    App.strings(R.string.word_110),
                    object : CommonDialogCallback {
                        override fun onConfirm() = Unit
                    }
                )
            } else {
                val data = UserLoginData().apply {
                    userId = rData.showUid
                    token = rData.token
                    userName = rData.appName
                    userIcon = rData.appUrl
                    phone = rData.appPhone
                    sex = rData.sex
                    education = rData.education
                    userFollowed = rData.followNum
                    userFans = rData.fansNum
                    lastLoginTime = rData.lastLoginTime
                    age = rData.birthday
                    job = rData.job
                    address = rData.address
                    marriageStatus = rData.marriageStatus
                    briefIntroduction = rData.briefIntroduction
                    isWriteRegisterQuestionnaire = rData.isWriteRegisterQuestionnaire
                }
                // The user info is stored before the SDK login and the LoginEvent, so anything
                // reacting to the event can read it.
                DataTools.getInstance().setUserInfo(data)
                // Caches "1" only for value 1; any other value, including 0, is cached as "2".
                if (rData.isWriteRegisterQuestionnaire == 1) {
                    ACache.get(this@PwdActivity).put("isWriteRegisterQuestionnaire", "1")
                } else {
                    ACache.get(this@PwdActivity).put("isWriteRegisterQuestionnaire", "2")
                }
                // The null check comes first so isEmpty is never called on a null name; in that
                // case the SDK login uses an empty display name.
                if (rData.appName == null || rData.appName.isEmpty()) {
                    SDKManager.sharedInstance()!!.login(
                        rData.showUid.toString(),
                        ""
                    ) { errorInfo ->
                        if (errorInfo.code != ZIMErrorCode.SUCCESS) {
                            LogUtils.d(
                                "Login failed error info : " + errorInfo.code.name
                            )
                        }
                    }
                } else {
                    SDKManager.sharedInstance()!!.login(
                        rData.showUid.toString(),
                        rData.appName
                    ) { errorInfo ->
                        if (errorInfo.code != ZIMErrorCode.SUCCESS) {
                            LogUtils.d(
                                "Login failed error info : " + errorInfo.code.name
                            )
                        }
                    }
                }
                EventBus.getDefault().post(LoginEvent(1000))
                // Only value 2 opens FirstGuideActivity and leaves this screen open. Any other
                // value removes SpeedLoginActivity from ActivityCache and finishes this screen.
                if (rData.isWriteRegisterQuestionnaire == 2) {
                    startActivity<FirstGuideActivity>()
                } else {
                    ActivityCache.getInstance().popActivity(SpeedLoginActivity::class.java)
                    this.finish()
                }
            }
        }.start()
    }

    /**
     * Dispatches on the action string sent by the dialogs; position is the key given to setData or
     * showDialog.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "register" -> {
                if (data.toString().isNullOrEmpty()) return
            }

            "agree_and_go" -> {
                // Ticking the box first means later validations pass the agreement check without
                // showing the clause dialog again.
                mBinding.checkBox.isChecked = true
                // Resends using mobileNumber, passWord and authCode as cached by the validation
                // that opened the dialog.
                if (position == pwdKey) {
                    onPresenter().postLoginPwd(
                        CgyMessageLoginByPwd(
                            mobileNumber, passWord, System.currentTimeMillis()
                        )
                    )
                } else if (position == codeKey) {
                    onPresenter().postLoginCode(
                        CgyMessageLoginBySms(
                            mobileNumber,
                            authCode, System.currentTimeMillis()
                        )
                    )
                } else if (position == qqKey) {
                    showDialog(App.strings(R.string.word_76), App.strings(R.string.word_77), qqKey)
                } else if (position == wcKey) {
                    showDialog(App.strings(R.string.word_76), App.strings(R.string.word_78), wcKey)
                }
            }

            "sure" -> {
                if (position == qqKey) {
                    // The config is created once for this activity and shared by both platforms;
                    // isNeedAuthOnGetUserInfo(true) is set before the first getPlatformInfo call.
                    if (umsConfig == null) { //若没有配置过
                        umsConfig = UMShareConfig()
                        umsConfig?.isNeedAuthOnGetUserInfo(true)
                        UMShareAPI.get(this).setShareConfig(umsConfig)
                    }

                    // When QQ is not installed, no authorization starts and word_89 is shown.
                    if (mShareAPI!!.isInstall(this, SHARE_MEDIA.QQ)) {
                        mShareAPI?.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener)
                    } else {
                        ComUtil.showError(this, App.strings(R.string.word_89))
                    }
                } else if (position == wcKey) {
                    if (umsConfig == null) { //若没有配置过
                        umsConfig = UMShareConfig()
                        umsConfig?.isNeedAuthOnGetUserInfo(true)
                        UMShareAPI.get(this).setShareConfig(umsConfig)
                    }
                    // When WeChat is not installed, word_90 is shown instead.
                    if (mShareAPI!!.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        mShareAPI?.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
                    } else {
                        ComUtil.showError(this, App.strings(R.string.word_90))
                    }
                }
            }
        }
    }

    private var umsConfig: UMShareConfig? = null

    /**
     * Receives the result of getPlatformInfo for both platforms; only onComplete moves the login
     * forward, and the other callbacks just log.
     */
    private val authListener: UMAuthListener = object : UMAuthListener {

        override fun onStart(platform: SHARE_MEDIA) {
            LogUtils.d("授权开始")
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
            LogUtils.d("授权成功")
            // An empty result map does nothing. A missing "uid" entry becomes the text "null"
            // through toString, and that text is what gets sent.
            if (data.isNotEmpty()) {
                val openId = data["uid"]
                // Both QQ and WeChat results are sent with platform type 2.
                onPresenter().thirdPartyLogin(ThreePartiesModel(openId.toString(), 2), openId.toString(), 2)
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            LogUtils.d("授权失败" + t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            LogUtils.d("授权取消")
        }
    }

    /**
     * 第三方登录结果
     */
    fun onPartyLogin(result: String, openId: String, type: Int) {
        // The result must exactly equal the fixed user-does-not-exist message to open
        // ThreePartiesActivity, with openId and type passed as string extras; any other result is
        // shown as a toast.
        if (result == "用户不存在") {
            startActivity<ThreePartiesActivity>("openId" to openId, "type" to type.toString())
        } else {
            CgyToastUtil.showToast(result)
        }
    }

    /**
     * 第三方登录结果
     */
    fun onPartyLogin(result: String, data: LoginBean, openId: String, type: Int) {
        // Same match as the overload above, but any other result is treated as success and handed
        // to decodeUserData.
        if (result == "用户不存在") {
            startActivity<ThreePartiesActivity>("openId" to openId, "type" to type.toString())
        } else {
            decodeUserData(data)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to UMShareAPI, which uses them for the authorization flow
        // started by getPlatformInfo.
        mShareAPI?.onActivityResult(requestCode, resultCode, data);
    }
}
