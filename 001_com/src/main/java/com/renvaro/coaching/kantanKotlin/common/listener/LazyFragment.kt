/*
 * Contract for fragments that load their data on demand through lazyLoadData.
 */
package com.renvaro.coaching.kantanKotlin.common.listener

interface LazyFragment {
    fun lazyLoadData()
}
