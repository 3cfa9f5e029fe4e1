package com.renvaro.coaching.bean.base

import java.util.Date

/**
 * 用户
 */
class UserInfo(

        var appName: String? = "",//用户昵称
        var sex: Int? = 0,//性别 0：女 1：男 3：保密 4：其他
        var birthday: Date? = null,//生日
        var education: Int? = 0,//教育状态 见字典表
        var appUrl: String? = ""//用户头像
)
