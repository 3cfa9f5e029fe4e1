/*
 * Shows a secondary "about us" page whose toolbar arrow closes the screen and whose WeChat row
 * opens a QR-code dialog. The init method builds the tip dialog and wires both handlers. The QR
 * dialog is created lazily, with this activity acting as both its owner and its click listener.
 */
package com.renvaro.coaching.ui.mine

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ActivityMineSettingAboutUsOtherBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.main.presenter.MinePresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.dialogactivity.PermissionTipDialog
import com.renvaro.coaching.widget.dialogactivity.QrCodeDialog

class MineSettingAboutUsOtherActivity : NBBaseActivity<ActivityMineSettingAboutUsOtherBinding, MinePresenter>(),
    View.OnClickListener, OnDialogClickListener<Any> {
    private var tipDialog: PermissionTipDialog? = null//提示框
    /**
     * Built on first access, so the dialog object exists only after the WeChat row is first
     * tapped. The same instance is reused on every later tap.
     */
    private val qrCodeDialog: QrCodeDialog<Any> by lazy { QrCodeDialog(this, this) }

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMineSettingAboutUsOtherBinding {
        return ActivityMineSettingAboutUsOtherBinding.inflate(layoutInflater)
    }

    override fun init() {
        tipDialog = PermissionTipDialog(this, R.style.dialog50)
        ComUtil.setDialogParms(this, tipDialog!!, 0.8)

        mBinding.tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_290)
        //点击微信显示二维码
        mBinding.aboutUsWx.setOnClickListener {
            // Skipping the call while the dialog is open keeps a quick second tap from resetting
            // its data and calling show again on the same instance.
            if (!qrCodeDialog.isShowing) {
                // Fills the dialog with the txt_298 caption and the wechat_program image before
                // showing it.
                qrCodeDialog.setData(
                    this.curContext(),
                    resources.getString(R.string.txt_298),
                    R.drawable.wechat_program
                )
                // Width factor 0.8 and centred. Touching outside closes it, so no button is needed
                // to dismiss the code.
                qrCodeDialog.setDialogAttr(0.8, Gravity.CENTER)
                qrCodeDialog.setCanceledOnTouchOutside(true)
                qrCodeDialog.show()
            }
        }
    }

    override fun onDialogClick(type: String, data: Any?, position: Int) {
        TODO("Not yet implemented")
    }

}
