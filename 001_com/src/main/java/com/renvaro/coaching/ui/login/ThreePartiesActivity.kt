/*
 * Binds a third-party account to a phone number. The openId and type come from the launching
 * intent. A tap on getCode checks the phone and asks the presenter for an SMS code. A tap on
 * nowBind checks the code and the privacy checkbox, then asks the presenter to bind. resultData
 * starts a 60-second resend countdown, and decodeUserData either shows a ban dialog or saves the
 * user and leaves the screen. Agreeing in the clause dialog repeats the bind through
 * onDialogClick, using the fields that the last validation stored.
 */
package com.renvaro.coaching.ui.login

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CgyMessageGetSms
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.ThreeParties
import com.renvaro.coaching.bean.common.UserLoginData
import com.renvaro.coaching.bean.login.LoginBean
import com.renvaro.coaching.databinding.ActivityThreePartiesBinding
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.login.presenter.ThreePartiesPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.RegexUtil
import com.renvaro.coaching.widget.dialogactivity.bottom.ClauseTipDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterCommonTipDialog
import com.renvaro.coaching.widget.dialogactivity.center.CommonDialogCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class ThreePartiesActivity : NBBaseActivity<ActivityThreePartiesBinding, ThreePartiesPresenter>(),
    View.OnClickListener, OnDialogClickListener<Any> {

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityThreePartiesBinding {
        return ActivityThreePartiesBinding.inflate(layoutInflater)
    }

    override fun init() {
        mBinding.back.setOnClickListener { finish() }
        // toString() turns a missing extra into the text "null" instead of a Kotlin null, so
        // openId and type are never null.
        openId = intent.getStringExtra("openId").toString()
        type = intent.getStringExtra("type").toString()
        mBinding.getCode.setOnClickListener {
            if (checkPhone()) {
                // checkPhone has just stored the checked text in mobileNumber, so the request
                // carries the number that passed validation.
                onPresenter().smsSend(CgyMessageGetSms(mobileNumber, 4))
            }
        }

        mBinding.nowBind.setOnClickListener {
            // This must be read before loginByCode runs, because its privacy step tests this field
            // and not the checkbox.
            checkUserPrivacy = mBinding.checkBox.isChecked
            if (loginByCode()) {
                // type must hold a decimal integer here, since toInt() throws on any other text.
                onPresenter().bindThirdPartyLogin(
                    ThreeParties(
                        mobileNumber,
                        authCode,
                        openId,
                        type.toInt()
                    )
                )
            }
        }

        mBinding.notBind.setOnClickListener {
            // This leaves both this screen and the cached SpeedLoginActivity without binding.
            ActivityCache.getInstance().popActivity(SpeedLoginActivity::class.java)
            finish()
        }
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    /**
     * These fields are filled by checkPhone and loginByCode and read again by onDialogClick, so a
     * bind from the dialog reuses the last validated input.
     */
    private var checkUserPrivacy: Boolean = false
    private var openId: String= ""
    private var type: String= ""
    private var mobileNumber: String= ""
    private var authCode: String= ""
    /**
     * The checks run in order: empty code, then length, then privacy. The length must be 4 to 12
     * inclusive, so "123" fails and "1234" passes. An unchecked box shows the clause dialog at
     * most once at a time and returns false, which leaves the bind to onDialogClick.
     */
    private fun loginByCode(): Boolean {
        authCode = mBinding.code.text.toString()
        if (authCode.isEmpty()) {
            ComUtil.showError(this, resources.getString(R.string.txt_143))
            return false
        }
        if (4 > authCode.length || 12 < authCode.length) {
            ComUtil.showError(this, resources.getString(R.string.txt_284))
            return false
        }

        if (!checkUserPrivacy) {
            if (!clauseTipDialog.isShowing)
                clauseTipDialog.show()
            return false
        }
        return true
    }

    /**
     * Returns false after showing an error for an empty or malformed number. On any outcome it
     * stores the raw text in mobileNumber.
     */
    private fun checkPhone(): Boolean {
        mobileNumber = mBinding.phone.text.toString()
        if (mobileNumber.isEmpty()) {
            ComUtil.showError(this, resources.getString(R.string.txt_153))
            return false
        }
        if (!RegexUtil.isMobileNum(mobileNumber)) {
            ComUtil.showError(this, resources.getString(R.string.txt_154))
            return false
        }
        return true
    }

    fun resultData() {
        setCountDownTime()
    }

    private var timer: Disposable?=null
    private fun setCountDownTime() {
        // Disposing any running countdown first keeps two timers from writing to the same button.
        timer?.dispose()
        // interval emits 0, 1, 2… with the first tick at once, and take stops it after 60 seconds.
        // The label therefore counts 60, 59, and so on downward, while doOnNext keeps the button
        // disabled.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((60).toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { mBinding.getCode.isEnabled = false }
            .subscribe({ aLong ->
                mBinding.getCode.text = java.lang.String.format(
                    resources.getString(R.string.data_23),
                    60 - aLong
                )
                mBinding.getCode.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color666666
                    )
                )
            }, {
                // On error the button returns to its idle text and colour and is enabled again.
                mBinding.getCode.text = resources.getString(R.string.txt_157)
                mBinding.getCode.setTextColor(ContextCompat.getColor(this, R.color.colorD7EB61))
                mBinding.getCode.isEnabled = true
            }, {
                // Normal completion restores the same idle state as the error path.
                mBinding.getCode.text = resources.getString(R.string.txt_157)
                mBinding.getCode.setTextColor(ContextCompat.getColor(this, R.color.colorD7EB61))
                mBinding.getCode.isEnabled = true
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops later ticks from touching the views of a destroyed activity.
        timer?.dispose()
    }

    /**
     * Both dialogs are built on first use and report clicks back to this activity's onDialogClick.
     */
    private val clauseTipDialog: ClauseTipDialog<Any> by lazy { ClauseTipDialog(this, this) }
    private val centerCommonTipDialog: CenterCommonTipDialog<Any> by lazy {
        CenterCommonTipDialog(
            this,
            this
        )
    }

    fun decodeUserData(rData: LoginBean) {
        Thread(Runnable {
            // A value of 1 only shows a notice whose confirm does nothing, so no user data is
            // saved.
            if (rData.isBanLogin == 1) {
                showCommonDialog(
                    curActivity(),
                    App.strings(R.string.word_110),
                    object : CommonDialogCallback {
                        override fun onConfirm() {
                        }
                    })
            } else {
                val loginData = UserLoginData()
                loginData.userId = rData.showUid
                loginData.token = rData.token
                loginData.userName = rData.appName
                loginData.userIcon = rData.appUrl
                loginData.phone = rData.appPhone
                loginData.sex = rData.sex
                loginData.education = rData.education
                loginData.userFollowed = rData.followNum
                loginData.userFans = rData.fansNum
                loginData.lastLoginTime = rData.lastLoginTime
                // The age field receives the birthday value unchanged.
                loginData.age = rData.birthday
                loginData.job = rData.job
                loginData.address = rData.address
                loginData.marriageStatus = rData.marriageStatus
                loginData.briefIntroduction = rData.briefIntroduction
                DataTools.getInstance().setUserInfo(loginData)
                // Only 1 stores "1". Every other value, 2 included, stores "2".
                if (rData.isWriteRegisterQuestionnaire == 1) {
                    ACache.get(this).put("isWriteRegisterQuestionnaire", "1")
                } else {
                    ACache.get(this).put("isWriteRegisterQuestionnaire", "2")
                }

                EventBus.getDefault().post(LoginEvent(1000))
                // The value 2 opens FirstGuideActivity and leaves this screen open. Any other
                // value pops SpeedLoginActivity and finishes this one.
                if (rData.isWriteRegisterQuestionnaire == 2) {
                    curContext().startActivity(
                        createIntent2(
                            curContext(),
                            FirstGuideActivity::class.java
                        ))
                } else {
                    ActivityCache.getInstance().popActivity(SpeedLoginActivity::class.java)
                    finish()
                }

            }

        }).start()
    }

    /**
     * Only "agree_and_go" triggers a bind. this.type is needed because the parameter named type
     * hides the field.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if (type == "agree_and_go"){
            onPresenter().bindThirdPartyLogin(
                ThreeParties(
                    mobileNumber,
                    authCode,
                    openId,
                    this.type.toInt()
                )
            )
        }
    }
}
