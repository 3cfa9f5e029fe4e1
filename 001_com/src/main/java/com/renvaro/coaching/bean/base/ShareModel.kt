package com.renvaro.coaching.bean.base

/**
 * @desc: 分享同行结果数据
 */
class ShareModel(
        val id: Long,
        var content: String)
