package com.renvaro.coaching.bean.base

/**
 *  友盟推送token
 */
class UmengTokenModel(
        val umengToken: String = ""
)
