/*
 * Change-password screen that checks the phone number, SMS code and new password entered by the
 * user and passes them to ChangePwdPresenter, either to send a code or to update the password.
 * checkPhone and checkParam both validate input and store the values they read in mobileNumber,
 * authCode and newPassword, which the click handlers then send. resultData starts a 60-second
 * countdown on the get-code button, onSuccess toasts and closes the screen, and onError toasts the
 * given message. The countdown subscription is kept in timer so it can be cancelled when it
 * restarts or when the activity is destroyed.
 */
package com.renvaro.coaching.ui.mine

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ChangePwd
import com.renvaro.coaching.bean.base.ChangepwdGetCode
import com.renvaro.coaching.databinding.ActivityMineSettingChangePwdBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.mine.presenter.ChangePwdPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.RegexUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class MineSettingChangePwdActivity : NBBaseActivity<ActivityMineSettingChangePwdBinding, ChangePwdPresenter>(),
    View.OnClickListener {
    private var showNewPassword: Boolean = false //新密码显示状态
    private var showConfirmPassword: Boolean = false //确认密码显示状态
    /**
     * Running countdown subscription; null until the first countdown starts.
     */
    private var timer: Disposable? = null
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMineSettingChangePwdBinding {
        return ActivityMineSettingChangePwdBinding.inflate(layoutInflater)
    }

    override fun init() {
        mBinding.tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_276)
        mBinding.newPwdEye.setOnClickListener {
            // Each tap flips the flag, and the new value goes to ComUtil.setHidePassword together
            // with the field and its eye icon.
            showNewPassword = !showNewPassword
            ComUtil.setHidePassword(this, mBinding.newPwd, mBinding.newPwdEye, showNewPassword)
        }
        mBinding.confirmPwdEye.setOnClickListener {
            showConfirmPassword = !showConfirmPassword
            ComUtil.setHidePassword(this, mBinding.confirmPwd, mBinding.confirmPwdEye, showConfirmPassword)
        }
        mBinding.getPhoneCode.setOnClickListener {
            if (checkPhone()) {
                // The request carries the number that checkPhone just read and validated.
                onPresenter().smsSend(ChangepwdGetCode(mobileNumber))
            }
        }
        mBinding.commitPwd.setOnClickListener {
            if (checkParam()) {
                // mobileNumber, authCode and newPassword are all filled in by the checkParam call
                // just above, so this request always sends the values that passed validation.
                onPresenter().updatePassword(ChangePwd(mobileNumber, authCode, newPassword))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no later tick updates the button of a finished activity.
        timer?.dispose()
    }

    /**
     * Overwritten on every checkPhone call, even when that check then fails.
     */
    private var mobileNumber = ""
    /**
     * Checks for empty input first, then the RegexUtil mobile pattern; either failure shows its
     * own error message and returns false.
     */
    private fun checkPhone(): Boolean {
        mobileNumber = mBinding.userPhone.text.toString()

        if (mobileNumber.isEmpty()) {
            ComUtil.showError(
                context = this,
                text = resources.getString(R.string.txt_153)
            )
            return false
        }

        if (!RegexUtil.isMobileNum(mobileNumber)) {
            ComUtil.showError(
                context = this,
                text = resources.getString(R.string.txt_154)
            )
            return false
        }
        return true
    }

    private var newPassword: String = ""
    private var authCode: String = ""

    /**
     * Checks run in a fixed order and stop at the first failure, which shows its error: phone,
     * code present, code length, password present, password length 6 to 16, then confirmation
     * match. For example, a code of "123" has length 3, so it skips to the else branch and shows
     * txt_284.
     */
    private fun checkParam(): Boolean {
        if (!checkPhone()) {
            return false
        }

        authCode = mBinding.authCodeE.text.toString()
        if (authCode.isEmpty()) {
            ComUtil.showError(
                context = this,
                text = resources.getString(R.string.txt_143)
            )
            return false
        }
        // The range is inclusive, so a 4-character code passes and a 13-character one fails.
        if (authCode.length in 4..12) {
            newPassword = mBinding.newPwd.text.toString()
            if (newPassword.isEmpty()) {
                ComUtil.showError(
                    context = this,
                    text = resources.getString(R.string.txt_280)
                )
                return false
            }
            // Together with the next check, this accepts passwords of 6 through 16 characters.
            if (newPassword.length < 6) {
                ComUtil.showError(
                    context = this,
                    text = resources.getString(R.string.txt_282)
                )
                return false
            }
            if (newPassword.length > 16) {
                ComUtil.showError(
                    context = this,
                    text = resources.getString(R.string.txt_283)
                )
                return false
            }
            val confirmPwd = mBinding.confirmPwd.text.toString()
            // Compared exactly as typed, with no trimming.
            if (newPassword != confirmPwd) {
                ComUtil.showError(
                    context = this,
                    text = resources.getString(R.string.txt_285)
                )
                return false
            }
        } else {
            ComUtil.showError(
                context = this,
                text = resources.getString(R.string.txt_284)
            )
            return false
        }
        return true
    }

    fun resultData() {
        setCountDownTime()
    }

    fun onSuccess() {
        CgyToastUtil.showToast("修改成功")
        finish()
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }


    private fun setCountDownTime() {
        // Cancels any earlier countdown so that two timers never write to the same button.
        timer?.dispose()
        timer =
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Runs on every tick before the subscriber, so the button stays disabled while
                    // the countdown lasts.
                    mBinding.getPhoneCode.isEnabled = false
                }.subscribe({ ti ->
                    mBinding.getPhoneCode.text =
                        String.format(resources.getString(R.string.data_23), 60 - ti)
                    mBinding.getPhoneCode.setTextColor(ContextCompat.getColor(this, R.color.color666666))
                }, {
                    // The error and completion handlers do the same thing: restore the txt_157
                    // label and white text, and re-enable the button.
                    mBinding.getPhoneCode.text = resources.getString(R.string.txt_157)
                    mBinding.getPhoneCode.setTextColor(ContextCompat.getColor(this, R.color.colorFFFFFF))
                    mBinding.getPhoneCode.isEnabled = true
                }, {
                    mBinding.getPhoneCode.text = resources.getString(R.string.txt_157)
                    mBinding.getPhoneCode.setTextColor(ContextCompat.getColor(this, R.color.colorFFFFFF))
                    mBinding.getPhoneCode.isEnabled = true

                })
    }
}
