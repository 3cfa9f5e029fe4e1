/*
 * Registers the WeChat app ID with the WeChat SDK each time this receiver gets a broadcast, using
 * the application context rather than the one passed in.
 */
package com.renvaro.coaching.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renvaro.coaching.App
import com.renvaro.coaching.bean.base.GlobalVariable
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class AppRegister : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val api = WXAPIFactory.createWXAPI(App.context, null)
        api.registerApp(GlobalVariable.WX_APP_ID)
    }
}
