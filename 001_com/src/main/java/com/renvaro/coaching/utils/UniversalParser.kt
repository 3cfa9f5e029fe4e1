/*
 * Parses a JSON envelope into Result<T> with one shared Gson and returns only its data, or null
 * when parsing throws.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 通用解析器
 * 将json解析为Result<T>并取出其data
 */
object UniversalParser {

    private val gson = Gson()

    /**
     * 同步解析，解析失败时返回null
     */
    fun <T> parse(jsonStr: String, dataType: Class<T>): T? {


        // Builds the runtime type Result<dataType> so Gson can fill data as T despite type
        // erasure.
        val type: Type = TypeToken.getParameterized(Result::class.java, dataType).type


        return try {
            val result = gson.fromJson<Result<T>>(jsonStr, type)

            result.data

        } catch (e: Exception) {
            null
        }
    }
}
