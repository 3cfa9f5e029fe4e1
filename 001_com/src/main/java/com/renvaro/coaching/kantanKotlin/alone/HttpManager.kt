/*
 * api is a getter, so every read calls RequestAPI.getInstance and buildService again; @JvmStatic
 * lets Java call HttpManager.getApi() directly.
 */
package com.renvaro.coaching.kantanKotlin.alone

import com.renvaro.coaching.kantanKotlin.lib.BodeLib
import com.renvaro.coaching.net.RequestAPI
import com.renvaro.coaching.net.UrlService

/**
 * 单独请求入口：取 RequestAPI 为主地址建好的 UrlService（登录后请求头带 token）
 */
object HttpManager {
    @JvmStatic
    val api: UrlService
        get() = RequestAPI.getInstance(BodeLib.instance).buildService()
}
