package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import im.zego.zim.ZIM

/**
 * Call handling on the app's IM instance. init runs once SDKManager has created that instance and
 * binds to it; the IM here serves no call invitations, so there is nothing more to register.
 */
class CallManager private constructor() {

    companion object {
        private val instance: CallManager by lazy { CallManager() }

        @JvmStatic
        fun sharedInstance(): CallManager = instance
    }

    /** The IM instance calls go through; null until init. */
    var zim: ZIM? = null
        private set

    fun init() {
        zim = SDKManager.sharedInstance()?.zim ?: ZIM.getInstance()
        LogUtils.d("CallManager init, zim ready: " + (zim != null))
    }
}
