/*
 * Shows the outcome of a payment from the "result" status string that PayMoneyActivity passes in.
 * It changes the button text, and for any status other than 9000 it also calls isVisible on
 * backMain and payError and isGone on orderInfo. Both the toolbar navigation and the commit view
 * close the screen, the latter with a one-second repeat-click guard.
 */
package com.renvaro.coaching.ui.consult

import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.databinding.ActivityPaySuccessBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.lastClickTime
import com.renvaro.coaching.ui.consult.presenter.PayMoneyPresenter
import com.renvaro.coaching.widget.isGone
import com.renvaro.coaching.widget.isVisible

/**
 * 支付完成界面
 *
 */
class PayResultActivity : NBBaseActivity<ActivityPaySuccessBinding, PayMoneyPresenter>(),
    View.OnClickListener,
    OnDialogClickListener<Any> {

    var consult: Consult? = null

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityPaySuccessBinding {
        return ActivityPaySuccessBinding.inflate(layoutInflater)
    }

    override fun init() {
        mBinding.apply {
            // A missing extra gives null, which never equals "9000", so it takes the failure
            // branch.
            if ("9000" == intent.getStringExtra("result")) {
                paySuccessImage.setButtonText(App.strings(R.string.word_303))
            } else {
                backMain.isVisible()
                payError.isVisible()
                orderInfo.isGone()
                paySuccessImage.setButtonText(App.strings(R.string.word_304))
            }
            tranToolbar.toolbar.toolbar.setNavigationOnClickListener {
                finish()
            }

            /**
             * 关闭页面，1秒内防重复点击
             */
            val commitView: View = commit
            commitView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A tap is accepted only when more than 1000 ms have passed since the last
                // accepted one, so a tap 1500 ms later finishes the screen and one 800 ms later is
                // dropped; a Checkable view always passes.
                if (currentTimeMillis - commitView.lastClickTime > 1000L || commitView is Checkable) {
                    commitView.lastClickTime = currentTimeMillis
                    finish()
                }
            }
        }
    }


    /**
     * 选中按钮点击事件
     * @param type
     * @param data
     * @param position
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
    }


}
