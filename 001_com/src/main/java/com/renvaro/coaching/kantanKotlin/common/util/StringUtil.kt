/*
 * A blank-string check in which tabs and line breaks also count as blank.
 */
package com.renvaro.coaching.kantanKotlin.common.util

object StringUtil {
    /** null、空串或只有空白时为 true */
    @JvmStatic
    fun isEmpty(str: String?): Boolean = str == null || str.trim().isEmpty()
}
