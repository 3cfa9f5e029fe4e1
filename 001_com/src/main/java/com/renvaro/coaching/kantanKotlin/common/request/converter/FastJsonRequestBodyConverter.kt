/*
 * Retrofit request converter that sends each value as a text/plain body made from its toString()
 * output, so convert does no JSON serialization of its own.
 */
package com.renvaro.coaching.kantanKotlin.common.request.converter

import com.alibaba.fastjson.serializer.SerializeConfig

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Converter

class FastJsonRequestBodyConverter<T>(private val serializeConfig: SerializeConfig) : Converter<T, RequestBody> {

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        return RequestBody.create(MEDIA_TYPE, value.toString())
    }

    companion object {
        private val MEDIA_TYPE = "text/plain".toMediaTypeOrNull()
    }
}
