package com.renvaro.coaching.kantanKotlin.common.request

import android.content.Context
import com.renvaro.coaching.net.TokenUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit services for a base URL: Gson bodies, RxJava2 calls, and the login token
 * (TokenUtils.getToken(): {"token": ...} when a user is stored) sent as request headers.
 */
class RetrofitService<S>(context: Context) {

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(tokenInterceptor)
        .build()

    fun buildService(url: String, clazz: Class<S>): S {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(clazz)
    }

    /** Cancels the calls in flight and drops idle connections. */
    fun close() {
        client.dispatcher.cancelAll()
        client.connectionPool.evictAll()
    }

    companion object {
        /** Adds each key of the current token object as a header, read at request time. */
        private val tokenInterceptor = Interceptor { chain ->
            val builder = chain.request().newBuilder()
            val header = TokenUtils.getToken()
            header.keys().forEach { key -> builder.header(key, header.optString(key)) }
            chain.proceed(builder.build())
        }

        /**
         * A client builder with OkHttp's own certificate and host name checks (the platform's
         * trusted certificates). Each read gives a new builder.
         */
        @JvmStatic
        val unsafeOkHttpClient: OkHttpClient.Builder
            get() = OkHttpClient.Builder()
    }
}
