package com.renvaro.coaching.net

import org.json.JSONObject

object TokenUtils {

    fun getToken(): JSONObject {
        return JSONObject().apply {
            // An id of -1 yields an empty object with no token key.
            if (DataTools.getId().toInt() != -1) {
                put("token", DataTools.getToken())
            }
        }
    }
}
