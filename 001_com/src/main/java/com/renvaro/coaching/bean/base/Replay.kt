package com.renvaro.coaching.bean.base

/**
 * Only code is required; id and replyId default to 0.
 */
data class Replay(
        val code: Int, // 消息类型
        var id: Long = 0, // id
        var name: String = "",  // 回复姓名
        var replyId: Long = 0 // 回复 id
)
