/*
 * Abstract base fragment that implements the fragment view contract by delegating. Context, intent
 * and activity come from mActivity; colors, reload values and actCache come from mBode. It owns
 * one reusable LoadDialog for showLoading and dismissLoading, plus a lazily built broadcast
 * receiver and filter fed by addAction. It also runs a one-time initData hook from onResume once
 * isOk is set. Most accessors dereference mActivity or mBode with !!, so both must be assigned
 * before those methods run.
 */
package com.renvaro.coaching.kantanKotlin.lib

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding

import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.mvp.IContract
import com.renvaro.coaching.kantanKotlin.lib.receiver.BodeReceiver
import com.renvaro.coaching.kantanKotlin.lib.receiver.ReceiveResult
import com.renvaro.coaching.kantanKotlin.lib.util.ActivityUtil
import com.renvaro.coaching.kantanKotlin.lib.widget.LoadDialog
import com.renvaro.coaching.widget.dialogactivity.center.LoginDialog

/**
 *@Desc     Fragment基类
 */
abstract class IFragment<BD : ViewBinding, ACTIVITY : IActivity> : Fragment(),
        IContract.IFgView<ACTIVITY>,
        View.OnClickListener,
        ReceiveResult {

    var inflaterView: View? = null

    var mLoadDialog: LoadDialog? = null

    var loginDialog: LoginDialog? = null

    var mLocalBroad: LocalBroadcastManager? = null

    var mBodeReceiver: BodeReceiver? = null

    var mFilter: IntentFilter? = null

    /**
     * Source for every color, reload value and actCache. Reading any of them while this is null
     * throws.
     */
    var mBode: BodeLib<*>? = null

    protected var mActivity: ACTIVITY? = null

    protected lateinit var mSession: String

    /**
     * Gate for initData. If isOk is still false on the first resume, the call is retried on later
     * resumes until it succeeds once.
     */
    var isOk = false

    private var isFirst = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The manager, the receiver (which gets this fragment as its ReceiveResult) and the filter are
     * each created only once. Repeated calls keep adding actions to the same filter.
     */
    override fun addAction(vararg actions: String) {
        if (mLocalBroad == null) mLocalBroad = LocalBroadcastManager.getInstance(mActivity!!)

        if (mBodeReceiver == null) mBodeReceiver = BodeReceiver(this)

        if (mFilter == null) mFilter = IntentFilter()

        for (action in actions) mFilter!!.addAction(action)
    }

    override fun curContext(): Context {
        return mActivity!!
    }

    override fun curActivity(): ACTIVITY {
        return mActivity!!
    }

    override fun curIntent(): Intent {
        return mActivity!!.intent
    }

    override fun actCache(): ActivityCache {
        return mBode!!.actCache()
    }

    /**
     * Unlike the other accessors, this is a no-op when mActivity is null.
     */
    override fun finishAct() {
        mActivity?.let { ActivityUtil.goBack(it) }
    }

    /**
     * The dialog is created once and reused. Styling and the message are applied only when it is
     * not already showing. So calling showLoading("A") and then showLoading("B") while visible
     * keeps "A".
     */
    override fun showLoading(message: String) {
        if (mLoadDialog == null) mLoadDialog = LoadDialog(mActivity!!)

        if (!mLoadDialog!!.isShowing) {
            mLoadDialog!!.setCanceledOnTouchOutside(true)
            mLoadDialog!!.show()

            mLoadDialog!!.bgColor(loadBgDrawable())
            mLoadDialog!!.textColor(loadTextColor())
            mLoadDialog!!.setLoadMessage(message)
        }
    }


    override fun dismissLoading() {
        // Safe to call when the dialog was never created or is already hidden.
        if (mLoadDialog != null && mLoadDialog!!.isShowing) mLoadDialog!!.dismiss()
    }

    override fun showToast(message: String) {
        CgyToastUtil.showToast(curActivity(), message)
    }

    /**
     * 读取当前进度条颜色
     */
    fun loadBarColor(): Int = mBode!!.barColor()

    /**
     * 读取进度条背景色
     */
    fun loadBgDrawable(): Int = mBode!!.loadBgDrawable()

    /**
     * 读取文字颜色
     */
    fun loadTextColor(): Int = mBode!!.textColor()

    /**
     * 进度条颜色
     */
    protected fun progressBarColor() = mBode!!.barColor()

    /**
     * 进度条背景颜色
     */
    protected fun progressBgColor() = mBode!!.progressBgColor()

    /**
     * 进度条文字
     */
    protected fun progressText() = "加载中..."

    /**
     * 进度条字体颜色
     */
    protected fun progressTextColor() = mBode!!.textColor()

    /**
     * 重载文字
     */
    protected fun reloadText(): String = mBode!!.reloadText()

    /**
     * 重载字体颜色
     */
    protected fun reloadTextColor(): Int = mBode!!.reloadTextColor()

    /**
     * 重载背景图片
     */
    protected fun reloadBgDrawable(): Int = mBode!!.reloadBgDrawable()

    /**
     * mSession is lateinit, so reading it before a subclass assigns it throws.
     */
    override fun getSession(): String = mSession

    override fun onResume() {
        super.onResume()
        if (isOk && isFirst) {
            initData()
            isFirst = false
        }
    }

    /**
     * Empty hook that subclasses override. It runs from onResume at most once per fragment
     * instance.
     */
    open fun initData(){

    }

    /**
     * Empty default for the ReceiveResult callback; subclasses override it to handle broadcasts.
     */
    override fun onReceive(intent: Intent) {
    }
}
