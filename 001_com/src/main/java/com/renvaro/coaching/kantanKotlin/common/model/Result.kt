package com.renvaro.coaching.kantanKotlin.common.model

import java.io.Serializable

/**
 * 接口返回的统一外层：code 为 0 表示成功，msg/message 为提示，data 为数据，timestamp 为服务器时间(ms)。
 * 由 Gson 填充；data 只读，所以 Result<X> 也是 Result<X?>。
 */
class Result<out T> : Serializable {
    var code: Int = 0
    var msg: String? = null
    var message: String? = null
    val data: T? = null
    var timestamp: Long = 0
}
