/*
 * Supplies one lazily built Gson that pretty-prints, writes field names as
 * lower_case_with_underscores keys and uses DateTypeAdapter for Date; Convert.formatJson uses it
 * to indent JSON.
 */
package com.renvaro.coaching.kantanKotlin.common.request.converter

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.DateTypeAdapter

import java.util.Date

/**
 * Json转换器
 */
object JsonConverter {

    private var gson: Gson? = null

    val instance: Gson
        get() {
            // Built on the first read of instance and reused afterwards.
            if (gson == null) {
                gson = GsonBuilder()
                        .setPrettyPrinting()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .registerTypeAdapter(Date::class.java, DateTypeAdapter()).create()
            }
            return gson!!
        }
}
