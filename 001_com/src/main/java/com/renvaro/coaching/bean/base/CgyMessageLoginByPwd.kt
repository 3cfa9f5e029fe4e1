package com.renvaro.coaching.bean.base

/**
 * Description 通过密码登录
 */
class CgyMessageLoginByPwd(
        var uPhone: String,
        var password: String,
        var lastTime: Long
) {
}
