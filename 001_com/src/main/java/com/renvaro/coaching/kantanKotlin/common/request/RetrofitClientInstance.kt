/*
 * Lazily builds one shared Retrofit client the first time retrofitInstance is read. Every later
 * read returns that same cached instance.
 */
package com.renvaro.coaching.kantanKotlin.common.request

import com.renvaro.coaching.kantanKotlin.common.request.interceptor.RetryInterceptor
import com.renvaro.coaching.net.ConstUrl
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClientInstance {
    private var retrofit: Retrofit? = null

    /**
     * Passed to RetryInterceptor as its attempt count.
     */
    private val MAX_ATTEMPTS: Int = 3

    val retrofitInstance: Retrofit
        get() {
            if (retrofit == null) {
                // Starts from RetrofitService's OkHttp builder. It adds connection-failure retry,
                // 60-second connect, read and write timeouts, and the RetryInterceptor.
                val client = RetrofitService.unsafeOkHttpClient.retryOnConnectionFailure(true)
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .addInterceptor(
                        RetryInterceptor(MAX_ATTEMPTS)
                    )
                    .build()
                // The base URL is read only here. Later changes to ConstUrl never reach the cached
                // instance.
                retrofit = Retrofit.Builder()
                    .baseUrl(ConstUrl.getMAIN_URL())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }

            return retrofit!!
        }
}
