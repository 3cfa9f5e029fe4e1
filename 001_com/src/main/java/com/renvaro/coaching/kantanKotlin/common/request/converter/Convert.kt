/*
 * Gives the whole program one shared default Gson for parsing JSON into objects and writing
 * objects back to JSON. It also has helpers that reparse JSON into a tree and print it indented
 * through JsonConverter. Every fromJson and toJson overload goes through create(), so they all use
 * the instance that GsonHolder builds.
 */
package com.renvaro.coaching.kantanKotlin.common.request.converter

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader

import java.io.Reader
import java.lang.reflect.Type

object Convert {

    private fun create(): Gson {
        return GsonHolder.gson
    }

    @Throws(JsonIOException::class, JsonSyntaxException::class)
    fun <T> fromJson(json: String, type: Class<T>): T {
        return create().fromJson(json, type)
    }

    fun <T> fromJson(json: String, type: Type): T {
        return create().fromJson(json, type)
    }

    @Throws(JsonIOException::class, JsonSyntaxException::class)
    fun <T> fromJson(reader: JsonReader, typeOfT: Type): T {
        return create().fromJson(reader, typeOfT)
    }

    @Throws(JsonSyntaxException::class, JsonIOException::class)
    fun <T> fromJson(json: Reader, classOfT: Class<T>): T {
        return create().fromJson(json, classOfT)
    }

    @Throws(JsonIOException::class, JsonSyntaxException::class)
    fun <T> fromJson(json: Reader, typeOfT: Type): T {
        return create().fromJson(json, typeOfT)
    }

    fun toJson(src: Any): String {
        return create().toJson(src)
    }

    fun toJson(src: Any, typeOfSrc: Type): String {
        return create().toJson(src, typeOfSrc)
    }

    /**
     * Any parse error is caught and the input string is returned unchanged, so malformed JSON
     * passes through instead of being thrown.
     */
    fun formatJson(json: String): String {
        return try {
            val je = JsonParser().parse(json)
            JsonConverter.instance.toJson(je)
        } catch (e: Exception) {
            json
        }

    }

    /**
     * Writes src with the default Gson first, then reformats that text with the pretty-printing
     * instance.
     */
    fun formatJson(src: Any): String {
        return try {
            val je = JsonParser().parse(toJson(src))
            JsonConverter.instance.toJson(je)
        } catch (e: Exception) {
            e.message!!
        }

    }

    /**
     * The nested object is set up on first access, so the Gson is built once, when create() first
     * runs.
     */
    private object GsonHolder {
        val gson = Gson()
    }
}
