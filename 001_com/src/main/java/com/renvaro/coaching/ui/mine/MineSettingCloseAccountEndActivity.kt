/*
 * Screen for confirming account closure: it shows the stored phone number masked, asks the
 * presenter to send a closure code, and then submits the code the user typed. Tapping the code
 * button first starts a 60-second countdown that keeps the button disabled, then fires the
 * request. The timer field is the only state shared between the countdown and onDestroy. When
 * closeSuccess is called, the login data is cleared before the LoginEvent(13) broadcast, and the
 * screen then finishes.
 */
package com.renvaro.coaching.ui.mine

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.databinding.ActivityMineSettingCloseAccountEndBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.mine.presenter.MineSettingCloseAccountEndPresenter
import com.renvaro.coaching.utils.ComUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

import java.util.concurrent.TimeUnit

/**
 * 注销账号验证页面
 */
class MineSettingCloseAccountEndActivity : NBBaseActivity<ActivityMineSettingCloseAccountEndBinding, MineSettingCloseAccountEndPresenter>(), View.OnClickListener{

    /**
     * Holds the running countdown subscription, so a new tap or onDestroy can stop it; null until
     * the first tap.
     */
    private var timer: Disposable? = null

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMineSettingCloseAccountEndBinding = ActivityMineSettingCloseAccountEndBinding.inflate(layoutInflater)

    override fun init() {
        with(mBinding) {
            tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
            tranToolbar.toolbar.tvTitle.text =  App.strings(R.string.txt_305)

            minePhoneNumber.text = ComUtil.maskPhoneNumber(DataTools.getPhone())
            getPhoneCode.setOnClickListener {
                //开始60秒倒计时
                setCountDownTime()
                // The countdown starts before the request is sent, so the button is already
                // disabled while the request is in flight.
                onPresenter().postMineCloseAccountCode()
            }
            closeAccount.setOnClickListener {
                // checkCode returns null for empty input after showing its own error, so the
                // presenter only ever receives non-empty text.
                checkCode()?.let {
                    onPresenter().postMineCloseAccount(it)
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops later ticks from writing into the binding of a destroyed screen.
        timer?.dispose()
    }

    /**
     * 检查身份码
     */
    private fun checkCode(): String? {
        // Only an empty string is rejected; input made only of spaces passes through unchanged.
        var code: String? = mBinding.closeCode.text.toString()
        code?.let {
            if (it.isEmpty()) {
                ComUtil.showError(this@MineSettingCloseAccountEndActivity, resources.getString(R.string.txt_155))
                return null
            }
        }
        return code
    }

    /**
     * 注销账号成功
     */
    fun closeSuccess() {
        // Login data is cleared before the event is posted, so any receiver that reads DataTools
        // in response already sees it cleared.
        DataTools.clearLoginInfo()
        //通知登录状态变更
        EventBus.getDefault().post(LoginEvent(13))
        ActivityCache.getInstance().finishMainOther()
        finish()
    }

    /**
     * Shows the given message as a toast without changing any screen state.
     */
    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }


    /**
     * 60秒倒计时
     */
    private fun setCountDownTime() {
        // Stops any earlier countdown first, so repeated taps never leave two timers updating the
        // same button.
        timer?.dispose()
        // interval emits 0 at once and then 1, 2, … each second, and take cuts the stream off
        // after 60 seconds; the label shows 60 - tick, so tick 0 shows 60 and tick 59 shows 1.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { mBinding.getPhoneCode.isEnabled = false}
            .subscribe ({
                // Each tick writes the remaining seconds into the data_23 format and greys the
                // text.
                mBinding.getPhoneCode.text = String.format(resources.getString(R.string.data_23), (60 -it))
                mBinding.getPhoneCode.setTextColor(ContextCompat.getColor(this, R.color.color666666))
            },{
                // On an error the button is restored the same way as on normal completion, so it
                // never stays disabled.
                mBinding.getPhoneCode.text = resources.getString(R.string.txt_157)
                mBinding.getPhoneCode.isEnabled = true
            }, {
                mBinding.getPhoneCode.text = resources.getString(R.string.txt_157)
                mBinding.getPhoneCode.isEnabled = true
            })

    }

}
