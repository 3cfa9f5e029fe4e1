/*
 * Contact page for "about us". The email, web and location rows copy their displayed value to the
 * clipboard. The phone row dials through a permission check. The WeChat row shows a company QR
 * code. In init, the tip dialog is created before any handler is attached, and the phone handler
 * relies on that order.
 */
package com.renvaro.coaching.ui.mine

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ActivityMineSettingAboutUsRelationBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.main.presenter.MinePresenter
import com.renvaro.coaching.utils.ClipboardUtil
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.XXPermissionCheck
import com.renvaro.coaching.widget.custom.TxtMoreViewV
import com.renvaro.coaching.widget.dialogactivity.PermissionTipDialog
import com.renvaro.coaching.widget.dialogactivity.QrCodeDialog

class MineSettingAboutUsRelationActivity :
    NBBaseActivity<ActivityMineSettingAboutUsRelationBinding, MinePresenter>(), View.OnClickListener,
    OnDialogClickListener<Any> {

    private var tipDialog: PermissionTipDialog? = null//提示框
    private val qrCodeDialog: QrCodeDialog<Any> by lazy { QrCodeDialog(this, this) }

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMineSettingAboutUsRelationBinding {
        return ActivityMineSettingAboutUsRelationBinding.inflate(layoutInflater)
    }

    override fun init() {
        tipDialog = PermissionTipDialog(this, R.style.dialog50)
        // Must be assigned before the phone handler is set up, because that handler dereferences
        // tipDialog with !! and would throw if it were still null.
        ComUtil.setDialogParms(this, tipDialog!!, 0.8)

        mBinding.tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_289)

        //点击邮箱复制到剪切板
        mBinding.aboutUsEmail.copyListener()
        //点击网络复制到剪切板
        mBinding.aboutUsWeb.copyListener()
        //点击地址复制到剪切板
        mBinding.aboutUsLocation.copyListener()
        //点击电话拨号
        mBinding.aboutUsTel.setOnClickListener {
            // Passes the number shown as the row's second text, together with the tip dialog.
            // XXPermissionCheck handles the permission prompt and the dialing.
            XXPermissionCheck.callPhone(
                this,
                this.curContext(),
                mBinding.aboutUsTel.getButtonText2(),
                tipDialog!!
            )
        }
        //点击微信显示二维码
        mBinding.aboutUsWx.setOnClickListener {
            // The isShowing guard stops a repeated tap from resetting data on an already visible
            // dialog.
            if (!qrCodeDialog.isShowing) {
                // Uses the txt_299 caption and the wechat_company image, unlike the other about-us
                // page, which shows wechat_program.
                qrCodeDialog.setData(
                    this.curContext(),
                    resources.getString(R.string.txt_299),
                    R.drawable.wechat_company
                )
                qrCodeDialog.setDialogAttr(0.8, Gravity.CENTER)
                qrCodeDialog.setCanceledOnTouchOutside(true)
                qrCodeDialog.show()
            }
        }

    }

    /**
     * Copies whatever getButtonText2 returns on the tapped row, so changing a row's displayed text
     * changes what is copied. The trailing lambda goes to ClipboardUtil.copy, which decides when
     * the txt_297 message is shown through ComUtil.showError.
     */
    private fun TxtMoreViewV.copyListener() {
        this.setOnClickListener {
            // The qualified this@MineSettingAboutUsRelationActivity is needed here because a plain
            // this inside the extension refers to the TxtMoreViewV.
            ClipboardUtil.copy(this@MineSettingAboutUsRelationActivity, this.getButtonText2()) {
                ComUtil.showError(
                    this@MineSettingAboutUsRelationActivity,
                    this@MineSettingAboutUsRelationActivity.resources.getString(R.string.txt_297)
                )
            }
        }
    }

    override fun onDialogClick(type: String, data: Any?, position: Int) {
        TODO("Not yet implemented")
    }
}
