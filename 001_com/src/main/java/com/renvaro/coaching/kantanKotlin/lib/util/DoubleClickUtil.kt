/*
 * Throttles clicks using one timestamp shared by all callers: a click within intervalMillis of the
 * last accepted click counts as a repeat.
 */
package com.renvaro.coaching.kantanKotlin.lib.util

/**
 * 描述：防止暴力点击
 */
object DoubleClickUtil {
    private var mLastClickTime: Long = 0

    /**
     * 判断是否是快速双击
     *
     * @param intervalMillis 两次点击的最小间隔（毫秒）
     * @return 间隔内的重复点击返回true
     */
    @JvmOverloads
    fun isFastDoubleClick(intervalMillis: Long = 500): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - mLastClickTime
        return if (Math.abs(timeD) < intervalMillis) {
            true
        } else {
            // The timestamp is updated only on accepted clicks, so rapid taps do not extend the
            // window.
            mLastClickTime = time
            false
        }
    }
}
