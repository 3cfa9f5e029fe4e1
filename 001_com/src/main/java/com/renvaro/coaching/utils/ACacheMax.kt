package com.renvaro.coaching.utils

import android.content.Context
import com.renvaro.coaching.kantanKotlin.common.tool.ACache

/**
 * The course player's cache: an ACache of its own (cacheDir/ACacheMax), apart from the app's
 * settings in the default ACache.
 */
object ACacheMax {

    @JvmStatic
    fun get(context: Context): ACache = ACache.get(context, "ACacheMax")
}
