/*
 * Takes a consult passed as JSON and an order id through the intent, shows the consult's avatar
 * and name, and fills in the payable amount once the presenter returns the user's coupons. The
 * confirm button needs the agreement checkbox ticked and a given package installed. It then runs
 * the Alipay PayTask on a new background thread, passing the order id as the order info. The
 * blocking result comes back as a Message to a main-looper Handler. That Handler parses it into
 * PayResult, sets RESULT_OK, and starts PayResultActivity with the status and then OrderActivity.
 */
package com.renvaro.coaching.ui.consult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.bean.consult.CouponUserBean
import com.renvaro.coaching.databinding.ActivityPayMoneyBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.ConstUrl
import com.renvaro.coaching.ui.consult.presenter.PayMoneyPresenter
import com.renvaro.coaching.ui.main.WebActivity
import com.renvaro.coaching.ui.order.OrderActivity
import com.renvaro.coaching.utils.TextColorUtil
import com.renvaro.coaching.widget.dialogactivity.bottom.CouponDialog
import com.google.gson.Gson

/**
 * 充值界面
 *
 */
class PayMoneyActivity :
    NBBaseActivity<ActivityPayMoneyBinding, PayMoneyPresenter>(),
    View.OnClickListener,
    OnDialogClickListener<Any> {

    /**
     * Read by onCouponList for the price, so init must set it before the coupon list is requested.
     */
    var consult: Consult? = null
    /**
     * Holds the "orderId" extra, which is handed unchanged to PayTask.payV2 as its order-info
     * string.
     */
    private var orderId: String = ""

    /**
     *   优惠券
     */
    private val couponDialog by lazy { CouponDialog<Any>(curContext(), this) }


    override fun viewBinding(layoutInflater: LayoutInflater): ActivityPayMoneyBinding {
        return ActivityPayMoneyBinding.inflate(layoutInflater)
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo
     */
    private fun payV2(orderInfo: String) {
        // PayTask.payV2 blocks until the payment flow ends, so it runs off the main thread, and
        // its result map is posted to mHandler tagged with SDK_PAY_FLAG so that all UI work
        // happens back on the main thread.
        val runnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 在子线程中调用
        val payThread = Thread(runnable)
        // Each call to payV2 starts its own thread; nothing here joins or cancels it, and the
        // handler is the only way the result returns.
        payThread.start()
    }

    override fun init() {
        mBinding.apply {
            tranToolbar.toolbar.tvTitle.text = App.strings(R.string.word_251)
            tranToolbar.toolbar.toolbar.setNavigationOnClickListener {
                finish()
            }
            /**
             * 文本协议
             */
            TextColorUtil.matcherPay(
                Color.parseColor("#80D5EB61"),
                App.strings(R.string.word_236),
                protocol,
                {
                    // Both callbacks given to matcherPay open the same recharge page in
                    // WebActivity.
                    curContext().startActivity(
                        createIntent(curContext(), WebActivity::class.java, "url" to ConstUrl.RECHARGE)
                    )
                },
                {
                    curContext().startActivity(
                        createIntent(curContext(), WebActivity::class.java, "url" to ConstUrl.RECHARGE)
                    )
                }
            )
            /**
             * 优惠券
             */
            couponCheck.setOnClickListener {
                // The dialog is built lazily on the first tap and the same instance is reused on
                // later taps.
                couponDialog.setDialogAttr(1.0, 0.7, Gravity.BOTTOM)
                couponDialog.show()
            }
            // Gson returns null for a null JSON string, so without the "consult" extra the avatar,
            // name and confirm listener inside the let block are never set.
            consult = Gson().fromJson(intent.getStringExtra("consult"), Consult::class.java)
            orderId = "${intent.getStringExtra("orderId")}"
            consult?.let {
                Glide.with(curActivity())
                    .load(GlobalVariable.imageUrl(consult?.uiconUrl))
                    .error(R.drawable.icon_user_default)
                    .placeholder(R.drawable.icon_user_default)
                    .into(mBinding.userImg)
                userName.text = consult?.userName
                /**
                 * 确认支付
                 */
                sure.setOnClickListener {
                    // The checkbox is tested first, so an unticked box shows word_250 even when
                    // the package check would also fail.
                    if (checkBox.isChecked) {
                        val isAlipay =
                            isAPKInstall(this@PayMoneyActivity, "com.eg.android.AlipayGphone")
                        if (!isAlipay) {
                            CgyToastUtil.showToast(App.strings(R.string.word_252))
                            return@setOnClickListener
                        }
                        payV2(orderId)
                    } else {
                        CgyToastUtil.showToast(App.strings(R.string.word_250))
                    }

                }
            }
        }
        // Issued after consult has been parsed, because onCouponList reads consult.videoPrice to
        // work out the payable amount.
        onPresenter().getUserCouponList(1)
    }

    /**
     *  获取用户优惠券
     */
    fun onCouponList(data: CouponUserBean) {
        mBinding.apply {
            // An empty list shows word_237 and the consult's video price as the payable amount.
            // Otherwise the coupon text shows the first entry's discount, and the payable amount is
            // the price less that discount.
            if (data.list.isEmpty()) {
                couponMoney.text = App.strings(R.string.word_237)
                /**
                 * 支付金额
                 */
                payMoney.text = String.format(App.strings(R.string.data_48), consult?.videoPrice?.toInt())
            } else {
                // Example: videoPrice 99 with list[0].discountAmount 10 formats data_47 with 10
                // and data_48 with 89; only the first coupon is ever applied.
                couponMoney.text =
                    String.format(App.strings(R.string.data_47), data.list[0].discountAmount.toInt())
                payMoney.text = String.format(App.strings(R.string.data_48),
                    consult?.videoPrice?.toInt()?.minus(data.list[0].discountAmount.toInt()))
            }
        }

    }


    /**
     * 检测应用是否安装
     * @param context
     * @param pakgeName
     * @return
     */
    fun isAPKInstall(context: Context, pakgeName: String): Boolean {
        // Scans every installed package with an exact, case-sensitive name match and stops at the
        // first hit; an empty list or no match returns false.
        val packageManager = context.packageManager
        val packages = packageManager.getInstalledPackages(0)
        var isInstalled = false
        for (i in packages.indices) {
            val packInfo = packages[i]
            val packName = packInfo.packageName
            if (packName.equals(pakgeName)) {
                isInstalled = true
                break
            }
        }
        return isInstalled
    }

    companion object {
        /**
         * Tag for the payment-result Message; handleMessage ignores any other what value.
         */
        private const val SDK_PAY_FLAG = 1
    }

    /**
     * Bound to the main looper, so the toasts and activity starts run on the UI thread even though
     * the message is sent from payThread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The cast relies on payV2 having put the PayTask result map into msg.obj.
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultInfo = payResult.result// 同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals("9000", resultStatus)) {
                        Toast.makeText(this@PayMoneyActivity, "支付成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@PayMoneyActivity, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                    // The payment flow has ended, so the booking screen that waits on this one
                    // gets RESULT_OK; an empty "dataBack" clears the slot it held (scheduleId 0).
                    setResult(Activity.RESULT_OK, Intent().putExtra("dataBack", ""))
                    // The raw status string is passed on, and PayResultActivity repeats the 9000
                    // comparison itself to choose its layout.
                    curContext().startActivity(
                        createIntent(curContext(), PayResultActivity::class.java, "result" to resultStatus)
                    )
                    // Started right after the result screen, with no finish() of this activity
                    // here.
                    curContext().startActivity(
                        createIntent2(curContext(), OrderActivity::class.java)
                    )
                }
                else -> {}
            }
        }
    }


    fun onError(error: String) {
    }

    /**
     * 选中按钮点击事件
     * @param type
     * @param data
     * @param position
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
    }


    /**
     * 支付宝支付结果
     */
    private class PayResult(private val rawResult: Map<String, String>) {
        /**
         * Each field stays null when the map lacks its key, and keys other than these three are
         * ignored.
         */
        var resultStatus: String? = null
        var result: String? = null
        var memo: String? = null

        init {
            for ((key, value) in rawResult) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = value
                } else if (TextUtils.equals(key, "result")) {
                    result = value
                } else if (TextUtils.equals(key, "memo")) {
                    memo = value
                }
            }
        }

        /**
         * The braces are literal text around each value, for example
         * resultStatus={9000};memo={};result={x} for an empty memo.
         */
        override fun toString(): String {
            return "resultStatus={$resultStatus};memo={$memo};result={$result}"
        }

    }


}
