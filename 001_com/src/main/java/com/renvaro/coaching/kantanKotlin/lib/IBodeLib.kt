/*
 * Contract a host implements to give the library its Retrofit service wrapper, loading and reload
 * colors, drawables and text, and the ActivityCache.
 */
package com.renvaro.coaching.kantanKotlin.lib

import com.renvaro.coaching.kantanKotlin.common.request.IRetrofitService

interface IBodeLib<IREQUESTSEVICE> {

    fun requestAPI(): IRetrofitService<IREQUESTSEVICE>

    fun barColor(): Int

    fun textColor(): Int

    fun progressBgColor(): Int

    fun loadBgDrawable(): Int

    fun reloadText(): String

    fun reloadTextColor(): Int

    fun reloadBgDrawable(): Int

    fun actCache(): ActivityCache
}
