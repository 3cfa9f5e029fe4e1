/*
 * Base fragment pairing a ViewBinding with a ViewModel. The binding is inflated in onCreateView
 * and becomes the fragment's view. The view model is obtained only in onViewCreated, just before
 * loadData and setupObservers run in that order.
 */
package com.renvaro.coaching.net.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.renvaro.coaching.ui.login.SpeedLoginActivity

abstract class BaseVMFragment<BD : ViewBinding, VM : BaseViewModel> : Fragment() {
    /**
     * Readable from outside but settable only by subclasses; it holds nothing until onCreateView
     * runs.
     */
    lateinit var mBinding: BD
        protected set
    protected lateinit var mViewModel: VM


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = viewBinding(inflater)
        return mBinding.root
    }

    abstract fun viewBinding(layoutInflater: LayoutInflater): BD
    abstract fun viewModelClass(): Class<VM>

    /**
     * 登陆
     */
    fun login(loginCode:Int){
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
        // Scoped to this fragment rather than its activity, so sibling fragments do not share the
        // instance, and reading mViewModel inside viewBinding or onCreateView would throw.
        mViewModel = ViewModelProvider(this)[viewModelClass()]
        loadData()
        setupObservers()
    }


}
