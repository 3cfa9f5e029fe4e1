package com.renvaro.coaching.kantanKotlin.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.viewbinding.ViewBinding
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.utils.TextScaleUtils
import com.renvaro.coaching.widget.dialogactivity.center.CenterRefreshTokenDialog
import com.renvaro.coaching.widget.dialogactivity.center.CommonDialogCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the app's activities: BaseActivity with Intent helpers, login and the common notice
 * dialog. Subclasses name their binding and presenter directly, so BaseActivity can build the
 * presenter from these type arguments.
 */
abstract class NBBaseActivity<BD : ViewBinding, IPRESENTER : Presenter<*, *, *>> :
    BaseActivity<BD, IPRESENTER>() {

    override fun tryStatusBarContent(): Boolean = false

    private var textScale = 1f

    /** Texts show at the chosen size (TextScaleUtils), applied again when it has changed meanwhile. */
    override fun onResume() {
        super.onResume()
        if (textScale != GlobalVariable.sysSetting().fontScale) {
            textScale = GlobalVariable.sysSetting().fontScale
            TextScaleUtils.scaleTextSize(this)
        }
    }

    @JvmName("currentBinding")
    fun getMBinding(): BD = mBinding

    fun createIntent(ctx: Context, clazz: Class<*>, vararg params: Pair<String, Any?>): Intent =
        fillIntent(ctx, clazz, params)

    @JvmName("createIntentWithArray")
    fun createIntent(ctx: Context, clazz: Class<*>, params: Array<out Pair<String, Any?>>): Intent =
        fillIntent(ctx, clazz, params)

    /** Same Intent as createIntent. */
    fun createIntent2(ctx: Context, clazz: Class<*>, vararg params: Pair<String, Any?>): Intent =
        fillIntent(ctx, clazz, params)

    @JvmName("createIntent2WithArray")
    fun createIntent2(ctx: Context, clazz: Class<*>, params: Array<out Pair<String, Any?>>): Intent =
        fillIntent(ctx, clazz, params)

    inline fun <reified T : Activity> createIntent(vararg params: Pair<String, Any?>): Intent =
        fillIntent(this, T::class.java, params)

    inline fun <reified T : Activity> startActivity(vararg params: Pair<String, Any?>) {
        startActivity(fillIntent(this, T::class.java, params))
    }

    /** Login events for activities that bind the bus (setBindingBus(true)), as in BaseFragment. */
    open fun onLogin(code: Int) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) = onLogin(event.code)

    /** Opens the login screen; loginCode comes back with the login event. */
    fun login(loginCode: Int) {
        startActivity(Intent(this, SpeedLoginActivity::class.java).apply {
            putExtra("login_code", loginCode)
        })
    }

    /** Shows the shared notice dialog (on the main thread, as callers may be on another). */
    fun showCommonDialog(context: Context, message: String, callback: CommonDialogCallback? = null) {
        runOnUiThread {
            val dialog = CenterRefreshTokenDialog(context)
            dialog.setData(message)
            dialog.setDialogAttr(0.8, Gravity.CENTER)
            callback?.let { dialog.setCallback(it) }
            if (!CenterRefreshTokenDialog.showDialog) {
                dialog.show()
                CenterRefreshTokenDialog.showDialog = true
            }
        }
    }
}
