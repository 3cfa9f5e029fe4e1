/*
 * Base fragment without a view model: it inflates a ViewBinding supplied by the subclass as the
 * fragment's view. Once that view exists, it runs loadData before setupObservers. The other open
 * hooks are empty by default and are not called here.
 */
package com.renvaro.coaching.net.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.renvaro.coaching.ui.login.SpeedLoginActivity

/**
 * 不用viewmodel的fragment
 *
 */
abstract class BaseVFragment<BD : ViewBinding> : Fragment() {
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: BD

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = viewBinding(inflater)
        return mBinding.root
    }

    abstract fun viewBinding(layoutInflater: LayoutInflater): BD


    /**
     * 登陆
     */
     fun login(loginCode:Int){
        // requireActivity throws if the fragment is not attached, and loginCode reaches the login
        // screen as the login_code extra.
        startActivity(Intent(requireActivity(),SpeedLoginActivity::class.java).apply {
            putExtra("login_code",loginCode)})
    }

    /**
     * 子类重写以加载初始数据
     */
    protected open fun loadData() {}

    /**
     * 子类重写以设置观察者
     */
    protected open fun setupObservers() {}

    /**
     * 子类重写以显示加载状态
     */
    protected open fun showLoading() {}

    /**
     * 子类重写以隐藏加载状态
     */
    protected open fun hideLoading() {}

    /**
     * 子类重写以显示错误信息
     */
    protected open fun showError(message: String) {}

    /**
     * 初始化数据
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        setupObservers()
    }
}
