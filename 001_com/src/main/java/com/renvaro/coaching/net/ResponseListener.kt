/*
 * Callback for a request result: typed data plus a message, or an error string.
 */
package com.renvaro.coaching.net

interface ResponseListener<RESPONSE> {

    fun onSuccess(data: RESPONSE, msg: String)

    fun onError(error: String)
}
