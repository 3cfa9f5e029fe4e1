/*
 * Subclasses supply the binding through viewBinding, and may override isBindingBus and the init,
 * initView, loadData and onLogin hooks. onDestroyView unregisters the local receiver. onDestroy
 * unregisters EventBus and disposes the presenter. The login helpers open SpeedLoginActivity with
 * a login_code extra, either at once or after the user confirms in a reused LoginDialog.
 */
package com.renvaro.coaching.kantanKotlin.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.widget.dialogactivity.center.LoginDialog
import java.lang.reflect.ParameterizedType
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment基类：创建 ViewBinding 与 Presenter，登录事件转给 onLogin。
 * Presenter 由子类直接给出的类型参数中的 FgPresenter 子类反射创建（无参构造）。
 * 生命周期：onAttach 记下宿主 Activity；onCreate 建会话和 Presenter；onCreateView 建 Binding；
 * onViewCreated 注册广播与 EventBus（isBindingBus 为 true 时），再依次 init、initView、loadData，
 * 之后 isOk 为 true，首次 onResume 时 initData。
 */
abstract class BaseFragment<BD : ViewBinding, IPRESENTER : FgPresenter<*, *, *, *>, ACTIVITY : IActivity> :
    IFragment<BD, ACTIVITY>() {

    /**
     * Set in onCreateView, so reading it earlier, for example in onCreate, throws.
     */
    lateinit var mBinding: BD
    /**
     * Stays unset when no type argument is a FgPresenter subclass; onPresenter then throws, and
     * onDestroy checks isInitialized first.
     */
    private lateinit var mPresenter: IPRESENTER

    abstract fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): BD

    fun setBinding(binding: BD) {
        mBinding = binding
    }

    /**
     * The mBinding property already produces a JVM getter named getMBinding, so this function
     * needs another JVM name to avoid a clash.
     */
    @JvmName("currentBinding")
    fun getMBinding(): BD = mBinding

    /**
     * Java callers see this as bindBode, and Kotlin callers as setMBode.
     */
    @JvmName("bindBode")
    fun setMBode(bode: BodeLib<*>) {
        mBode = bode
    }

    fun onPresenter(): IPRESENTER = mPresenter

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ACTIVITY is erased to IActivity, so a host that does not implement IActivity throws
        // ClassCastException here, but a host of another IActivity type is not caught.
        mActivity = requireActivity() as ACTIVITY
        // Fills mBode only when bindBode has not set it already; the cast throws if the
        // application is not a BodeLib.
        if (mBode == null) mBode = requireActivity().application as BodeLib<*>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each onCreate draws a new random session id, so a recreated fragment gets a different
        // one.
        mSession = UUID.randomUUID().toString()
        initPresenter()
    }

    /**
     * 根据泛型参数创建Presenter
     */
    @Suppress("UNCHECKED_CAST")
    private fun initPresenter() {
        // Reads only the direct superclass, so a subclass that does not itself pass type arguments
        // gets a plain Class here, and the cast throws.
        val type = javaClass.genericSuperclass as ParameterizedType
        for (arg in type.actualTypeArguments) {
            // Arguments that are not plain classes, such as parameterized types, are skipped.
            val clazz = arg as? Class<*> ?: continue
            if (FgPresenter::class.java.isAssignableFrom(clazz)) {
                // The first matching class wins, and newInstance needs a public no-argument
                // constructor.
                mPresenter = clazz.newInstance() as IPRESENTER
                // Relies on onAttach having set mBode before onCreate runs.
                mPresenter.init(curActivity(), this, mBode!!.requestAPI())
                break
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setBinding(viewBinding(inflater, container))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again for each new view while the fragment stays registered until
        // onDestroy, so the isRegistered check avoids a second registration, which EventBus
        // rejects.
        if (isBindingBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        init()
        initView()
        loadData()
        // Registered after the hooks, so a subclass can set mBodeReceiver and mFilter in init or
        // initView.
        if (mBodeReceiver != null && mFilter != null) {
            mLocalBroad?.registerReceiver(mBodeReceiver!!, mFilter!!)
        }
        isOk = true
    }

    override fun onDestroyView() {
        // Paired with the registration in onViewCreated, so each view has at most one receiver
        // registered.
        if (mBodeReceiver != null) {
            mLocalBroad?.unregisterReceiver(mBodeReceiver!!)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (::mPresenter.isInitialized) {
            // dispose runs before the presenter's onDestroy.
            mPresenter.dispose()
            mPresenter.onDestroy()
        }
        mLoadDialog?.cancel()
        super.onDestroy()
    }

    /** 是否注册 EventBus 接收登录事件 */
    open fun isBindingBus(): Boolean = false

    open fun init() {}

    open fun initView() {}

    /** 视图建好后加载数据 */
    open fun loadData() {}

    /** 登录状态变化（LoginEvent 的 code） */
    open fun onLogin(code: Int) {}

    /**
     * Delivered only while registered, that is when isBindingBus returns true, and always on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        onLogin(event.code)
    }

    override fun onClick(v: View?) {}

    override fun showLoginDialog(loginCode: Int) {
        // The dialog is created once and reused, and a call made while it is showing does nothing.
        if (loginDialog == null) {
            loginDialog = LoginDialog(curActivity())
        }
        if (loginDialog!!.isShowing) {
            return
        }
        loginDialog!!.show()
        loginDialog!!.setDialogAttr(0.8, Gravity.CENTER)
        loginDialog!!.setData(
            resources.getString(R.string.txt_70), resources.getString(R.string.txt_69)
        ) { go ->
            if (go) login(loginCode)
        }
        // A touch outside the dialog closes it.
        loginDialog!!.setCanceledOnTouchOutside(true)
    }

    override fun dismissLoginDialog() {
        loginDialog?.run {
            if (isShowing) dismiss()
        }
    }

    /** 打开登录页，loginCode 随登录事件带回 */
    fun login(loginCode: Int) {
        startActivity(Intent(requireActivity(), SpeedLoginActivity::class.java).apply {
            putExtra("login_code", loginCode)
        })
    }

    /** 已登录时打开 clazz，否则去登录 */
    fun checkLogin(clazz: Class<*>, loginCode: Int) {
        if (DataTools.idBoolean) {
            startActivity(Intent(requireActivity(), clazz))
        } else {
            login(loginCode)
        }
    }

    fun createIntent(ctx: Context, clazz: Class<*>, vararg params: Pair<String, Any?>): Intent =
        fillIntent(ctx, clazz, params)

    /**
     * Both overloads compile to a Pair array parameter, so this one needs another JVM name.
     */
    @JvmName("createIntentWithArray")
    fun createIntent(ctx: Context, clazz: Class<*>, params: Array<out Pair<String, Any?>>): Intent =
        fillIntent(ctx, clazz, params)

    /**
     * Takes the target class from the type argument, for example createIntent<SomeActivity>(ctx,
     * "id" to 1).
     */
    inline fun <reified T : Activity> createIntent(ctx: Context, vararg params: Pair<String, Any?>): Intent =
        fillIntent(ctx, T::class.java, params)

    /** 显示页面中的空数据视图（nullData） */
    fun showEmptyView() {
        // The safe call skips layouts that have no nullData view.
        mBinding.root.findViewById<View>(R.id.nullData)?.visibility = View.VISIBLE
    }

    fun hideEmptyView() {
        mBinding.root.findViewById<View>(R.id.nullData)?.visibility = View.GONE
    }

    /** 空数据视图的图片与文字 */
    fun setEmptyImageText(resId: Int, content: String) {
        // Each view is looked up separately, so a layout with only one of them still gets that one
        // updated.
        mBinding.root.findViewById<ImageView>(R.id.empty_image)?.setImageResource(resId)
        mBinding.root.findViewById<TextView>(R.id.empty_text)?.text = content
    }
}
