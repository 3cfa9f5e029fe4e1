package com.renvaro.coaching.bean.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvaro.coaching.bean.circle.CircleItem

/**
 * Keeps six LiveData channels that carry CircleItem data in opposite directions between screens.
 * Each notify method writes to exactly one channel with setValue. Observers of that channel then
 * receive the value, and a null argument is passed on as null.
 */
class ActicleViewModel : ViewModel() {
    // LiveData channels used to pass CircleItem data between pages
    val caToAaLiveData = MutableLiveData<List<CircleItem>>()
    val aaToCaLiveData = MutableLiveData<List<CircleItem>>()
    val clToQALiveData = MutableLiveData<List<CircleItem>>()
    val QAToclLiveData = MutableLiveData<List<CircleItem>>()
    /**
     * This is the only channel carrying a single CircleItem rather than a list.
     */
    val clToArLiveData = MutableLiveData<CircleItem>()
    val arToclLiveData = MutableLiveData<List<CircleItem>>()

    /**
     * LiveData.setValue must be called on the main thread. It throws otherwise, and postValue
     * would be needed from a background thread.
     */
    fun notifyMyDataChanged(circleBean: List<CircleItem>?) {
        caToAaLiveData.setValue(circleBean)
    }

    fun notifyCircleDataChanged(circleBean: List<CircleItem>?) {
        aaToCaLiveData.setValue(circleBean)
    }
    fun notifyQADataChanged(circleBean: List<CircleItem>?) {
        clToQALiveData.setValue(circleBean)
    }

    fun notifyCDataChanged(circleBean: List<CircleItem>?) {
        QAToclLiveData.setValue(circleBean)
    }
    /**
     * Sets the single-item channel, so observers get one CircleItem or null.
     */
    fun notifyArDataChanged(circleBean: CircleItem?) {
        clToArLiveData.setValue(circleBean)
    }
    fun notifyclDataChanged(circleBean: List<CircleItem>?) {
        arToclLiveData.setValue(circleBean)
    }
}
