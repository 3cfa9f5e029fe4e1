/*
 * ViewModel that shares a string and a UserLoginData through LiveData.
 */
package com.renvaro.coaching.bean.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvaro.coaching.bean.common.UserLoginData

class LoginViewModel : ViewModel() {
    private val _sharedData = MutableLiveData<String>()

    val sharedData: LiveData<String>
        get() = _sharedData

    fun setSharedData(data: String) {
        // Setting value must happen on the main thread.
        _sharedData.value = data
    }

    val childFragmentPosition = MutableLiveData<UserLoginData>(UserLoginData())

    //初始化子布局
    fun resetPosition(){
        // Swaps in a fresh instance built from 28 positional values, which notifies active
        // observers.
        childFragmentPosition.value = UserLoginData(-1,-1,"",1,"",0,"","","","未知所属地",
            0,0,0,0,0,0,0,-1,false,false,0,"","",0,"",0,0,-1)
    }

}
