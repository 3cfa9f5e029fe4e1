/*
 * Shares a ConsultBean between fragments through LiveData, and resetPosition replaces it with an
 * empty list and three -1 values.
 */
package com.renvaro.coaching.bean.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 问答类型，用于刷新咨询列表
 */
class TeachViewModel : ViewModel() {
    val childFragmentPosition = MutableLiveData(ConsultBean())

    fun resetPosition() {
        childFragmentPosition.value =
            ConsultBean(mutableListOf(), -1, -1, -1)
    }
}
