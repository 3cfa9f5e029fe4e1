/*
 * Immutable holder of six non-null snake_case fields centred on access and refresh tokens.
 */
package com.renvaro.coaching.bean.login

data class WXBean(
    val access_token: String,
    val expires_in: Int,
    val openid: String,
    val refresh_token: String,
    val scope: String,
    val unionid: String
)
