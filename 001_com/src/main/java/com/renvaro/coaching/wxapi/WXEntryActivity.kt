/*
 * Receives WeChat callbacks through the social SDK's WXCallbackActivity, which does the handling.
 * It adds only log lines naming the activity, on creation and on each incoming request.
 */
package com.renvaro.coaching.wxapi

import android.content.Intent
import android.os.Bundle
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LogUtils.i("当前Activity#" + javaClass.simpleName)
    }

    override fun onReq(req: BaseReq) {
        // The base class handles the request first, then the log line is written.
        super.onReq(req)

        LogUtils.i("当前Activity#" + javaClass.simpleName)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

    }
}
