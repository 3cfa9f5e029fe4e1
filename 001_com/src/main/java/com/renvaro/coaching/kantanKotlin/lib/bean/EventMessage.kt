/*
 * A mutable holder that pairs a nullable String code with a nullable payload of type T.
 */
package com.renvaro.coaching.kantanKotlin.lib.bean

class EventMessage<T>(
    // 事件类型
    var code: String? = null,
    // 事件内容
    var message: T? = null)
