/*
 * Holds FragmentData in LiveData; resetPosition sets a new value whose map has keys 0 to 3 set to
 * 0, and it must run on the main thread because it assigns value.
 */
package com.renvaro.coaching.bean.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NavigationDataModel : ViewModel() {

    val childFragmentPosition: MutableLiveData<FragmentData> = MutableLiveData(FragmentData())

    fun resetPosition() {
        val map = HashMap<Int, Int>()
        for (i  in 0 until 4) {
            map[i] = 0
        }
        childFragmentPosition.value = FragmentData(0, map, 0, "", -1)

    }


}
