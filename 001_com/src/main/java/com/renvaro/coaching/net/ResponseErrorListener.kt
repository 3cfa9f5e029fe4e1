/*
 * Callback for a failed request, reported as a message string.
 */
package com.renvaro.coaching.net

interface ResponseErrorListener {
     fun onError(error: String)
}
