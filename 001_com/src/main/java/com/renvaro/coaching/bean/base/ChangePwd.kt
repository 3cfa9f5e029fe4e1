package com.renvaro.coaching.bean.base

/**
 * Description 修改密码实体类
 */
class ChangePwd(
        var uPhone:String,
        var code:String,
        var password:String
)
