/*
 * Settings hub. Its rows open sub-screens, two switches hold in-memory flags, and the log-out row
 * asks for confirmation. A confirmed choice arrives in onDialogClick, which logs out of the SDK if
 * present and then hands off to the presenter's logOut. The public logOut method clears stored
 * login data, shows a toast, posts a LoginEvent and finishes the screen. The onResume method
 * re-applies text scaling when the global font size changed while the screen was hidden.
 */
package com.renvaro.coaching.ui.mine

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.databinding.ActivityMineSettingBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.view.SwitchButton
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.mine.presenter.MineSettingPresenter
import com.renvaro.coaching.utils.SDKManager
import com.renvaro.coaching.utils.TextScaleUtils
import com.renvaro.coaching.widget.dialogactivity.CloseTipDialog
import org.greenrobot.eventbus.EventBus

class MineSettingActivity :
    NBBaseActivity<ActivityMineSettingBinding, MineSettingPresenter>(), OnDialogClickListener<Any>,
    View.OnClickListener {
    /**
     * Kept only in memory. Both flags start false each time the activity is created, and nothing
     * in this file saves or sends them.
     */
    private var isTeenMode = false
    private var isCourseNotice = false
    private val closeTipDialog: CloseTipDialog<Any> by lazy { CloseTipDialog(this, this) }
    /**
     * Captured when the activity object is constructed. The onResume method compares it with the
     * current global setting to detect a change.
     */
    private var fontScale = GlobalVariable.sysSetting().fontScale//原字号


    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMineSettingBinding {
        return ActivityMineSettingBinding.inflate(layoutInflater)
    }

    override fun init() {
        //初始化toolbar
        mBinding.tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_46)

        setBindingBus(true)

        mBinding.fontSize.setOnClickListener {
            val it = Intent(this.curContext(), MineSettingFontActivity::class.java)
            startActivity(it)
        }

        mBinding.blackManager.setOnClickListener {
            val it = Intent(this.curContext(), MineSettingBlackActivity::class.java)
            startActivity(it)
        }

        mBinding.shieldManager.setOnClickListener {
            this.curContext().startActivity(
                createIntent<MineSettingShieldActivity>()
            )
        }

        mBinding.privacySecurity.setOnClickListener {
            val it = Intent(this.curContext(), MineSettingPrivacyActivity::class.java)
            startActivity(it)
        }
        mBinding.aboutUs.setOnClickListener {
            val it = Intent(this.curContext(), MineSettingAboutUsActivity::class.java)
            startActivity(it)
        }
        mBinding.closeAccount.setOnClickListener {
            val it = Intent(this.curContext(), MineSettingCloseAccountActivity::class.java)
            startActivity(it)
        }


        // The switch starts from the field, which is false on a fresh start. Its listener only
        // copies the new state back into the field.
        mBinding.swTeenMode.setChecked(isTeenMode)
        mBinding.swTeenMode.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                isTeenMode = isChecked
            }
        })
        mBinding.swCourseNotice.setChecked(isCourseNotice)
        mBinding.swCourseNotice.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                isCourseNotice = isChecked
            }
        })


        // This activity is the dialog's listener, so the user's answer comes back through
        // onDialogClick rather than here.
        mBinding.logOut.setOnClickListener {
            closeTipDialog.setData(
                App.strings(R.string.word_17),
                App.strings(R.string.word_18),
                "",
                1
            )
            closeTipDialog.setDialogAttr(0.8, Gravity.CENTER)
            closeTipDialog.setCanceledOnTouchOutside(true)
            closeTipDialog.show()

        }
    }


    /**
     * Login info is cleared before LoginEvent(13) is posted, so subscribers reacting to the event
     * already find it gone. The finish call comes last.
     */
    fun logOut() {
        DataTools.clearLoginInfo()
        CgyToastUtil.showToast(App.strings(R.string.word_16))
        EventBus.getDefault().post(LoginEvent(13))
        this@MineSettingActivity.finish()
    }

    /**
     * Shows the given text as a toast and nothing else, leaving the screen open.
     */
    fun onError(string: String) {
        CgyToastUtil.showToast(string)
    }

    override fun onResume() {
        super.onResume()
        // If the cached value is 1.0 and the setting now reads 1.2, the cache becomes 1.2 and the
        // layout is rescaled once. On the next resume the values match, so no second rescale
        // happens.
        if (fontScale != GlobalVariable.sysSetting().fontScale) {
            fontScale = GlobalVariable.sysSetting().fontScale
            TextScaleUtils.scaleTextSize(this)// 对父布局进行缩放
        }
    }

    /**
     * Only "close_acc" changes anything. "close_cancel" and any other type leave the state
     * untouched.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if (type == "close_cancel") {

        } else if (type == "close_acc") {
            // The SDK logout runs only when sharedInstance returns non-null. The presenter's
            // logOut runs either way.
            SDKManager.sharedInstance()?.let {
                it.logout()
            }
            onPresenter().logOut()
        }
    }


}
