package com.renvaro.coaching.bean.common

import java.util.Date

/**
 * 社区模块---用户信息的bean
 */
data class CgyUser(
        var userId: Long,
        //自定义data
        var userIcon: Any?,
        var userName: String?,
        var createTime: Date,
        var ipAddress: String,
        var isVip: Boolean,
        var isFollowed: Boolean)
