/*
 * Shares one RecommendTypeBean with observers through LiveData; resetPosition swaps in a fresh
 * one.
 */
package com.renvaro.coaching.bean.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvaro.coaching.bean.course.RecommendType

class CourseViewModel : ViewModel() {

    // 用来存储并共享子Fragment 的 position
    val childFragmentPosition = MutableLiveData(RecommendTypeBean())


    // 重置方法
    fun resetPosition() {
        val bean = RecommendTypeBean(mutableListOf<RecommendType>(), -1, -1)
        // Assigning value requires the main thread and notifies active observers.
        childFragmentPosition.value = bean
    }
}
