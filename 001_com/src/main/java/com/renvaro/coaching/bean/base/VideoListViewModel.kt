/*
 * Shares a CourseListVideo through LiveData. resetPosition sets an empty list, 0 and -1, while
 * resetFragmentPositionType keeps the other fields and sets type to -1.
 */
package com.renvaro.coaching.bean.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 课程视频列表位置，用于刷新视频列表
 */
class VideoListViewModel : ViewModel() {
    val childFragmentPosition = MutableLiveData(CourseListVideo())

    fun resetPosition() {
        childFragmentPosition.value = CourseListVideo(arrayListOf(), 0, -1)
    }

    /**
     * 重置fragment类型
     */
    fun resetFragmentPositionType() {
        val temp = childFragmentPosition.value
        childFragmentPosition.value = temp?.copy(type = -1)
    }
}
