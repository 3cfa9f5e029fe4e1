package com.renvaro.coaching.bean.consult

/**
 * @Description : 支付具体返回值
 */
data class PayResult(
    var resultStatus: String = "0",
    var result: String="",
    var memo: String=""
)
