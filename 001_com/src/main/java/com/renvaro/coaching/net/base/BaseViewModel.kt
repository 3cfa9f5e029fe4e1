package com.renvaro.coaching.net.base

import androidx.lifecycle.ViewModel

/**
 * ViewModel 基类，BaseVMActivity / BaseVMFragment 通过 ViewModelProvider 创建
 */
abstract class BaseViewModel : ViewModel()
