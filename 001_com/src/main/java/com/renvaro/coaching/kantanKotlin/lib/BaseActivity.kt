/*
 * Base activity that wires a view binding, a presenter built by reflection, an RxJava disposable
 * container, an optional local broadcast receiver and optional EventBus registration, then exposes
 * fixed hooks to subclasses. onCreate fixes the order: binding and content view, status bar,
 * disposables and session id, presenter from the application's request API, receiver registration,
 * then init, initView, onClickInit and finally EventBus. onDestroy undoes these steps before
 * calling the platform. Loading and login dialogs are created lazily and reused, clicks are
 * throttled by time, and a touch outside a focused EditText hides the keyboard.
 */
package com.renvaro.coaching.kantanKotlin.lib

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding

import com.renvaro.coaching.R
import com.renvaro.coaching.kantanKotlin.common.request.IRetrofitService
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.lib.mvp.IContract
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.kantanKotlin.lib.receiver.BodeReceiver
import com.renvaro.coaching.kantanKotlin.lib.receiver.ReceiveResult
import com.renvaro.coaching.kantanKotlin.lib.util.ActivityUtil
import com.renvaro.coaching.kantanKotlin.lib.widget.LoadDialog
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.utils.SoftKeyboardManager
import com.renvaro.coaching.widget.dialogactivity.center.LoginDialog
import com.gyf.immersionbar.ImmersionBar

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.UUID

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus

/**
 * Activity基类
 */
abstract class BaseActivity<BD : ViewBinding, IPRESENTER : Presenter<*, *, *>> : IActivity()
        , IContract.IView<IActivity>, View.OnClickListener, ReceiveResult {
    private var loadDialog: LoadDialog? = null
    private var loginDialog: LoginDialog? = null
    /**
     * Set only by initPresenter from the generic type arguments; stays unset if none of them is a
     * Presenter class.
     */
    private lateinit var mPresenter: IPRESENTER
    /**
     * Created in onCreate before the presenter, so the presenter and the hooks can add
     * subscriptions through addDisposable.
     */
    lateinit var mCompositeDisposable: CompositeDisposable
    lateinit var mBinding: BD
        protected set

    /**
     * The receiver, filter and manager are filled lazily by addAction and are registered in
     * onCreate only if all of them exist by then.
     */
    private var bodeReceiver: BodeReceiver? = null
    private var filter: IntentFilter? = null
    private var localBroad: LocalBroadcastManager? = null
    /**
     * A random UUID made once per onCreate; getSession reads it with !!, so it is valid only after
     * onCreate has run.
     */
    private var mSession: String? = null
    private lateinit var mBode: BodeLib<*>

    private val mHandler = Handler(Looper.getMainLooper())
    /** 是否注册EventBus  */
    private var isBindingBus = false
    fun getBodeReceiver() = bodeReceiver
    fun getFilter() = filter
    fun getLoadDialog() = loadDialog

    fun setLoadDialog(loadDialog: LoadDialog?) {
        this.loadDialog = loadDialog
    }

    fun getLoginDialog() = loginDialog
    fun setLoginDialog(loginDialog: LoginDialog?) {
        this.loginDialog = loginDialog
    }

    fun getLocalBroad() = localBroad
    fun setLocalBroad(localBroad: LocalBroadcastManager?) {
        this.localBroad = localBroad
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initCreate()
        // A failure in the platform onCreate is logged and then rethrown.
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            LogUtils.e("onCreate" + e.message)
            e.printStackTrace()
            throw e
        }
        // The binding comes from the subclass and is inflated only after the platform onCreate, so
        // the hooks below can use mBinding.
        mBinding = viewBinding(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        mCompositeDisposable = CompositeDisposable()
        mSession = UUID.randomUUID().toString()
        // The application must be a BodeLib subclass, otherwise this cast throws; its requestAPI
        // feeds the presenter.
        mBode = application as BodeLib<*>
        initPresenter(mBode.requestAPI())
        // Registration happens before init(), so only actions added through addAction before this
        // point take effect.
        if (bodeReceiver != null && filter != null) {
            localBroad?.registerReceiver(bodeReceiver!!, filter!!)
        }
        init()
        initView()
        onClickInit()
        // EventBus registration runs after all hooks, so setBindingBus(true) called from init or
        // initView still takes effect.
        if (isBindingBus) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Null disposables are skipped; all added ones are cleared together in onDestroy.
     */
    fun addDisposable(mDisposable: Disposable?) {
        if (mDisposable != null) {
            mCompositeDisposable.add(mDisposable)
        }
    }

    private fun clearDisposable() {
        mCompositeDisposable.clear()
    }

    /**
     * 根据泛型参数创建Presenter
     */
    private fun initPresenter(requestAPI: IRetrofitService<*>) {
        // Requires the concrete activity to extend BaseActivity directly with class type
        // arguments. For MyActivity : BaseActivity<MyBinding, MyPresenter>() the arguments are
        // [MyBinding, MyPresenter]; MyBinding fails the check below, MyPresenter passes and is
        // built with its no-argument constructor.
        val type = javaClass.genericSuperclass as ParameterizedType
        val actualTypeArguments: Array<Type> = type.actualTypeArguments
        try {
            for (tClass in actualTypeArguments) {
                if (Presenter::class.java.isAssignableFrom(tClass as Class<*>)) {
                    mPresenter = tClass.newInstance() as IPRESENTER
                    mPresenter.init(this, requestAPI)
                    // Only the first matching type argument becomes the presenter.
                    break
                }
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
    }

    /**
     * Teardown runs before super.onDestroy: bus and receiver unregistration, presenter disposal,
     * the cleared disposables, closed dialogs and cleared toasts.
     */
    override fun onDestroy() {
        if (isBindingBus) EventBus.getDefault().unregister(this)
        if (bodeReceiver != null) {
            localBroad?.unregisterReceiver(bodeReceiver!!)
        }
        mPresenter.dispose()
        mPresenter.onDestroy()
        // clear disposes every subscription but leaves the container usable.
        clearDisposable()
        loadDialog?.cancel()
        loginDialog?.dismiss()
        EventBus.getDefault()?.unregister(this)
        CgyToastUtil.clear()
        super.onDestroy()
    }

    @kotlin.Deprecated("")
    override fun addAction(vararg actions: String) {
        // Each call adds its actions to one shared filter; repeated calls accumulate actions
        // rather than replacing them.
        if (localBroad == null) {
            localBroad = LocalBroadcastManager.getInstance(this)
        }
        if (bodeReceiver == null) {
            bodeReceiver = BodeReceiver(this)
        }
        if (filter == null) filter = IntentFilter()
        for (item in actions) {
            filter!!.addAction(item)
        }
    }

    /**
     * 是否显示
     */
    val isLoadShow: Boolean
        get() = loadDialog?.isShowing == true

    override fun showLoginDialog(loginCode: Int) {
        if (loginDialog == null) {
            loginDialog = LoginDialog(this)
        }
        // The single dialog is reused, so a second call while it is visible does nothing.
        if (loginDialog!!.isShowing) {
            return
        }
        loginDialog!!.show()
        loginDialog!!.setDialogAttr(0.8, Gravity.CENTER)
        val title: String = resources.getString(R.string.txt_70)
        val message: String = resources.getString(R.string.txt_69)
        loginDialog!!.setData(
            title, message
        ) { go ->
            if (go) {
                val intent = Intent(this, SpeedLoginActivity::class.java)
                intent.putExtra("login_code", loginCode)
                startActivity(intent)
            }
        }
        loginDialog!!.setCanceledOnTouchOutside(true)
    }

    override fun dismissLoginDialog() {
        loginDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }

    }

    override fun showLoading(message: String) {
        if (loadDialog == null) {
            loadDialog = LoadDialog(this)
        }
        loadDialog?.let {
            it.setCancelable(true)
            // When the dialog is already showing, the new message is not applied. It can be
            // cancelled with back but not by touching outside.
            if (!it.isShowing) {
                it.setCanceledOnTouchOutside(false)
                it.bgColor(R.color.colorFFFFFF)
                it.textColor(R.color.color000000)
                it.setLoadMessage(message)
                it.show()

            }
        }
    }

    override fun dismissLoading() {
        loadDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun showToast(message: String) {
        CgyToastUtil.showToast(this, message)
    }

    /**
     * 清除重复点击
     */
    private var oldTime = 0L
    private var oldTime1 = 0L

    protected open fun init() {}
    protected fun initCreate() {}
    protected open fun initView() {}

    fun onClickInit() {
        // Calls within 500 ms of the last accepted call are dropped; abs also drops calls when the
        // clock has moved back.
        if (abs(oldTime1 - System.currentTimeMillis()) < 500) {
            return
        }
        oldTime1 = System.currentTimeMillis()
        onClickInitR()
    }

    protected open fun onClickInitR() {}
    override fun onClick(view: View?) {
        // Throttles clicks to one per 200 ms. With an accepted click at 1000, one at 1150 is
        // dropped and one at 1250 passes, because dropped clicks do not move oldTime.
        if (abs(oldTime - System.currentTimeMillis()) < 200) {
            return
        }
        oldTime = System.currentTimeMillis()
        // A null view still updates oldTime but never reaches onClickR.
        onClickR(view ?: return)
    }

    open fun onClickR(view: View) {}
    override fun onReceive(intent: Intent) {}

    protected abstract fun tryStatusBarContent(): Boolean

    fun loadBarColor() = mBode.barColor()

    fun loadBgDrawable() = mBode.loadBgDrawable()

    fun loadTextColor() = mBode.textColor()

    override fun actCache(): ActivityCache = mBode.actCache()

    override fun finishAct() {
        ActivityUtil.goBack(this)
    }

    override fun getSession(): String = mSession!!

    abstract fun viewBinding(layoutInflater: LayoutInflater): BD
    fun setBindingBus(isBindingBus: Boolean) {
        this.isBindingBus = isBindingBus
    }

    /**
     * Height of the window's visible frame, e.g. top 0 and bottom 1200 give 1200; a soft keyboard
     * shrinks this frame.
     */
    fun curParentHeight(): Int {
        val r = Rect()
        findViewById<FrameLayout>(android.R.id.content).getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    /**
     * 判断键盘要不要收起
     */
    override fun dispatchTouchEvent(ev: android.view.MotionEvent?): Boolean {
        // Only a press is checked; the event is always passed on to super, so views still receive
        // the touch.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                SoftKeyboardManager.hideInputMethod(this)
                if (v is EditText) {
                    v.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 是否隐藏软键盘
     */
    private fun isShouldHideKeyboard(
        v: View?,
        event: android.view.MotionEvent?
    ): Boolean {
        // Answers true only when the focused view is an EditText and the press lies outside its
        // window rectangle.
        if (v != null && v is EditText && event != null) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The bounds are strict. For an EditText at (100, 200) sized 300×50, a press at (50,
            // 220) is outside and hides the keyboard, while one at (100, 220) on the edge also
            // counts as outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    fun onPresenter() : IPRESENTER{
        return mPresenter
    }

    fun onHandler() = mHandler
}
