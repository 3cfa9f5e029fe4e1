/*
 * Immutable pair of an integer code and an openid string.
 */
package com.renvaro.coaching.bean.base

class OpenidModel(
    val code: Int,
    val openid: String
)
