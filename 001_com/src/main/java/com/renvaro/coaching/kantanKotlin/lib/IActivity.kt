/*
 * Abstract base activity for the view side of IContract. It hands itself to BodeLib after creation
 * succeeds and again just before destruction. It reports itself as context and activity and leaves
 * session and activity cache to subclasses. navigateToLogin clears stored login data, posts a
 * LoginEvent, then starts SpeedLoginActivity.
 */
package com.renvaro.coaching.kantanKotlin.lib

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.kantanKotlin.lib.mvp.IContract
import com.renvaro.coaching.kantanKotlin.lib.util.ActivityUtil
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.login.SpeedLoginActivity

import org.greenrobot.eventbus.EventBus

/**
 *@Desc     Activity基类, 封装了显现，进度条，Toast等
 */
abstract class IActivity : AppCompatActivity(), IContract.IView<IActivity> {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A failure in super.onCreate is printed and rethrown, so the activity is only pushed
        // once the base creation has succeeded.
        try {
            super.onCreate(savedInstanceState)
        } catch (it: Throwable) {
            it.printStackTrace()
            throw it
        }
        BodeLib.pushActivity(this)
    }

    override fun onDestroy() {
        // popActivity runs before super.onDestroy, mirroring the push that follows super.onCreate.
        BodeLib.popActivity(this)
        super.onDestroy()
    }

    override fun curContext(): Context {
        return this
    }

    override fun curActivity(): IActivity {
        return this
    }


    /**
     * Finishing goes through ActivityUtil.goBack rather than a direct finish call.
     */
    override fun finishAct() {
        ActivityUtil.goBack(this)
    }

    abstract override fun getSession(): String

    override fun curIntent(): Intent {
        return intent
    }

    abstract override fun actCache(): ActivityCache

    fun navigateToLogin() {
        DataTools.clearLoginInfo()
        EventBus.getDefault().post(LoginEvent(13))
        startActivity(Intent(this, SpeedLoginActivity::class.java).apply {
            // CLEAR_TASK combined with NEW_TASK clears the existing task. The login screen then
            // starts as its root, so Back cannot return to the screens that required login.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

}
