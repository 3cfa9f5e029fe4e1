package com.renvaro.coaching.bean.base

/**
 * Description 获取验证码实体类
 */
class ChangepwdGetCode(
        var uPhone:String,
        var type: Int = 3
)
