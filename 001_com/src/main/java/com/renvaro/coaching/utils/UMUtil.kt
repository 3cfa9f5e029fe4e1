/*
 * Sets up Umeng analytics, the WeChat and QQ share platforms and the one-tap phone-number login
 * flow, then turns the verify SDK's token callbacks into success or failure events for one
 * registered listener. init configures the SDKs and ends in preOneKeyPage, which creates the
 * shared UMVerifyHelper bound to mTokenListener and pre-fetches the number. startCreate must
 * follow, on an Activity, to request a login token and show the styled authorization page. Token
 * results are parsed with Gson into mData and passed to dataUpdateListener, while clicks on the
 * page's controls either close it or close it and open PwdActivity. The helper lives in the
 * companion object, so all callers share it, and until preOneKeyPage runs every helper call here
 * does nothing.
 */
package com.renvaro.coaching.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.common.UMLoginBean
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.ui.login.PwdActivity
import com.google.gson.Gson
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.view.UMAuthUIConfig
import java.io.File
import java.io.FileOutputStream

/**
 * Private constructor: the single instance is obtained only through getInstance.
 */
class UMUtil private constructor(){
    /**
     * Holds the latest parsed token result, success or failure, and is replaced on every token
     * callback.
     */
    var mData: UMLoginBean? = null

    companion object {
        /**
         * Volatile together with the double check in getInstance keeps other threads from seeing a
         * half-built instance.
         */
        @Volatile
        private var instance: UMUtil? = null
        /**
         * Assigned in preOneKeyPage and null before that, so the safe calls in other methods skip
         * silently.
         */
        private var umVerifyHelper: UMVerifyHelper? = null

        /**
         * Double-checked locking: the outer check avoids taking the lock once the instance exists,
         * and the inner check stops two threads that both saw null from each creating an instance.
         */
        fun getInstance(): UMUtil {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = UMUtil()
                    }
                }
            }
            return instance!!
        }
        /**
         * Read-only access to the shared helper for code outside this class.
         */
        val verifyHelper: UMVerifyHelper?
            get() = umVerifyHelper
    }
    /**
     * Only one listener is kept, so a later setOnDataUpdateListener call replaces the earlier one.
     */
    private var dataUpdateListener: OnDataUpdateListener? = null
    fun setOnDataUpdateListener(listener: OnDataUpdateListener) {
        this.dataUpdateListener = listener
    }
    interface OnDataUpdateListener {
        fun onDataSuccess(data: UMLoginBean?)
        fun onDataFailed(data: UMLoginBean?)

    }
    /**
     * Handed to UMVerifyHelper.getInstance in preOneKeyPage, so it receives the results of
     * getLoginToken in startCreate.
     */
    val mTokenListener: UMTokenResultListener = object : UMTokenResultListener {
        override fun onTokenSuccess(s: String?) {
            println("Token 获取成功: $s")
            val gson = Gson()
            mData = gson.fromJson(s, UMLoginBean::class.java)
            // Success is forwarded only when the parsed bean has a non-empty token; otherwise no
            // listener method is called at all.
            if (!mData!!.token.isNullOrEmpty()){
                dataUpdateListener?.onDataSuccess(mData)
            }
        }
        override fun onTokenFailed(s: String?) {
            println("Token 获取失败: $s")
            val gson = Gson()
            // The failure payload is parsed the same way and forwarded whatever it contains.
            mData = gson.fromJson(s, UMLoginBean::class.java)
            dataUpdateListener?.onDataFailed(mData)
        }
    }

    /**
     * Call once before startCreate, because it ends by creating the verify helper that startCreate
     * relies on.
     */
    fun init(){
        UMConfigure.init(App.context, "UMENG_APPKEY_PLACEHOLDER", ComUtil.getApkChannel(),UMConfigure.DEVICE_TYPE_PHONE,"UMENG_SECRET_PLACEHOLDER")
        UMConfigure.setLogEnabled(true)
        PlatformConfig.setWeixin("WEIXIN_APP_ID_PLACEHOLDER", "WEIXIN_APP_SECRET_PLACEHOLDER")
        PlatformConfig.setWXFileProvider("com.renvaro.coaching.fileprovider")
        PlatformConfig.setQQZone("QQ_APP_ID_PLACEHOLDER", "QQ_APP_KEY_PLACEHOLDER")
        PlatformConfig.setQQFileProvider("com.renvaro.coaching.fileprovider")
        Tencent.setIsPermissionGranted(true)
        preOneKeyPage()
    }
    fun preOneKeyPage(){
        umVerifyHelper = UMVerifyHelper.getInstance(App.context, mTokenListener)
        // Pre-fetches the phone number with a 3000 ms timeout so the later authorization page
        // opens faster; the outcome is only logged.
        umVerifyHelper?.accelerateLoginPage(3000,object : UMPreLoginResultListener {
            override fun onTokenSuccess(s: String?) {
                LogUtils.d("预取号成功！$s")
            }

            override fun onTokenFailed(s: String?, s1: String?) {
                LogUtils.d("预取号失败！$s1")
            }
        })
    }
    /**
     * If preOneKeyPage has not run, every call here is skipped and no page appears.
     */
    fun startCreate(mActivity: Activity){
        // Clears custom XML views registered earlier, so the page is built only from the config
        // below.
        umVerifyHelper?.removeAuthRegisterXmlConfig()
        umVerifyHelper?.setAuthSDKInfo("UMENG_SECRET_PLACEHOLDER")
        umVerifyHelper?.checkEnvAvailable(2)
        umVerifyHelper?.setLoggerEnable(true)
        umVerifyHelper?.closeAuthPageReturnBack(true)
        // Requests the token with a 50000 ms timeout; the result arrives through mTokenListener,
        // not as a return value.
        umVerifyHelper?.getLoginToken(App.context, 50000)
        // Clicks on the authorization page's controls are routed to mAuthUIControlClickListener.
        umVerifyHelper?.setUIClickListener(mAuthUIControlClickListener)
        var drawable: Drawable? = ContextCompat.getDrawable(mActivity, R.drawable.bg_auth_ui)
        // The logo is written to a file because the builder takes an image path rather than a
        // resource id.
        var logoImagePath=saveDrawableToFile(mActivity, R.mipmap.ic_launcher)
        umVerifyHelper?.setAuthUIConfig(
            UMAuthUIConfig.Builder()
                .setPageBackgroundDrawable(drawable)
                .setLogoImgPath(logoImagePath)
                .setNavColor(mActivity.getResources().getColor(R.color.color0E181C,mActivity.theme))
                .setNavText("一键登录")
                .setNavTextColor(mActivity.getResources().getColor(R.color.colorF1F1F1,mActivity.theme))
                .setNumberColor(mActivity.getResources().getColor(R.color.colorF1F1F1,mActivity.theme))
                .setStatusBarHidden(true)
                .setPrivacyOffsetY_B(50)

                .create()
        )
    }
    /**
     * Closes the authorization page and its loading indicator; both calls are skipped if the
     * helper was never created.
     */
    fun onDestroy(){
        umVerifyHelper?.quitLoginPage()
        umVerifyHelper?.hideLoginLoading()
    }
    /**
     * Inflates auth_login_layout as a full-width view centred vertically; the RelativeLayout is
     * passed only to resolve layout params, and the view is not attached to it.
     */
    private fun createLandDialogCustomSwitchView(mActivity: Activity): View {
        val landScapeView1 = LayoutInflater.from(mActivity).inflate(R.layout.auth_login_layout, RelativeLayout(mActivity), false)
        val landParamsSwitch1 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        landParamsSwitch1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        landScapeView1.setLayoutParams(landParamsSwitch1)
        return landScapeView1
    }
    /**
     * Decodes the resource and writes it as PNG to logo.png in the app's external Pictures
     * directory, overwriting the file on each call.
     */
    private fun saveDrawableToFile(context: Context, drawableId: Int): String {
        // 从 Drawable 资源中获取 Bitmap
        val bitmap = BitmapFactory.decodeResource(context.resources, drawableId)
        // 创建文件路径
        val file: File = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "logo.png")
        // A write failure is printed and swallowed, and the path is still returned.
        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file.absolutePath // 返回文件的路径
    }
    /**
     * Codes other than 700001 and 700000 are ignored, and a null code matches neither branch.
     */
    var mAuthUIControlClickListener: UMAuthUIControlClickListener = object : UMAuthUIControlClickListener {
        // 700001 关闭授权页并跳转密码登录页，700000 仅关闭授权页
        override fun onClick(code: String?, context: Context?, jsonString: String?) {
            if (TextUtils.equals("700001", code?:"")){
                umVerifyHelper?.quitLoginPage()
                umVerifyHelper?.hideLoginLoading()
                var intent= Intent(App.context, PwdActivity::class.java)
                // The activity is started from the application context, which has no task of its
                // own, so NEW_TASK is required.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.context.startActivity(intent)
            }else if (TextUtils.equals("700000", code?:"")){
                umVerifyHelper?.quitLoginPage()
                umVerifyHelper?.hideLoginLoading()
            }
        }
    }
}
