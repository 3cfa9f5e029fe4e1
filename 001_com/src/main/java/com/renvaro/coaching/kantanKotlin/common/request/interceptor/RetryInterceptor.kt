/*
 * Retries each request up to maxAttempts times and returns the first successful response. If every
 * attempt fails, it rethrows the last caught IOException, or returns the last unsuccessful
 * response when none was thrown.
 */
package com.renvaro.coaching.kantanKotlin.common.request.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor(private val maxAttempts: Int) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempts = 0
        var response: Response? = null
        var exception: IOException? = null
        while (attempts < maxAttempts) {
            attempts++
            try {
                // Closes the previous unsuccessful response before retrying so its body is
                // released.
                response?.close()
                response = chain.proceed(chain.request())
                // 判断响应是否成功（可根据需要调整判断逻辑）
                if (response.isSuccessful) {
                    return response
                }
            } catch (e: IOException) {
                exception = e
            }
        }
        // 如果所有尝试都失败，抛出最后一次的异常
        exception?.let { throw exception }
        return response!!
    }
}
