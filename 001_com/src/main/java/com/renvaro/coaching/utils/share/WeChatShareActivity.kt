/*
 * Opens a screen that at once shares a bundled drawable to a WeChat chat through the WeChat open
 * SDK. onCreate builds and registers the IWXAPI and stores it in wxApi, then calls
 * shareImageToWeChat. That call must come after the assignment, because the method reads the
 * lateinit field. Sharing first looks for the WeChat client in the installed package list, and
 * shows a toast instead when the client is absent.
 */
package com.renvaro.coaching.utils.share

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renvaro.coaching.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatShareActivity : AppCompatActivity() {
    private lateinit var wxApi: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wechat_share)
        // 初始化微信API
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // The instance kept in wxApi is created with signature checking on (third argument true),
        // and it is registered with the same app id before any request is sent.
        val wxApi2 = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        this.wxApi = wxApi2
        wxApi2.registerApp("YOUR_WECHAT_APP_ID")
        shareImageToWeChat()
    }

    fun shareImageToWeChat() {
        if (isWeixinAvailable(this)) {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_friend)

            // 1、初始化一个WXImageObject对象，image设置为待分享的图片
            val imageObject = WXImageObject(bitmap)

            // 2、初始化一个WXMediaMessage对象，
            val wxMediaMessage = WXMediaMessage()
            // WXMediaMessage里面包含的图片
            wxMediaMessage.mediaObject = imageObject

            // 3、构造Req对象
            val req: SendMessageToWX.Req = SendMessageToWX.Req()
            // 唯一hash值
            req.transaction = buildTransaction("img")
            req.message = wxMediaMessage
            // 分享给朋友
            req.scene = SendMessageToWX.Req.WXSceneSession

            // 4、发送请求
            wxApi.sendReq(req)
        } else {
            Toast.makeText(this, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Checks the name of each installed package and returns true on the first one that equals the
     * WeChat client package; a null list or no match returns false.
     */
    private fun isWeixinAvailable(context: Context): Boolean {
        val packageManager = context.packageManager // 获取packagemanager
        val pinfo = packageManager.getInstalledPackages(0) // 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                if (pn == "com.tencent.mm") {
                    return true
                }
            }
        }

        return false
    }

    @Suppress("SameParameterValue")
    private fun buildTransaction(type: String?): String {
        return if ((type == null)) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }
}
