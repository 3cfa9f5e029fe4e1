package com.renvaro.coaching.bean.base

import com.renvaro.coaching.App
import com.renvaro.coaching.R

/**
 * 用户 1咨询师  2 用户
 */

enum class UserType(var type: Int, var tName: String) {
    /**
     * 咨询师
     */
    COUNSELOR(1, App.strings(R.string.txt_272)),

    /**
     * 用户
     */
    USER(2, App.strings(R.string.txt_273))
}
