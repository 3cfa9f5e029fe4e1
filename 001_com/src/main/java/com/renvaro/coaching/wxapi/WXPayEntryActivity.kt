/*
 * Receives WeChat payment callbacks: the activity creates a WeChat API object with the app ID and
 * hands it each launching or new intent, which calls back onReq or onResp here.
 */
package com.renvaro.coaching.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renvaro.coaching.bean.base.GlobalVariable
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Set in onCreate, before onNewIntent can use it.
     */
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, GlobalVariable.WX_APP_ID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Makes later getIntent calls return the newest intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        TODO("Not yet implemented")
    }

    /**
     * Incoming requests are ignored.
     */
    override fun onReq(req: BaseReq) {}
}
