/*
 * Retrofit response converter that reads a response body into T. It picks a parse path from the
 * target type: a plain Class, a ParameterizedType or any other Type. The class and parameterized
 * paths read the whole body as text first. They rewrite data that the server sent as a quoted JSON
 * string into real JSON. For Result targets it also checks code and turns a non-zero code into an
 * exception. Any failure comes out of convert as an IOException.
 */
package com.renvaro.coaching.kantanKotlin.common.request.converter

import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Converter

class GsonResponseBodyConverter<T> : Converter<ResponseBody, T> {
    /**
     * Only used in a log line in the parameterized path; set only by the two-argument constructor.
     */
    private var url: String? = null
    private var clazz: Class<T>? = null
    private var type: Type? = null


    constructor(clazz: Class<T>) {
        this.clazz = clazz
    }

    constructor(type: Type) {
        this.type = type
    }

    constructor(type: Type, url: String) {
        this.type = type
        this.url = url
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        try {
            if (type == null) {
                return if (clazz != null) {
                    parseClass(value, clazz)
                } else {
                    // Reads T from the generic superclass of the runtime class and stores it in
                    // type, so later calls go straight to the dispatch below; a superclass without
                    // type arguments fails the cast and ends as an IOException.
                    type = (javaClass.genericSuperclass!! as ParameterizedType).actualTypeArguments[0]
                    if (type is ParameterizedType) parseParameterizedType(value, type as ParameterizedType?)
                    else if (type is Class<*>) parseClass(value, type as Class<*>)
                    else parseType(value, type)
                }
            }
            return if (type is ParameterizedType) parseParameterizedType(value, type as ParameterizedType?)
            else if (type is Class<*>) parseClass(value, type as Class<*>)
            else parseType(value, type)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException(e.message)
        }

    }

    private fun parseClass(body: ResponseBody?, rawType: Class<*>?): T? {
        if (rawType == null) return null
        if (body == null) return null
        var resultData = body.string()
        LogUtils.e("resultData == $resultData")
        //may be data is null replace
        if (resultData.contains("data\":null")) {  //data == null
            resultData = resultData.replace("data\":null", "data\":{}")
        }
        //may be data is "[{},{}]" replace
        if (resultData.contains("data\":\"[{")) {//data in lists :string
            resultData = resultData.replace("data\":\"[{", "data\":[{")
            resultData = resultData.replace("\"}]\"}", "\"}]}")
            resultData = resultData.replace("\\", "")
        }
        //may be data is "{}" replace
        if (resultData.contains("data\":\"{")) {//data in object :string
            resultData = resultData.replace("data\":\"{", "data\":{")
            resultData = resultData.replace("\"}\"}", "\"}}")
            resultData = resultData.replace("\\", "")
        }
        // String targets get the rewritten text itself, JSONObject and JSONArray are built with
        // org.json, and other classes go through Convert's Gson.
        return when (rawType) {
            String::class.java -> {
                // For String targets the body is parsed as a Result of unknown data type, and the
                // body text is returned as T.
                val result: Result<*> = Gson().fromJson(resultData, ParseClassTypeToken().type)
                body.close()
                resultData as T
            }
            JSONObject::class.java -> JSONObject(resultData) as T
            JSONArray::class.java -> JSONArray(resultData) as T
            else -> Convert.fromJson<T>(resultData, rawType).also { body.close() }
        }
    }

    private fun parseType(body: ResponseBody?, type1: Type?): T? {
        if (type1 == null) return null
        if (body == null) return null
        // Streams straight from the body, with none of the text rewrites the other paths apply.
        val jsonReader = JsonReader(body.charStream())
        return Convert.fromJson<T>(jsonReader, type1).also { body.close() }
    }

    private fun parseParameterizedType(body: ResponseBody?, type1: ParameterizedType?): T? {
        if (type1 == null) return null
        if (body == null) return null
        return try {
            var resultData = body.string()
            val rawType = type1.rawType
            //may be data is "[{},{}]" replace
            if (resultData.contains("data\":\"[{")) {//data in lists :string
                resultData = resultData.replace("data\":\"[{", "data\":[{")
                resultData = resultData.replace("\"}]\"}", "\"}]}")
                resultData = resultData.replace("\\", "")
            }
            //may be data is "{}" replace
            if (resultData.contains("data\":\"{")) {//data in object :string
                resultData = resultData.replace("data\":\"{", "data\":{")
                resultData = resultData.replace("\"}\"}", "\"}}")
                resultData = resultData.replace("\\", "")
            }
            // Any quote still left before a brace is taken as a stringified object and unquoted,
            // unless the word answer appears anywhere in the body.
            if (resultData.contains("\"{")) {//data in object :string
                LogUtils.e("Request URL == $url")
                //may be data is "{}" replace
                if (!resultData.contains("answer")) {
                    resultData = resultData.replace("\"{", "{")
                    resultData = resultData.replace("\"}\"", "\"}")
                    resultData = resultData.replace("\\", "")
                }
            }
            if (rawType != Result::class.java) {
                Convert.fromJson<T>(resultData, type1).also { body.close() }
            } else {
                // code is read as a string with org.json, so a body without a code field throws
                // here and ends as an IOException.
                val invalidCode = JSONObject(resultData).getString("code")
                // A code of -101 returns the parsed body and skips the non-zero code check below.
                if ("-101" == invalidCode) {
                    Convert.fromJson<T>(resultData, type1).also { body.close() }
                } else {
                    val result = try {
                        Convert.fromJson<Result<T>?>(resultData, type1)
                    } catch (e: Exception) {
                        // If the typed parse fails, the body is reparsed as a Result of unknown
                        // data to read code and message; when that code is 0, the original parse
                        // error is rethrown.
                        val genericType = ParseParameterizedTypeToken().getType()
                        Gson().fromJson<Result<T>?>(resultData, genericType)
                            .also { if (it?.code.toString().toIntOrNull() == 0) throw e }
                    }
                    body.close()
                    // A null or non-numeric code fails toInt and ends as an IOException; any code
                    // other than 0 throws with code and message, falling back to msg.
                    if (result?.code.toString().toInt() == 0) {
                        result as T
                    } else {
                        throw Exception("code:" + result?.code
                                + ", 内容:" + (result?.message ?: result?.msg))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException(e.message)
        }

    }

    /**
     * Subclassing TypeToken captures Result<*> as a runtime Type for Gson.
     */
    private class ParseClassTypeToken : TypeToken<Result<*>>()
    private class ParseParameterizedTypeToken : TypeToken<Result<*>>()
}
