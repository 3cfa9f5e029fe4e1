/*
 * Lets the user replace the account phone number, which needs a code for the current number, the
 * new number and a code for that new number. The three check functions read the inputs in turn.
 * Each shows an error and returns null on the first failure, or on success stores the value in a
 * field that the change request and verifyNewCode later read. Each "get code" button runs its own
 * sixty-second countdown in a Disposable, which is replaced on every press and disposed in
 * onDestroy. verifyNewCode saves the new number to DataTools.phone and closes the screen, and
 * onError shows a message as a toast.
 */
package com.renvaro.coaching.ui.mine

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ActivityMinePersonalPhoneBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.mine.presenter.MinePersonalPhonePresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.RegexUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MinePersonalPhoneActivity() :
    NBBaseActivity<ActivityMinePersonalPhoneBinding, MinePersonalPhonePresenter>(),
    View.OnClickListener {
    /**
     * timer1 drives the old-number code button and timer2 the new-number one; both stay null until
     * their button is first pressed.
     */
    private var timer1: Disposable? = null
    private var timer2: Disposable? = null
    /**
     * These are filled only by the check functions, so they hold the last values that passed
     * validation.
     */
    private var strNewPhone = ""
    private var strOldCode = ""
    private var strNewCode = ""

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMinePersonalPhoneBinding {
        return ActivityMinePersonalPhoneBinding.inflate(layoutInflater)
    }

    override fun init() {
        mBinding.tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_144)

        mBinding.minePhoneNumber.text = ComUtil.maskPhoneNumber(DataTools.phone)
        mBinding.changePhone.setOnClickListener() {
            // The checks run in this order: old code, then new phone, then new code. The first
            // failure stops the chain, so only one error shows and all three fields are set before
            // the request is sent.
            if (checkOldCode() != null)
                if (checkPhone() != null)
                    if (checkNewCode() != null)
                        onPresenter().postMineChangePhone(strNewPhone, strOldCode, strNewCode)


        }
        mBinding.getNewPhoneCode.setOnClickListener() {
            // The countdown and the code request start only when the new number passes checkPhone,
            // and the request uses the number it returns.
            checkPhone()?.let {
                setNewCountDownTime()
                onPresenter().getNewPhoneCode(it)
            }

        }

        mBinding.getOldPhoneCode.setOnClickListener() {
            // Nothing is checked before this request, because getOldPhoneCode takes no input from
            // the screen.
            setOldCountDownTime()
            onPresenter().getOldPhoneCode()
        }


    }

    /**
     * Disposing both timers stops their ticks from updating this activity's views after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer1?.dispose()
        timer2?.dispose()
    }

    /**
     * A number is rejected, each time with its own message, if it is empty, fails
     * RegexUtil.isMobileNum or equals the stored DataTools.phone. Re-entering the current number
     * therefore fails the third test.
     */
    private fun checkPhone(): String? {
        val phone = mBinding.newPhone.text.toString()
        if (phone.isEmpty()) {
            ComUtil.showError(this, resources.getString(R.string.txt_153))
            return null
        }
        if (!RegexUtil.isMobileNum(phone)) {
            ComUtil.showError(this, resources.getString(R.string.txt_154))
            return null
        }
        if (DataTools.phone == phone) {
            ComUtil.showError(this, resources.getString(R.string.txt_312))
            return null
        }
        strNewPhone = phone
        return phone
    }

    /**
     * Only emptiness is checked here; the code's length and format are not.
     */
    private fun checkOldCode(): String? {
        val code = mBinding.oldCode.text.toString()
        if (code.isEmpty()) {
            ComUtil.showError(this, resources.getString(R.string.txt_155))
            return null
        }
        strOldCode = code
        return code
    }

    private fun checkNewCode(): String? {
        val code = mBinding.newCode.text.toString()
        if (code.isEmpty()) {
            ComUtil.showError(this, resources.getString(R.string.txt_155))
            return null
        }
        strNewCode = code
        return code
    }

    fun verifyNewCode() {
        // strNewPhone was set by checkPhone during the submit that led here, so this stores the
        // number that was validated.
        DataTools.phone = strNewPhone
        finish()
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    /**
     * 設置旧手機號倒計時
     */
    private fun setOldCountDownTime() {
        // Disposing the running countdown first stops a second press from starting two timers on
        // the same button.
        timer1?.dispose()

        // interval(0, 1 s) emits 0 at once and then 1, 2, … each second, and take(60 s) completes
        // the stream after sixty seconds. The label counts 60, 59, … down, the button stays
        // disabled on every tick, and completion restores the label and enables the button.
        timer1 = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { mBinding.getOldPhoneCode.isEnabled = false }
            .subscribe({ second ->
                mBinding.getOldPhoneCode.text = String.format(
                    resources.getString(R.string.data_23),
                    60 - second
                )
                mBinding.getOldPhoneCode.setTextColor(
                    ContextCompat.getColor(this, R.color.color666666)
                )
            }, {
                // If the stream errors, the button is reset just as it is on completion.
                mBinding.getOldPhoneCode.text = resources.getString(R.string.txt_157)
                mBinding.getOldPhoneCode.isEnabled = true
            }, {
                mBinding.getOldPhoneCode.text = resources.getString(R.string.txt_157)

                mBinding.getOldPhoneCode.isEnabled = true
            })

    }

    /**
     * 設置新手機號倒計時
     */
    private fun setNewCountDownTime() {
        timer2?.dispose()

        // This matches the old-number countdown but drives the new-number button through timer2.
        timer2 = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { mBinding.getNewPhoneCode.isEnabled = false }
            .subscribe({ second ->
                mBinding.getNewPhoneCode.text = String.format(
                    resources.getString(R.string.data_23),
                    60 - second
                )

                mBinding.getNewPhoneCode.setTextColor(
                    ContextCompat.getColor(this, R.color.color666666)
                )
            }, {
                mBinding.getNewPhoneCode.text = resources.getString(R.string.txt_157)
                mBinding.getNewPhoneCode.isEnabled = true
            }, {
                mBinding.getNewPhoneCode.text = resources.getString(R.string.txt_157)

                mBinding.getNewPhoneCode.isEnabled = true
            })
    }
}
