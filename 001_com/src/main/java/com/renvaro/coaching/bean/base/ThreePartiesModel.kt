package com.renvaro.coaching.bean.base

/**
 *  三方
 */
class ThreePartiesModel(
        val openId: String,
        val type: Int = 1)
