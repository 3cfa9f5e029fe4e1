package com.renvaro.coaching.bean.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvaro.coaching.bean.circle.Item0

/**
 * setValue must run on the main thread, because LiveData throws otherwise. A null argument reaches
 * observers as null.
 */
class ActicleViewModel : ViewModel() {
    // LiveData channels used to pass Item0 data between pages
    val caToAaLiveData = MutableLiveData<List<Item0>>()
    val aaToCaLiveData = MutableLiveData<List<Item0>>()
    val clToQALiveData = MutableLiveData<List<Item0>>()
    val QAToclLiveData = MutableLiveData<List<Item0>>()
    /**
     * This is the only channel carrying a single Item0 rather than a list.
     */
    val clToArLiveData = MutableLiveData<Item0>()
    val arToclLiveData = MutableLiveData<List<Item0>>()

    fun notifyMyDataChanged(circleBean: List<Item0>?) {
        caToAaLiveData.setValue(circleBean)
    }

    fun notifyCircleDataChanged(circleBean: List<Item0>?) {
        aaToCaLiveData.setValue(circleBean)
    }
    fun notifyQADataChanged(circleBean: List<Item0>?) {
        clToQALiveData.setValue(circleBean)
    }

    fun notifyCDataChanged(circleBean: List<Item0>?) {
        QAToclLiveData.setValue(circleBean)
    }
    fun notifyArDataChanged(circleBean: Item0?) {
        clToArLiveData.setValue(circleBean)
    }
    fun notifyclDataChanged(circleBean: List<Item0>?) {
        arToclLiveData.setValue(circleBean)
    }
}
