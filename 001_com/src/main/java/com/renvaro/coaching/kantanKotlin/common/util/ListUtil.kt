package com.renvaro.coaching.kantanKotlin.common.util

object ListUtil {
    /**
     * The callers read the first element in the true branch ("不为空"), so true means the list
     * holds elements.
     */
    @JvmStatic
    fun isEmpty(list: List<String>?): Boolean = !list.isNullOrEmpty()
}
