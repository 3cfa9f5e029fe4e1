/*
 * Builds a JSON object that holds the stored token, unless DataTools reports id -1.
 */
package com.renvaro.coaching.net

import org.json.JSONObject

object TokenUtils {
    /**
     * Builds a new object on every read.
     */
    @get:JvmName("tokenJson")
    val token: JSONObject get() = getToken()

    fun getToken(): JSONObject {
        return JSONObject().apply {
            if (DataTools.getId().toInt() != -1) {
                put("token", DataTools.getToken())
            }
        }
    }
}
