/*
 * Keeps one process-wide instance that hands out UrlService clients built by a RetrofitService,
 * caching one plain client and one header client. buildService reuses its cached client while
 * callers pass no URL and the last URL was the main one. An explicit URL rebuilds the client for
 * that URL, and the next call without a URL rebuilds for getMAIN_URL() again. clear drops both
 * cached clients, so the next call rebuilds, and close releases the RetrofitService.
 */
package com.renvaro.coaching.net

import android.content.Context
import android.text.TextUtils
import com.renvaro.coaching.kantanKotlin.common.request.IRetrofitService
import com.renvaro.coaching.kantanKotlin.common.request.RetrofitService
import kotlin.jvm.JvmStatic
import org.json.JSONObject

class RequestAPI private constructor(context: Context) : IRetrofitService<UrlService> {
    private var requestService: UrlService? = null
    private var requestAuthServiceAuth: UrlService? = null
    private var retrofitService: RetrofitService<UrlService>?
    private var buildUrl: String? = null
    private var buildHeaderUrl: String? = null

    init {
        // Only the context from the first getInstance call ever reaches RetrofitService.
        retrofitService = RetrofitService(context)

    }

    companion object {
        @Volatile
        private var requestAPI: RequestAPI? = null

        @JvmStatic
        fun getInstance(context: Context): RequestAPI {
            // Double-checked locking: the @Volatile field lets later callers skip the lock once
            // the instance is set.
            if (requestAPI == null) {
                synchronized(RequestAPI::class.java) {
                    if (requestAPI == null) {
                        requestAPI = RequestAPI(context)
                    }
                }
            }
            return requestAPI!!
        }
    }

    override fun buildService(): UrlService {
        return buildService(null)
    }

    override fun buildService(url: String?): UrlService {
        var url = url
        var disUrl = TextUtils.isEmpty(url)
        // Trace: buildService(U) rebuilds for U; buildService() then sees U and rebuilds for the
        // main URL; a further buildService() returns that cached client.
        if (disUrl && !TextUtils.isEmpty(buildUrl) && buildUrl != getMAIN_URL()) {
            disUrl = false
            url = getMAIN_URL()
        }
        if (requestService == null || !disUrl) {
            if (disUrl) {
                url = getMAIN_URL()
            }
            buildUrl = url
            requestService = if (retrofitService != null)
                retrofitService!!.buildService(url!!, UrlService::class.java)
            else
                null
        }
        return requestService!!
    }

    override fun buildHeaderService(header: JSONObject?): UrlService {
        return buildHeaderService(header, null)
    }

    override fun buildHeaderService(header: JSONObject?, url: String?): UrlService {
        var disUrl = TextUtils.isEmpty(url)
        // A null header falls back to the plain client and leaves the header cache untouched.
        if (header == null) {
            return buildService()
        }

        var buildUrl = url
        // Either branch yields the main URL when url is empty, so this method rebuilds a client on
        // every call for url or the main URL.
        if (disUrl && !TextUtils.isEmpty(buildHeaderUrl) && buildHeaderUrl != getMAIN_URL()) {
            disUrl = false
            buildUrl = getMAIN_URL()
        }

        if (disUrl) {
            buildUrl = getMAIN_URL()
        }
        buildHeaderUrl = buildUrl
        requestAuthServiceAuth = if (retrofitService != null)
            retrofitService!!.buildService(buildUrl!!, UrlService::class.java)
        else
            null
        return requestAuthServiceAuth!!
    }

    override fun clear() {
        requestService = null
        requestAuthServiceAuth = null
    }

    override fun close() {
        if (retrofitService != null) {
            retrofitService!!.close()
        }
    }
}
