package com.renvaro.coaching.bean.base

/**
 * Description 通过验证码登录
 */
class CgyMessageLoginBySms(
        var uPhone: String,
        var code: String,
        var lastTime: Long
) {
}
