/*
 * Carries phone, code, openId and a type that defaults to 1.
 */
package com.renvaro.coaching.bean.base

class ThreeParties(var phone: String, var code: String, val openId: String, val type: Int = 1)
