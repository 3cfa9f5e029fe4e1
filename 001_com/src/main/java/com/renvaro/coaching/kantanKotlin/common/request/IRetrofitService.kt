/*
 * Factory for request services of the given type, optionally with a custom base URL or
 * JSON-supplied headers, plus close and clear operations.
 */
package com.renvaro.coaching.kantanKotlin.common.request

import org.json.JSONObject

interface IRetrofitService<IREQUESTSERVICE> {

    /**
     * 构建service
     */
    fun buildService(): IREQUESTSERVICE

    /**
     * 创建新的 service
     */
    fun buildService(url: String?): IREQUESTSERVICE

    /**
     * 创建具有header的Service
     */
    fun buildHeaderService(header: JSONObject?): IREQUESTSERVICE

    /**
     * 创建具有header的Service
     */
    fun buildHeaderService(header: JSONObject?, url: String?): IREQUESTSERVICE

    fun close()

    fun clear()

}
