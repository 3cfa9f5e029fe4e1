/*
 * Base activity that builds its ViewBinding and a ViewModel in onCreate, then calls loadData and
 * setupObservers in that order, so both hooks can already use mBinding and mViewModel.
 */
package com.renvaro.coaching.net.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * 基础ViewBinding扩展类
 */
abstract class BaseVMActivity<BD : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    protected lateinit var mBinding: BD
    protected lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = viewBinding(layoutInflater)
        setContentView(mBinding.root)
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, so state held in the view model outlives the recreated activity.
        mViewModel = ViewModelProvider(this)[viewModelClass()]
        loadData()
        setupObservers()
    }


    abstract fun viewBinding(layoutInflater: LayoutInflater): BD
    abstract fun viewModelClass(): Class<VM>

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

}
