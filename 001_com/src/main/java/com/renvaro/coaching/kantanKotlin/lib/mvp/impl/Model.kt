/*
 * Base of the network-layer model. init stores the activity and request service, creates an ACache
 * for that activity and a Gson, and only then calls the initCallback hook, so subclasses can use
 * all of them there. onDestroy clears the activity, cache and Gson but keeps the service.
 */
package com.renvaro.coaching.kantanKotlin.lib.mvp.impl

import android.app.Activity
import com.renvaro.coaching.kantanKotlin.common.request.IRetrofitService
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.google.gson.Gson

/*
网络分层内Model
model分发网络请求，返回包装bean给Presenter
 */
@Suppress("UNCHECKED_CAST") //抑制未经检查的强制转换
abstract class Model<IREQUESTSERVICE> {
    private var bodeACAche: ACache? = null
    private var gson: Gson? = null
    /**
     * Because this is lateinit, onBodeServer throws UninitializedPropertyAccessException if init
     * has not run, for example after the no-argument constructor.
     */
    private lateinit var bodeServer // 当前网络任务使用的Service
            : IRetrofitService<IREQUESTSERVICE>
    var activity: Activity? = null
        private set

    constructor() {}

    constructor(activity: Activity, bodeServer: IRetrofitService<IREQUESTSERVICE>) {
        init(activity, bodeServer)
    }

    fun init(activity: Activity, bodeServer: IRetrofitService<*>) {
        this.activity = activity
        // An unchecked cast, so a service with another type argument is not rejected here.
        this.bodeServer = bodeServer as IRetrofitService<IREQUESTSERVICE>
        bodeACAche = ACache.get(activity)
        gson = Gson()
        initCallback()
    }

    open fun initCallback() {
    }

    fun onBodeACAche(): ACache? {
        return bodeACAche
    }

    fun onGson(): Gson? {
        return gson
    }

    fun onBodeServer(): IRetrofitService<IREQUESTSERVICE> {
        return bodeServer
    }

    fun onDestroy() {
        activity = null
        bodeACAche = null
        gson = null
    }

    /*
    格式化路径
     */
    companion object {
        /**
         * Joins the two parts with one slash: ("a", "b") gives "a/b", and a url that already ends
         * in a slash yields a double slash.
         */
        fun onFormat(url: String, path: String): String {
            return "$url/$path"
        }
    }

}
