/*
 * Base for view-bound dialog fragments. onCreate sets a no-title style, and onCreateView inflates
 * the binding and sets the window animations. onActivityCreated then calls initView followed by
 * trySetupData, and onStart stretches the window to fill the screen. Clicks routed through onClick
 * reach onClickR only after a 200 ms debounce.
 */
package com.renvaro.coaching.kantanKotlin.lib.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.renvaro.coaching.R
import kotlin.math.abs

abstract class BaseDialogFragment<BD : ViewBinding> : DialogFragment(),View.OnClickListener {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    protected lateinit var mBD: BD
    private var oldTime = 0L

    abstract fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): BD

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBD = viewBinding(inflater, container)
        dialog!!.window!!.setWindowAnimations(getWindowAnimation())
        return mBD.root
    }

    protected abstract fun getWindowAnimation(): Int
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        trySetupData()
    }

    protected abstract fun trySetupData()
    protected open fun initView() {}
    override fun onClick(v: View) {
        // Drops a click within 200 ms of the last accepted one. Example: clicks at 1000 ms and
        // 1150 ms differ by 150, so the second is dropped and oldTime stays 1000. abs also drops
        // clicks when the clock moves back by less than 200 ms.
        if (abs(oldTime - System.currentTimeMillis()) < 200L) return
        oldTime = System.currentTimeMillis()
        onClickR(v)
    }

    open fun onClickR(v: View) {}
    /**
     * Runs on every start after super.onStart shows the dialog, so these window settings are
     * reapplied each time.
     */
    override fun onStart() {
        super.onStart()
        //1.得到当前的窗口对象
        val window = dialog!!.window
        //去掉Dialog默认的padding
        window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        //2.设置宽高
        val layoutParams = window.attributes
        layoutParams.gravity = getDialogGravity()
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        //3.将属性设置给窗体
        window.attributes = layoutParams
    }

    protected abstract fun getDialogGravity(): Int
}
