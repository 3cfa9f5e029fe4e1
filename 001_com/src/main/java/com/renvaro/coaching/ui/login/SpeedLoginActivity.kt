/*
 * Runs the quick-login screen, which offers one-tap phone login, QQ and WeChat login, and links to
 * the other login screens and to the policy pages. Each login button first checks the consent
 * checkbox. If it is unticked, the clause dialog opens with a key, and its "agree_and_go" callback
 * ticks the box and resumes the action for that key. Third-party logins go through a confirm
 * dialog, then the UMeng authorization, then the presenter. The presenter reports back through
 * onPartyLogin or onError, and decodeUserData stores the session and picks the next screen.
 */
package com.renvaro.coaching.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.renvaro.coaching.App.Companion.strings
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.OpenidModel
import com.renvaro.coaching.bean.base.ThreePartiesModel
import com.renvaro.coaching.bean.base.UmengTokenModel
import com.renvaro.coaching.bean.common.UMLoginBean
import com.renvaro.coaching.bean.common.UserLoginData
import com.renvaro.coaching.bean.login.LoginBean
import com.renvaro.coaching.databinding.ActivitySpeedLoginBinding
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.ConstUrl
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.login.presenter.SpeedLoginPresenter
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.WebActivity
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.RsaUtil
import com.renvaro.coaching.utils.SDKManager
import com.renvaro.coaching.utils.TextColorUtil
import com.renvaro.coaching.utils.UMUtil
import com.renvaro.coaching.widget.dialogactivity.PermissionTipDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ClauseTipDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterCommonTipDialog
import com.renvaro.coaching.widget.dialogactivity.center.CommonDialogCallback
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

import im.zego.zim.enums.ZIMErrorCode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click listener for both dialogs, so every dialog result arrives in onDialogClick
 * with the position that was passed to setData.
 */
class SpeedLoginActivity : NBBaseActivity<ActivitySpeedLoginBinding, SpeedLoginPresenter>(),
    View.OnClickListener, OnDialogClickListener<Any> {
    private var tipDialog: PermissionTipDialog? =null
    /**
     * Created lazily, so the dialog is only built the first time a login button is pressed with
     * the consent box unticked.
     */
    private val clauseTipDialog: ClauseTipDialog<Any> by lazy { ClauseTipDialog(this, this) }
    private val centerCommonTipDialog: CenterCommonTipDialog<Any> by lazy { CenterCommonTipDialog(this, this) }
    /**
     * These keys carry the chosen login method through both dialogs and back into onDialogClick: 1
     * for QQ, 2 for WeChat and 5 for one-tap phone login.
     */
    private val qqKey=1
    private val wcKey=2
    private val ymKey=5
    private var mShareAPI: UMShareAPI? =null
    /**
     * Stays null until the first confirmed QQ or WeChat login, which sets it once and applies it
     * to the UMShareAPI instance.
     */
    private var umsConfig: UMShareConfig? =null

    override fun viewBinding(layoutInflater: LayoutInflater): ActivitySpeedLoginBinding {
        return ActivitySpeedLoginBinding.inflate(
            layoutInflater
        )
    }

    override fun init() {

        // Registering here is what lets onRefreshEvent2 receive OpenidModel events posted while
        // this screen exists.
        EventBus.getDefault().register(this)
        val context: Context = this
        tipDialog = PermissionTipDialog(context,R.style.dialog50)
        ComUtil.setDialogParms(this,tipDialog!!,0.8)
        // Kept as a field so that onActivityResult can hand the platform's authorization result
        // back to the same API object.
        mShareAPI = UMShareAPI.get(context)
        mBinding.back.setOnClickListener {
            finish()
        }
        mBinding.otherPhoneLogin.setOnClickListener {
            curContext().startActivity(
                createIntent2(
                    curContext(),
                    OtherPhoneActivity::class.java)
            )
        }
        mBinding.otherLogin.setOnClickListener {
            curContext().startActivity(
                createIntent2(curContext(),
                    PwdActivity::class.java)
            )
        }
        // One-tap login only starts once consent is given. Otherwise the clause dialog carries
        // ymKey, so accepting it calls UMHttp directly.
        mBinding.phoneLogin.setOnClickListener {
            if (!mBinding.checkBox.isChecked()) {
                if (!clauseTipDialog.isShowing()) {
                    clauseTipDialog.setData(ymKey)
                    clauseTipDialog.show()
                }
                return@setOnClickListener
            }
            UMHttp()
        }
        // Parses the colour as #AARRGGBB, so the 0x80 alpha gives this highlight about half
        // opacity. The same colour is used for all three text spans.
        TextColorUtil.matcherOnly(
            mBinding.otherPhoneLogin,
            strings(R.string.word_47),
            strings(R.string.word_66),
            Color.parseColor("#80D5EB61")
        )
        TextColorUtil.matcherOnly(
            mBinding.otherLogin,
            strings(R.string.word_52),
            strings(R.string.word_53),
            Color.parseColor("#80D5EB61")
        )
        // The three lambdas open WebActivity with the user agreement, privacy and community URLs,
        // in that order.
        TextColorUtil.matcherUserAgreement(Color.parseColor("#80D5EB61"), strings(R.string.word_48), mBinding.privacyPolicy,{
            curContext().startActivity(
                createIntent(
                    curContext(),
                    WebActivity::class.java,
                    "url" to ConstUrl.USER_AGREEMENT
                )
            )
        },{
            curContext().startActivity(
                createIntent(
                    curContext(),
                    WebActivity::class.java,
                    "url" to ConstUrl.USER_PRIVACY
                )
            )
        },{
            curContext().startActivity(
                createIntent(
                    curContext(),
                    WebActivity::class.java,
                    "url" to ConstUrl.USER_COMMUNITY
                )
            )
        })

        // QQ and WeChat both stop at the clause dialog when consent is missing. With consent, they
        // show a confirm dialog whose position is the platform key, so the confirmation knows
        // which platform to authorize.
        mBinding.qqLogin.setOnClickListener {
            if (!mBinding.checkBox.isChecked()) {
                if (!clauseTipDialog.isShowing()) {
                    clauseTipDialog.setData(qqKey)
                    clauseTipDialog.show()
                }
                return@setOnClickListener
            }
            showDialog(strings(R.string.word_76), strings(R.string.word_77),qqKey)
        }
        mBinding.wechatLogin.setOnClickListener {
            if (!mBinding.checkBox.isChecked()) {
                if (!clauseTipDialog.isShowing()) {
                    clauseTipDialog.setData(wcKey)
                    clauseTipDialog.show()
                }
                return@setOnClickListener
            }
            showDialog(strings(R.string.word_76), strings(R.string.word_78),wcKey)
        }
    }

    private fun showDialog(title:String,content:String,position:Int) {
        // Skipping the call while the dialog is open keeps repeated taps from overwriting its data
        // or showing it twice.
        if(!centerCommonTipDialog.isShowing()){
            centerCommonTipDialog.setDialogAttr(0.7, 0.25, Gravity.CENTER)
            // The empty third argument and the key in position set what comes back later: the key
            // returns as position in onDialogClick together with the type string.
            centerCommonTipDialog.setData(
                title, content, "",
                position, strings(R.string.word_86), strings(R.string.sure),
                ContextCompat.getColor(curContext(), R.color.color666666),
                ContextCompat.getColor(curContext(), R.color.color000000)
            )
            centerCommonTipDialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding to the UMeng API is needed for the QQ and WeChat authorization results to
        // reach authListener.
        super.onActivityResult(requestCode, resultCode, data)
        if (mShareAPI != null) {
            mShareAPI!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent2(event: OpenidModel) {
        // Only events with code 15 start a login, and they always log in with login type 1 and the
        // event's openid as the identifier.
        if (event.code == 15) {
            onPresenter().thirdPartyLogin(ThreePartiesModel(event.openid, 1), event.openid, 1)
        }
    }

    /**
     * "sure" comes from the confirm dialog and starts platform authorization. "agree_and_go" comes
     * from the clause dialog: it ticks the checkbox, then replays the step the key stands for, so
     * QQ and WeChat still get the confirm dialog.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "sure" -> {
                if(position==qqKey){
                    if (umsConfig == null) {
                        // Sets the configuration to require authorization when getting user info,
                        // and does so only on the first confirmed login.
                        umsConfig = UMShareConfig().isNeedAuthOnGetUserInfo(true)
                        UMShareAPI.get(this@SpeedLoginActivity).setShareConfig(umsConfig)
                    }
                    // If the platform app is not installed, an error message is shown instead of
                    // starting authorization.
                    if (mShareAPI!!.isInstall(this@SpeedLoginActivity, SHARE_MEDIA.QQ)) {
                        if (mShareAPI != null) {
                            mShareAPI!!.getPlatformInfo(
                                this@SpeedLoginActivity,
                                SHARE_MEDIA.QQ,
                                authListener
                            )
                        }
                    } else {
                        ComUtil.showError(this@SpeedLoginActivity, strings(R.string.word_89))
                    }
                }else if(position==wcKey){
                    if (umsConfig == null) {
                        umsConfig = UMShareConfig().isNeedAuthOnGetUserInfo(true)
                        UMShareAPI.get(this@SpeedLoginActivity).setShareConfig(umsConfig)
                    }
                    if (mShareAPI!!.isInstall(this@SpeedLoginActivity, SHARE_MEDIA.WEIXIN)) {
                        if (mShareAPI != null) {
                            mShareAPI!!.getPlatformInfo(
                                this@SpeedLoginActivity,
                                SHARE_MEDIA.WEIXIN,
                                authListener
                            )
                        }
                    } else {
                        ComUtil.showError(this@SpeedLoginActivity, strings(R.string.word_90))
                    }
                }
            }
            "agree_and_go"->{
                // Ticking the box here means later button presses skip the clause dialog.
                mBinding.checkBox.setChecked(true)
                if(position==ymKey){
                    UMHttp()
                }else if(position==qqKey){
                    showDialog(strings(R.string.word_76), strings(R.string.word_77),qqKey)
                }else if(position==wcKey){
                    showDialog(strings(R.string.word_76), strings(R.string.word_78),wcKey)
                }
            }
        }
    }

    /**
     * Starts the UMUtil flow and then registers the listener on the shared instance. A success
     * with non-null data encrypts its token with the global public key and sends the resulting
     * string to the presenter's umengLogin. A failure or a null result does nothing.
     */
    fun UMHttp(){
        UMUtil.getInstance().startCreate(this@SpeedLoginActivity)
        UMUtil.getInstance().setOnDataUpdateListener(object : UMUtil.OnDataUpdateListener {
            override fun onDataSuccess(data: UMLoginBean?) {
                if (data != null) {
                    onPresenter().umengLogin(
                        UmengTokenModel(
                            RsaUtil.encryptByPublicKeySection(
                                data.token,
                                GlobalVariable.publicKey()
                            ).toString()
                        )
                    )
                }
            }
            override fun onDataFailed(data: UMLoginBean?) {}
        })
    }

    /**
     * Shared by the QQ and WeChat paths. A completed authorization with a non-empty map sends its
     * "uid" entry to thirdPartyLogin with login type 2, whichever platform completed.
     */
    private val authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            LogUtils.d("授权开始")
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            LogUtils.d("授权成功")
            if (data.isNotEmpty()) {
                val uid = data["uid"]
                // A missing "uid" key still goes through, because toString on null gives the text
                // "null".
                onPresenter().thirdPartyLogin(
                    ThreePartiesModel(
                        uid.toString(),
                        2
                    ), uid.toString(), 2
                )
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            LogUtils.d("授权失败" + t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            LogUtils.d("授权取消")
        }
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    /**
     * When the result equals the literal text checked here, the openId and the type, as a string,
     * are passed to ThreePartiesActivity. Any other result is only shown as a toast.
     */
    fun onPartyLogin(result: String, openId: String, type: Int) {
        if (result.equals("用户不存在")) {
            curContext().startActivity(
                createIntent2(
                    curContext(),
                    ThreePartiesActivity::class.java,
                    "openId" to openId, "type" to type.toString()
                )
            )
        } else {
            CgyToastUtil.showToast(result)
        }
    }

    /**
     * Same literal check as the other overload. Any other result, however, is treated as a login
     * and its LoginBean is passed to decodeUserData.
     */
    fun onPartyLogin(result: String, data: LoginBean, openId: String, type: Int) {
        if (result.equals("用户不存在")) {
            curContext().startActivity(
                createIntent2(
                    curContext(),
                    ThreePartiesActivity::class.java,
                    "openId" to openId, "type" to type.toString()
                )
            )
        } else {
            decodeUserData(data)
        }
    }

    /**
     * A ban flag of 1 only shows the message dialog, with an empty confirm handler, and stores
     * nothing. Otherwise the user fields are copied into the session, the questionnaire flag is
     * cached, LoginEvent(1000) is posted, the chat SDK login runs, and the next screen is chosen.
     */
    fun decodeUserData(rData: LoginBean) {
        UMUtil.getInstance().onDestroy()
        Thread {
            if (rData.isBanLogin == 1) {
                showCommonDialog(
                    curActivity(),
                    strings(R.string.word_110),
                    object : CommonDialogCallback {
                        override fun onConfirm() {
                        }
                    })
            } else {
                val data = UserLoginData()
                data.userId = rData.showUid
                data.token = rData.token
                data.userName = rData.appName
                data.userIcon = rData.appUrl
                data.phone = rData.appPhone
                data.sex = rData.sex
                data.education = rData.education
                data.userFollowed = rData.followNum
                data.userFans = rData.fansNum
                data.lastLoginTime = rData.lastLoginTime
                data.age = rData.birthday
                data.job = rData.job
                data.address = rData.address
                data.marriageStatus = rData.marriageStatus
                data.briefIntroduction = rData.briefIntroduction
                data.isWriteRegisterQuestionnaire = rData.isWriteRegisterQuestionnaire
                DataTools.getInstance().setUserInfo(data)
                // Caches "1" only when the flag is 1; any other value becomes "2". For example, a
                // flag of 0 is cached as "2", yet routing below still opens MainActivity, because
                // 0 is not equal to 2.
                ACache.get(this)
                    .put(
                        "isWriteRegisterQuestionnaire",
                        if (rData.isWriteRegisterQuestionnaire == 1) "1" else "2"
                    )
                EventBus.getDefault().post(
                    LoginEvent(
                        1000
                    )
                )
                // 登录zego服务器
                val ymName = rData.appName
                // The SDK login is skipped when appName is null or empty. A failure is only logged
                // and does not stop the navigation below.
                if (!ymName.isNullOrEmpty()) {
                    val instance = SDKManager.sharedInstance()
                    instance?.login(rData.showUid.toString(), rData.appName
                    ) { err ->
                        if (err.code != ZIMErrorCode.SUCCESS) {        //登录失败
                            LogUtils.d("Login failed error info : " + err.code.name)
                        }
                    }
                }
                // Only a flag of exactly 2 opens the guide screen, and this screen stays open. Any
                // other value opens MainActivity and finishes this screen.
                if (rData.isWriteRegisterQuestionnaire == 2) {
                    curContext().startActivity(
                        createIntent2(
                            curContext(),
                            FirstGuideActivity::class.java)
                    )
                } else {
                    curContext().startActivity(createIntent2(curContext(), MainActivity::class.java))
                    finish()
                }
            }
        }.start()
    }
}
