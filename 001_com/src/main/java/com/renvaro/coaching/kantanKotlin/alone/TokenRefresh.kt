/*
 * Renews the login token after a server reply reports it invalid, and tells the caller through a
 * callback whether it may go on. intance builds its own OkHttp client and Retrofit service,
 * RSA-encrypts a JSON map of stored login fields with the public key, and sends it through
 * getToken asynchronously. The data field of the reply is parsed as a LoginBean, whose token and
 * ban flags are written to DataTools. A login ban clears the stored login, posts LoginEvent(13)
 * and shows a dialog, while a speaking ban only shows a dialog; showCommonDialog builds the
 * centred dialog used for both notices.
 */
package com.renvaro.coaching.kantanKotlin.alone

import android.content.Context
import android.view.Gravity
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.login.LoginBean
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.net.ConstUrl
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.utils.RsaUtil
import com.renvaro.coaching.widget.dialogactivity.center.CenterRefreshTokenDialog
import com.renvaro.coaching.widget.dialogactivity.center.CommonDialogCallback
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class TokenRefresh {

    companion object {

        /**
         * A refresh is tried only for codes -101, 10011 or 417 with the literal "token失效" in
         * message or msg. block gets true when the new login is not banned, and false on a ban, a
         * refused refresh (the login is then cleared), a network failure, a reply without a body,
         * no stored login or a non-matching message.
         */
        fun intance(
                curActivity: Context,
                code: Int,
                message: String,
                msg: String,
                block: (Boolean) -> Unit
        ) {
            // For any other code the method returns without ever calling block.
            if (code == -101 || code == 10011 || code == 417) {
                val isMatched = msg == "token失效"
                if (message == "token失效" || isMatched) {
                    // When DataTools.idBoolean is false, no request is sent and block gets false
                    // at once.
                    if (DataTools.idBoolean) {
                        //参数转Json数据
                        val okhttp = OkHttpClient.Builder()
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS).build()

                        val providerUrlService = Retrofit.Builder()
                            .baseUrl(ConstUrl.MAIN_URL)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(okhttp).build()
                            .create(UrlService::class.java)

                        // The four values become one JSON string, which is encrypted as a whole
                        // rather than sent as separate fields.
                        val map = mapOf<String, Any>(
                                "key1" to DataTools.id,
                                "key2" to GlobalVariable.rsaAddition(),
                                // 当前时间加 19 天（毫秒）
                                "key3" to System.currentTimeMillis() + 1641600000L,
                                "key4" to DataTools.lastLoginTime
                        )
                        val giveGson = GlobalVariable.instance.comGson.toJson(map)

                        //调取接口
                        val params = RsaUtil.encryptByPublicKeySection(giveGson, GlobalVariable.publicKey())
                        // enqueue returns at once; block runs later in Retrofit's callback, which
                        // on Android is delivered on the main thread.
                        val call4RefreshToken = providerUrlService.getToken(params.toString())
                        call4RefreshToken.enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                val mRispons = response.body()?.string()
                                // Retrofit gives a null body for an unsuccessful status, so such a
                                // reply also counts as a failed refresh.
                                if (mRispons == null) {
                                    block.invoke(false)
                                    return
                                }
                                val jRoot = JSONObject(mRispons)
                                // optString returns an empty string for a missing key and the text
                                // "null" for a JSON null, which is why both cases are checked
                                // below.
                                val getToken = jRoot.optString("data")
                                // A refused refresh answers without data: the login is over, as in
                                // Presenter's refresh, instead of failing on the missing bean below.
                                if (getToken.isNullOrEmpty() || getToken == "null") {
                                    DataTools.clearLoginInfo()
                                    EventBus.getDefault().post(LoginEvent(13))
                                    block.invoke(false)
                                    return
                                }
                                DataTools.token = getToken

                                // The data string is itself a JSON object; the bean's token
                                // replaces the raw string that was stored just above.
                                val pBean = Gson().fromJson(getToken, LoginBean::class.java)
                                DataTools.token = pBean.token//保存token
                                DataTools.isBanLogin = pBean.isBanLogin//是否禁止登录
                                DataTools.isBanSpeak = pBean.isBanSpeak//是否禁言

                                // The two flags are checked separately, so a user banned from both
                                // sees two dialogs, and only isBanLogin decides what block
                                // receives.
                                pBean.run {
                                    if (isBanSpeak == 1) {
                                        showCommonDialog(curActivity, App.strings(R.string.word_111), object : CommonDialogCallback {
                                            override fun onConfirm() {}
                                        })
                                    }
                                    if (isBanLogin == 1) {
                                        // The login is cleared and the event posted before the
                                        // dialog appears, so the logout does not wait for the user
                                        // to confirm.
                                        DataTools.clearLoginInfo()
                                        EventBus.getDefault().post(LoginEvent(13))
                                        showCommonDialog(curActivity, App.strings(R.string.word_110), object : CommonDialogCallback {
                                            override fun onConfirm() {
                                                ActivityCache.instance.finishOthersActivity(MainActivity::class.java)
                                            }
                                        })

                                        block.invoke(false)
                                    } else {
                                        // 更新token成功 - 刷新令牌
                                        block.invoke(true)
                                    }
                                }
                            }

                            // Network errors, including the 20-second timeouts, end in false
                            // without changing any stored login state.
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                block.invoke(false)
                            }
                        })
                    } else {
                        block.invoke(false)
                    }
                } else {
                    block.invoke(false)
                }
            }
        }

        /**
         * 通用消息框
         */
        fun showCommonDialog(context: Context,
                             message: String,
                             callback: CommonDialogCallback? = null) {
            val dialog = CenterRefreshTokenDialog(context)
            dialog.setData(message)
            dialog.setDialogAttr(0.8, 0.4, Gravity.CENTER)
            // With a null callback, setCallback is never called, and the dialog shows with no
            // confirm handling from here.
            callback?.let { dialog.setCallback(it) }
            dialog.show()
        }

    }

}
