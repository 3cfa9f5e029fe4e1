package com.renvaro.coaching.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * @Description: 正则/格式校验工具类
 */
object RegexUtil {
    //手机号码校验(没写10开头的)
    private const val REGEX_MOBILE = "^1[3-9]\\d{9}$"

    //电话号码校验,包括
    //手机号码：以1[3-9]开头的并且长度为11位
    //带区号的固话
    private const val REGEX_PHONE =
        "^1[3-9]\\d{9}$|^1[3-9]\\d[-\\s]\\d{4}[-\\s]\\d{4}$|^(?:\\(\\+\\d{2}\\)|\\+\\d{2})(\\d{11})$|^0\\d{3}-\\d{7}$|^0\\d{2}-\\d{8}$"

    /**
     * @Description: 验证是否手机号码
     */
    fun isMobileNum(str: String?): Boolean = checkRegexPattern(str, REGEX_MOBILE)

    /**
     * @Description: 验证是否电话号码
     */
    fun isPhoneNumber(str: String?): Boolean = checkRegexPattern(str, REGEX_PHONE)


    /**
     * @Description: 判断是否为数字
     */
    fun isNumeric(str: String?): Boolean {
        // matches() must cover the whole input, so no trailing $ is needed. "+12" and "-7" pass;
        // "", "+" and "1.5" fail.
        val reg = "^[+-]?[0-9]+"
        return checkRegexPattern(str, reg)
    }

    /**
     * @Description: 验证是否为正整数
     */
    fun isPositiveInteger(str: String?): Boolean {
        // A leading zero is rejected, so "0" and "007" fail while "7" and "10" pass.
        val reg = "^[1-9]\\d*$"
        return checkRegexPattern(str, reg)
    }

    /**
     * @Description: 通用正则规则验证方法
     */
    private fun checkRegexPattern(str: String?, reg: String): Boolean {
        val p: Pattern = Pattern.compile(reg)
        // A null str leaves m null, and the check then returns false.
        val m: Matcher? = str?.let { p.matcher(it) }
        return m?.matches() ?: false
    }

    /**
     * @Description: 电话号码脱敏处理
     */
    fun formatPhoneNumber(phoneNumber: String): String {
        // For "13812345678" this gives "138****5678". Inputs with fewer than 8 consecutive digits
        // come back unchanged.
        val regex = Regex("(\\d{3})(\\d{4})(\\d+)")
        return regex.replace(phoneNumber, "$1****$3")
    }
}
