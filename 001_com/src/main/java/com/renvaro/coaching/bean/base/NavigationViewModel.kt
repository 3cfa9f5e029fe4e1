/*
 * Holds FragmentState in LiveData; resetPosition assigns FragmentState(-1, -1, 2) through value,
 * so it must run on the main thread.
 */
package com.renvaro.coaching.bean.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NavigationViewModel : ViewModel() {

    val childFragmentPosition: MutableLiveData<FragmentState> = MutableLiveData(FragmentState())

    fun resetPosition() {
        childFragmentPosition.value = FragmentState(-1, -1, 2)

    }


}
