/*
 * Provides a base presenter that binds a view, a Retrofit service holder, an ACache and a model
 * created by reflection from the subclass's second type argument, and builds RxJava observers that
 * turn server Result objects into success or error callbacks. One of the init overloads must run
 * before any observer factory, because each factory calls onBodeUI(), which dereferences mBodeUI
 * with !!. Every observer hands its Disposable to addDisposable, so dispose() cancels all of them
 * together. onBaseObserver2 adds a token-refresh path: on a token error it sends an encrypted
 * getToken call, stores the new token in DataTools and subscribes to the original observable
 * again. onBaseObserver instead clears login info and posts LoginEvent(13) right away.
 */
package com.renvaro.coaching.kantanKotlin.lib.mvp.impl

import android.content.Context
import android.content.Intent
import android.view.Gravity

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.login.LoginBean
import com.renvaro.coaching.kantanKotlin.common.model.Action
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.BaseObserver
import com.renvaro.coaching.kantanKotlin.common.request.BaseObserverSecond
import com.renvaro.coaching.kantanKotlin.common.request.IRetrofitService
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.common.util.StringUtil
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.kantanKotlin.lib.IActivity
import com.renvaro.coaching.kantanKotlin.lib.mvp.IContract
import com.renvaro.coaching.kantanKotlin.lib.bean.EventMessage
import com.renvaro.coaching.net.ConstUrl
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.net.ResponseErrorListener
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.utils.RsaUtil
import com.renvaro.coaching.widget.dialogactivity.center.CenterRefreshTokenDialog
import com.renvaro.coaching.widget.dialogactivity.center.CommonDialogCallback
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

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

/**
 * The second type argument must be a concrete class with a no-arg constructor, because initModel
 * reads it from the subclass's generic superclass and instantiates it. A subclass that leaves the
 * arguments as type variables fails the ParameterizedType or Class cast during init.
 */
abstract class Presenter<IREQUESTSERVICE, M : Model<*>, IVIEW : IActivity> : IContract.IPresenter {
    /**
     * Created lazily by addDisposable and set back to null by dispose(), so it is never a disposed
     * container that new subscriptions are added to.
     */
    private var compositeDisposable: CompositeDisposable? = null
    protected var bodeServer: IRetrofitService<*>? = null
    protected var mBodeUI: IVIEW? = null
    private var mBodeGSON: Gson? = null
    /**
     * onDestroy clears this field, and onBodeACAche rebuilds it from the view's current activity
     * on the next access.
     */
    private var mBodeACAche: ACache? = null
    /**
     * Set by initModel to the second actual type argument. onBodeModel casts it to Class, so it
     * may be read only after init; before that, the lateinit access throws.
     */
    private lateinit var mType: Type
    /**
     * Holds the model created during init. It stays null if instantiation throws
     * IllegalAccessException or InstantiationException, which initModel only prints.
     */
    private var mBodeMO: M? = null
    /**
     * Holds requests deferred by executeWithTokenRetry, keyed by the caller's request key.
     */
    private val pendingRequests = mutableMapOf<String, () -> Unit>()

    /**
     * bodeUI is cast to the view type without a runtime check of the concrete generic, so a
     * mismatched view shows up only where a subclass uses it. The order matters: the view and
     * cache are set before initModel, and initEnd runs last, so overrides see a fully wired
     * presenter.
     */
    fun init(bodeUI: IActivity, bodeServer: IRetrofitService<*>) {
        mBodeUI = bodeUI as IVIEW
        this.bodeServer = bodeServer
        mBodeGSON = Gson()
        mBodeACAche = ACache.get(bodeUI.curActivity())
        initModel(bodeUI, bodeServer)
        initEnd()
    }

    /**
     * Hook run at the end of either init overload, after the model exists; it is empty by default.
     */
    open fun initEnd() {}

    /**
     * Performs the same setup for an AppCompatActivity. The cast to IActivity throws
     * ClassCastException when the activity does not implement IActivity.
     */
    fun init(bodeUI: AppCompatActivity, bodeServer: IRetrofitService<*>) {
        val activity = bodeUI as IActivity
        mBodeUI = activity as IVIEW
        this.bodeServer = bodeServer
        mBodeGSON = Gson()
        mBodeACAche = ACache.get(activity.curActivity())
        initModel(activity, bodeServer)
        initEnd()
    }

    /**
     * Releases the cache and Gson and forwards onDestroy to the model. Subscriptions held in
     * compositeDisposable are cancelled separately, through dispose().
     */
    override fun onDestroy() {
        mBodeACAche = null
        mBodeGSON = null
        if (mBodeMO != null) {
            mBodeMO!!.onDestroy()
        }
    }

    /**
     * Leaves every field unset. init must be called before onBodeUI or any observer factory, or
     * the !! dereferences throw.
     */
    constructor() {}

    /**
     * Runs init during construction. initModel reads javaClass, which is already the concrete
     * subclass at this point, so its type arguments are available.
     */
    constructor(bodeUI: IActivity, bodeServer: IRetrofitService<*>) {
        init(bodeUI, bodeServer)
    }

    /**
     * Returns null after onDestroy, because onDestroy clears mBodeGSON and nothing here recreates
     * it.
     */
    protected fun onBodeGson(): Gson? {
        return mBodeGSON
    }

    private val compositeDisposable2 = CompositeDisposable()

    /**
     * When the cache is null, for example after onDestroy, it is rebuilt from the view's current
     * activity. Callers therefore get a non-null ACache as long as the view is set.
     */
    protected fun onBodeACAche(): ACache {
        if (mBodeACAche == null) {
            mBodeACAche = ACache.get(onBodeUI().curActivity())
        }
        return mBodeACAche!!
    }

    /**
     * Returns the model built during init. If that model is null, each call creates a new instance
     * of the stored type that has not been given init and is not kept in mBodeMO.
     */
    protected fun onBodeModel(): M {
        var model = mBodeMO
        if (model == null) {
            model = (mType as Class<*>).newInstance() as M
        }
        return model
    }

    /**
     * Cancels every subscription added through addDisposable and drops the container. A second
     * call does nothing because of the null check.
     */
    override fun dispose() {
        if (compositeDisposable != null) {
            compositeDisposable!!.dispose()
            compositeDisposable = null
        }
    }

    /**
     * genericSuperclass is the parameterization of this object's direct superclass, and index 1 is
     * that superclass's second type argument. The ParameterizedType cast sits outside the try, so
     * a ClassCastException from it propagates out of init.
     */
    private fun initModel(bodeUI: IActivity, service: IRetrofitService<*>) {
        val type = javaClass.genericSuperclass
        // 因为可以要拿到子类固定的数据类型，这里要用type，不能用class
        val types = (type as ParameterizedType).actualTypeArguments
        try {
            mType = types[1]
            // Needs a no-arg constructor on the model class that newInstance can reach. The new
            // model then receives the view's current activity and the same service the presenter
            // got.
            mBodeMO = (mType as Class<*>).newInstance() as M
            if (mBodeMO != null) {
                mBodeMO!!.init(bodeUI.curActivity(), service)
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
    }

    /**
     * Throws NullPointerException when called before init.
     */
    protected fun onBodeUI(): IVIEW {
        return mBodeUI!!
    }

    /**
     * Shortcut that passes the fixed message "加载中~" to the three-argument overload.
     */
    protected fun <T> onBaseObserver(
        isShowDialog: Boolean,
        successBack: CALLBACKImpl<T>
    ): BaseObserver<T> {
        return onBaseObserver(isShowDialog, "加载中~", successBack)
    }

    /**
     * Plain observer with no inspection of the result. Every item from onNext or onSuccess goes to
     * successBack with false as the first argument, and errors follow BaseObserver's own handling.
     */
    protected fun <T> onBaseObserver(
        isShowDialog: Boolean,
        message: String,
        successBack: CALLBACKImpl<T>?
    ): BaseObserver<T> {
        return object : BaseObserver<T>(
            onBodeUI().curActivity(),
            message,
            isShowDialog
        ) {
            /**
             * Registers the subscription with this presenter so that dispose() can cancel it.
             */
            override fun addonSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: T) {
                successBack?.run(false, t)
            }

            /**
             * Unlike onBaseObserver2, this onNext forwards the item unchanged, without checking
             * any Result code.
             */
            override fun onNext(o: T & Any) {
                successBack?.run(false, o)
            }
        }
    }

    /**
     * 通用通知弹窗
     */
    fun showCommonDialog(
        context: Context,
        message: String,
        callback: CommonDialogCallback? = null
    ) {
        // A new dialog is built and configured on every call, but it is shown only while the
        // static CenterRefreshTokenDialog.showDialog is false. After showing, the flag is set to
        // true, so several observers reaching this point together show a single dialog.
        val dialog = CenterRefreshTokenDialog(context)
        dialog.setData(message)
        dialog.setDialogAttr(0.8, Gravity.CENTER)
        callback?.let { dialog.setCallback(it) }
        if (!CenterRefreshTokenDialog.showDialog) {
            dialog.show()
            CenterRefreshTokenDialog.showDialog = true
        }
    }

    /**
     * 刷新token期间暂存请求，否则直接执行
     */
    protected fun executeWithTokenRetry(
        requestKey: String,
        request: () -> Unit
    ) {
        // While isRefreshingToken is true, the request is stored instead of run. A later request
        // with the same key replaces the earlier one in the map.
        if (isRefreshingToken) {
            // 存储等待重试的请求
            pendingRequests[requestKey] = request
        } else {
            request()
        }
    }

    /**
     * Read by executeWithTokenRetry. The onNext refresh path in onBaseObserver2 sets it to false
     * once a new token is stored.
     */
    protected var isRefreshingToken = false
    /**
     * Holds epoch milliseconds of the last refresh attempt. With 0, the first token error always
     * passes the interval check, since the current time minus 0 is far above 2000.
     */
    protected var lastTokenRefreshTime = 0L
    protected val REFRESH_INTERVAL = 2000L // 至少间隔2秒才允许再次刷新

    /**
     * Builds an observer whose result handling can retry the request. A Result with code -101 or
     * 417, or with msg or message equal to "token失效", starts a token refresh; the observable
     * passed in is then subscribed again, so it must be able to issue the request a second time.
     * Code 502 only shows a toast, 500 goes to errorBack, and any other code goes to successBack.
     */
    protected fun <T> onBaseObserver2(
        observable: Observable<T>,
        isShowDialog: Boolean = false,
        isErrorBus: Boolean = false,
        message: String = "请稍后~",
        successBack: CALLBACKImpl<in T>? = null,
        errorBack: ResponseErrorListener,
    ): BaseObserver<T> {
        val jsonBodyJSON = JSONObject()
        if (DataTools.id.toInt() != -1) {
            jsonBodyJSON.put("token", DataTools.token)
        }
        // The message and isShowDialog are handed to BaseObserver, which calls the overrides
        // below.
        return object : BaseObserver<T>(onBodeUI().curActivity(),message, isShowDialog) {
            override fun addonSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: T) {
                successBack?.run(false, t)
            }

            override fun onNext(o: T & Any) {
                // Every emitted item must be a Result; anything else throws ClassCastException
                // here, inside onNext.
                val result = o as Result<*>
                // 特殊处理 token 过期
                val isTokenExpired = (result.msg != null && result.msg == "token失效") || // 兼容接口错误字段
                        (result.message != null && result.message == "token失效") // 使用统一的 message 字段

                // Codes -101 and 417 count as a token error just like the msg or message text. The
                // refresh itself runs only when DataTools.getIdBoolean() is true.
                if (-101 == result.code || isTokenExpired || 417 == result.code) {
                    // A refresh starts at most once per REFRESH_INTERVAL. With the last refresh at
                    // 10000 ms and another expiry at 11500 ms, 1500 < 2000, so no refresh starts.
                    // That response is reported through errorBack instead.
                    if ( DataTools.getIdBoolean() ) {
                        // 获取当前时间
                        val currentTime = System.currentTimeMillis()
                        // 检查当前时间是否超过上次刷新时间加上刷新间隔
                        if (currentTime - lastTokenRefreshTime >= REFRESH_INTERVAL) {
                            // 立即更新lastTokenRefreshTime，这样即使在回调未完成前也不允许再次刷新
                            lastTokenRefreshTime = currentTime

                            // Builds a separate Retrofit with its own OkHttpClient and 20-second
                            // timeouts for each refresh, so the refresh call does not go through
                            // the presenter's bodeServer.
                            val retrofit = Retrofit.Builder()
                                .baseUrl(ConstUrl.getMAIN_URL())
                                .addConverterFactory(GsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .client(
                                    OkHttpClient.Builder()
                                        .connectTimeout(20, TimeUnit.SECONDS)
                                        .readTimeout(20, TimeUnit.SECONDS)
                                        .build()
                                )
                                .build()

                            // The payload holds the user id, GlobalVariable.rsaAddition(), the
                            // current time shifted by a fixed offset, and the last login time. It
                            // is serialized with the shared Gson and encrypted with
                            // GlobalVariable.publicKey() through RsaUtil.
                            val json = mapOf(
                                "key1" to DataTools.id,
                                "key2" to GlobalVariable.rsaAddition(),
                                "key3" to System.currentTimeMillis() + 1641600000L,
                                "key4" to DataTools.lastLoginTime
                            )

                            val jsonString = GlobalVariable.instance.comGson.toJson(json)
                            val ciphertext =
                                RsaUtil.encryptByPublicKeySection(jsonString, GlobalVariable.publicKey())
                            LogUtils.e("Presenter:getToken")
                            val getToken: Call<ResponseBody> = retrofit.create(UrlService::class.java)
                                .getToken(ciphertext.toString())
                            // enqueue runs the call asynchronously, so the callbacks below run
                            // after onNext has returned. They still read the original result to
                            // produce error text.
                            getToken.enqueue(object : Callback<ResponseBody> {
                                override fun onResponse(
                                    call: Call<ResponseBody>,
                                    response: Response<ResponseBody>
                                ) {
                                    // response.body() is null for a non-2xx reply. JSONObject then
                                    // cannot parse the text, and the catch below reports the
                                    // original error.
                                    val jsonObject = response.body()?.string()
                                    try {
                                        // getString throws when "data" is missing, which also
                                        // lands in the catch. A JSON null comes back as the text
                                        // "null", which is why that literal is checked next.
                                        val tokenString = JSONObject(jsonObject).getString("data")
                                        if (tokenString.isNullOrEmpty() || tokenString == "null") {
                                            // When no usable token comes back, login info is
                                            // cleared, LoginEvent(13) is posted on the default
                                            // EventBus, and the original server text is reported.
                                            DataTools.clearLoginInfo()
                                            EventBus.getDefault().post(LoginEvent(13))
                                            // This picks result.msg when it is non-empty,
                                            // otherwise message.
                                            if (!result.msg.isNullOrEmpty()) {
                                                errorBack.onError(result.msg.toString())
                                            } else {
                                                errorBack.onError(result.message.toString())
                                            }
                                            return
                                        }

                                        // The data value is parsed into LoginBean. The new token
                                        // goes into DataTools before any dialog or retry, so the
                                        // retried request can read it.
                                        val loginBean = Gson().fromJson(tokenString, LoginBean::class.java)
                                        DataTools.token = loginBean.token
                                        isRefreshingToken = false
                                        DataTools.isBanLogin = loginBean.isBanLogin
                                        DataTools.isBanSpeak = loginBean.isBanSpeak
                                        // A speaking ban shows a notice but still goes on to the
                                        // retry. Confirming the notice stores "speech" = "1" in
                                        // the activity's cache.
                                        if(loginBean.isBanSpeak==1){
                                            showCommonDialog(onBodeUI()!!.curActivity(),App.strings(R.string.word_111)
                                                , object : CommonDialogCallback {
                                                    override fun onConfirm() {
                                                        ACache.get(onBodeUI()!!.curActivity()).put("speech", "1")
                                                    }
                                                })
                                        }
                                        // A login ban clears login info, posts LoginEvent(13) and
                                        // returns without a retry. If the speaking notice was
                                        // shown just before, showDialog is already true, so this
                                        // second dialog is not shown.
                                        if(loginBean.isBanLogin==1){
                                            DataTools.clearLoginInfo()
                                            EventBus.getDefault().post(LoginEvent(13))
                                            showCommonDialog(onBodeUI()!!.curActivity(),App.strings(R.string.word_110)
                                                    ,object : CommonDialogCallback {
                                                        override fun onConfirm() {
                                                            ActivityCache.instance.finishOthersActivity(MainActivity::class.java)
                                                        }
                                                    })
                                            return
                                        }
                                        //执行重试逻辑
                                        observable.subscribe(
                                            onBaseObserverSecond<T>(
                                                successBack = CALLBACKImpl({
                                                        // The retry subscribes to the same observable
                                                        // through onBaseObserverSecond. Its Result<String>
                                                        // is cast back to T and passed to successBack with
                                                        // true, the same flag a normal success gets in
                                                        // onNext.
                                                        isShowDialog: Boolean,
                                                        v: Result<String> ->
                                                    successBack?.run(true, v as T)
                                                })
                                                ,errorBack = CALLBACKImpl({
                                                        // A failed retry ignores its own error text and
                                                        // reports the original result's msg, or its message
                                                        // when msg is empty.
                                                        _: Boolean,
                                                        _: String ->
                                                    if (!result.msg.isNullOrEmpty()) {
                                                        errorBack.onError(result.msg.toString())
                                                    } else {
                                                        errorBack.onError(result.message.toString())
                                                    }
                                                })
                                            )
                                        )
                                    } catch (e: Exception) {
                                        // Any exception while reading or parsing the refresh reply
                                        // ends here, and the original text is reported.
                                        if (!result.msg.isNullOrEmpty()) {
                                            errorBack.onError(result.msg.toString())
                                        } else {
                                            errorBack.onError(result.message.toString())
                                        }
                                        return
                                    }
                                }

                                override fun onFailure(
                                    call: Call<ResponseBody>,
                                    throwable: Throwable
                                ) {
                                    // A network failure or timeout of the refresh reports the
                                    // original text. lastTokenRefreshTime keeps the new value, so
                                    // no further refresh starts for 2000 ms.
                                    if (!result.msg.isNullOrEmpty()) {
                                        errorBack.onError(result.msg.toString())
                                    } else {
                                        errorBack.onError(result.message.toString())
                                    }
                                }
                            })
                        } else {
                            if (!result.msg.isNullOrEmpty()) {
                                errorBack.onError(result.msg.toString())
                            } else {
                                errorBack.onError(result.message.toString())
                            }
                        }
                    }else if (DataTools.getIdBoolean()){
                        successBack?.run(false, o)
                    }else {
                        // With getIdBoolean() false, no refresh is attempted, and the original
                        // text goes to errorBack.
                        if (!result.msg.isNullOrEmpty()) {
                            errorBack.onError(result.msg.toString())
                        } else {
                            errorBack.onError(result.message.toString())
                        }
                    }
                } else {
                    // 普通错误处理
                    if (result.code == 502) {
                        // A 502 only shows a toast; neither successBack nor errorBack runs for it.
                        CgyToastUtil.showToast(App.strings(R.string.word_181))
                    }else if (result.code == 500) {
                        // The text comes from msg and falls back to message. When both are null,
                        // the reported text is "null".
                        if (!result.msg.isNullOrEmpty()) {
                            errorBack.onError(result.msg.toString())
                        } else {
                            errorBack.onError(result.message.toString())
                        }
                    }else{
                        // Every other code, including success codes, goes to successBack with true
                        // as the first argument.
                        successBack?.run(true, o)
                    }
                }
            }

            /**
             * The error text is matched exactly. When getIdBoolean() is false, or the throttle
             * window is still open, a token error goes to errorBack without a refresh.
             */
            override fun onError(message: String) {
                // 检查是否是token相关错误
                val isTokenError = message == "token失效" ||
                        message == "token非法"

                // Follows the same refresh steps as onNext, but with 5-second timeouts, and every
                // failure reports this error message rather than a Result's text.
                if (isTokenError) {
                    if (DataTools.getIdBoolean()) {
                        // 获取当前时间
                        val currentTime = System.currentTimeMillis()
                        // 检查当前时间是否超过上次刷新时间加上刷新间隔
                        if (currentTime - lastTokenRefreshTime >= REFRESH_INTERVAL) {
                            lastTokenRefreshTime = currentTime
                            val retrofit = Retrofit.Builder()
                                .baseUrl(ConstUrl.getMAIN_URL())
                                .addConverterFactory(GsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .client(
                                    OkHttpClient.Builder()
                                        .connectTimeout(5, TimeUnit.SECONDS)
                                        .readTimeout(5, TimeUnit.SECONDS)
                                        .build()
                                )
                                .build()

                            val json = mapOf(
                                "key1" to DataTools.id,
                                "key2" to GlobalVariable.rsaAddition(),
                                "key3" to System.currentTimeMillis() + 1641600000L,
                                "key4" to DataTools.lastLoginTime
                            )

                            val jsonString = GlobalVariable.instance.comGson.toJson(json)
                            val ciphertext =
                                RsaUtil.encryptByPublicKeySection(jsonString, GlobalVariable.publicKey())
                            val getToken: Call<ResponseBody> = retrofit.create(UrlService::class.java)
                                .getToken(ciphertext.toString())
                            getToken.enqueue(object : Callback<ResponseBody> {
                                override fun onResponse(
                                    call: Call<ResponseBody>,
                                    response: Response<ResponseBody>
                                ) {
                                    val jsonObject = response.body()?.string()
                                    // A null body or bad JSON is reported through errorBack.
                                    val tokenString = try {
                                        // The text of the refresh reply must be a JSON object with
                                        // a "data" key; otherwise the original message is
                                        // reported.
                                        JSONObject(jsonObject).getString("data")
                                    } catch (e: Exception) {
                                        errorBack.onError(message)
                                        return
                                    }
                                    if (tokenString.isNullOrEmpty() || tokenString == "null") {
                                        DataTools.clearLoginInfo()
                                        EventBus.getDefault().post(LoginEvent(13))
                                        errorBack.onError(message)
                                        return
                                    }
                                    val loginBean = Gson().fromJson(tokenString, LoginBean::class.java)
                                    // Stores the new token before the ban checks, so a banned
                                    // user's token is still written and then cleared by
                                    // clearLoginInfo.
                                    DataTools.token = loginBean.token
                                    DataTools.isBanLogin = loginBean.isBanLogin
                                    DataTools.isBanSpeak = loginBean.isBanSpeak
                                    if (loginBean.isBanSpeak == 1) {
                                        showCommonDialog(
                                            onBodeUI()!!.curActivity(),
                                            App.strings(R.string.word_111),
                                            object : CommonDialogCallback {
                                                override fun onConfirm() {
                                                    ACache.get(onBodeUI()!!.curActivity())
                                                        .put("speech", "1")
                                                }
                                            }
                                        )
                                    }
                                    if (loginBean.isBanLogin == 1) {
                                        DataTools.clearLoginInfo()
                                        EventBus.getDefault().post(LoginEvent(13))
                                        showCommonDialog(
                                            onBodeUI()!!.curActivity(),
                                            App.strings(R.string.word_110),
                                            object : CommonDialogCallback {
                                                override fun onConfirm() {
                                                    ActivityCache.instance.finishOthersActivity(
                                                        MainActivity::class.java
                                                    )
                                                }
                                            }
                                        )
                                        return
                                    }
                                    //执行重试逻辑
                                    observable.subscribe(
                                        onBaseObserverSecond<T>(
                                            successBack = CALLBACKImpl({
                                                    isShowDialog: Boolean,
                                                    v: Result<String> ->
                                                successBack?.run(true, v as T)
                                            })
                                            ,errorBack = CALLBACKImpl({
                                                    // The retry's own error text is passed on here,
                                                    // whereas the retry in onNext reports the original
                                                    // result's text.
                                                    b: Boolean,
                                                    s: String ->
                                                errorBack.onError(s)
                                            })
                                        )
                                    )
                                }

                                override fun onFailure(
                                    call: Call<ResponseBody>,
                                    throwable: Throwable
                                ) {
                                    // A refresh that fails at the network level reports the
                                    // original message. The timestamp set above still blocks
                                    // another refresh for 2000 ms.
                                    errorBack.onError(message)
                                }
                            })
                        } else {
                            errorBack.onError(message)
                        }
                    } else {
                        errorBack.onError(message)
                    }
                } else if (message.equals("HTTP 502 Bad Gateway")) {
                    // 502错误特殊处理
                    if(!dialogOpen && !CenterRefreshTokenDialog.showDialog) {
                        // dialogOpen stops a second 502 dialog from being queued until the user
                        // confirms the first one. While the dialog's shared showDialog flag is
                        // set, nothing is queued.
                        dialogOpen = true
                        showCommonDialog(onBodeUI()!!.curActivity(),App.strings(R.string.word_181)
                                ,object : CommonDialogCallback {
                                    override fun onConfirm() {
                                        dialogOpen = false
                                    }
                                })
                    }
                } else if (message.contains("500")) {
                    // Matches "500" anywhere in the text, for example "HTTP 500 Internal Server
                    // Error", and sends it to errorBack.
                    errorBack.onError(message)
                } else if (isErrorBus) {
                    // With isErrorBus set, the error is published on the default EventBus as an
                    // EventMessage tagged with the view's session, instead of going to errorBack.
                    val eventMessage = EventMessage<Any>()
                    eventMessage.code = mBodeUI!!.getSession()
                    eventMessage.message = message
                    EventBus.getDefault().post(eventMessage)
                } else {
                    errorBack.onError(message)
                }
            }
        }

    }

    /**
     * Uses the same dispatch as onBaseObserver2 but never refreshes a token: a token error clears
     * login info, posts LoginEvent(13) and reports through errorBack. Both callbacks are optional,
     * and when one is null the matching outcome is dropped.
     */
    protected fun <T> onBaseObserver(
        observable: Observable<T>,
        isShowDialog: Boolean = false,
        isErrorBus: Boolean = false,
        message: String? = "",
        successBack: CALLBACKImpl<in T>? = null,
        errorBack: CALLBACKImpl<String>? = null
    ): BaseObserver<T> {
        // Shadows the parameter, so a null message becomes the empty string both for BaseObserver
        // and for the token-error report.
        val message = message ?: ""
        val jsonBodyJSON = JSONObject()
        if (DataTools.id.toInt() != -1) {
            jsonBodyJSON.put("token", DataTools.token)
        }
        return object : BaseObserver<T>(onBodeUI().curActivity(),message, isShowDialog) {
            override fun addonSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: T) {
                successBack?.run(false, t)
            }

            override fun onNext(o: T & Any) {
                val result = o as Result<*>
                // 特殊处理 token 过期
                val isTokenExpired = (result.msg != null && result.msg == "token失效") // 兼容接口错误字段
                        || (result.message != null && result.message == "token失效") // 使用统一的 message 字段

                if (-101 == result.code || isTokenExpired || 417 == result.code) {
                    DataTools.clearLoginInfo()
                    EventBus.getDefault().post(LoginEvent(13))
                    // Reports the message given to this factory, not the server's text. With the
                    // default "", the callback receives "".
                    errorBack?.run(false, message)
                } else {
                    // 普通错误处理
                    if (result.code == 502) {
                        CgyToastUtil.showToast(App.strings(R.string.word_181))
                    }else if (result.code == 500) {
                        if (!result.msg.isNullOrEmpty()) {
                            // A 500 result reports msg when it is non-empty and message otherwise,
                            // with false as the first argument.
                            errorBack?.run(false, result.msg.toString())
                        } else {
                            errorBack?.run(false, result.message.toString())
                        }
                    }else{
                        // Any code other than the token codes, 502 and 500 goes to successBack
                        // with true as the first argument.
                        successBack?.run(true, o)
                    }
                }
            }

            override fun onError(message: String) {
                // Uses an exact match on the two token texts, as onBaseObserver2 does, but clears
                // login info right away instead of refreshing.
                val isTokenError = message == "token失效" || message == "token非法"

                if (isTokenError) {
                    DataTools.clearLoginInfo()
                    EventBus.getDefault().post(LoginEvent(13))
                    errorBack?.run(false, message)
                } else if (message.equals("HTTP 502 Bad Gateway")){
                    // Uses the same 502 dialog guard as onBaseObserver2, sharing both the
                    // dialogOpen field and the static showDialog flag.
                    if(!dialogOpen && !CenterRefreshTokenDialog.showDialog) {
                        dialogOpen = true
                        showCommonDialog(onBodeUI()!!.curActivity(),App.strings(R.string.word_181)
                                , object : CommonDialogCallback {
                                    override fun onConfirm() {
                                        dialogOpen = false
                                    }
                                })
                    }
                } else if (message.contains("500")){
                    errorBack?.run(false, message)
                } else {
                    // isErrorBus applies only to errors that are not token, 502 or 500 errors.
                    if (isErrorBus) {
                        val eventMessage = EventMessage<Any>()
                        eventMessage.code = mBodeUI!!.getSession()
                        eventMessage.message = message
                        EventBus.getDefault().post(eventMessage)
                    } else {
                        errorBack?.run(false, message)
                    }
                }
            }
        }
    }
    /**
     * Shared by every observer this presenter builds, so one unconfirmed 502 dialog blocks new
     * ones for all requests until its confirm resets the flag.
     */
    var dialogOpen:Boolean=false

    /**
     * The same observer for callers that name the success and failure callbacks their own way
     * (or pass them by position): the first callback given of each kind is used.
     */
    protected fun <T> onBaseObserver(
        call: Observable<T>,
        success: CALLBACKImpl<in T>? = null, error: CALLBACKImpl<String>? = null,
        callbackSuccess: CALLBACKImpl<in T>? = null, callbackFail: CALLBACKImpl<String>? = null,
        onNext: CALLBACKImpl<in T>? = null, onFailed: CALLBACKImpl<String>? = null,
        onSuccess: CALLBACKImpl<in T>? = null, onError: CALLBACKImpl<String>? = null,
        success_do: CALLBACKImpl<in T>? = null, error_do: CALLBACKImpl<String>? = null,
        callFault: CALLBACKImpl<in T>? = null, failure: CALLBACKImpl<String>? = null,
        callback: CALLBACKImpl<in T>? = null, fail: CALLBACKImpl<String>? = null,
        onSuccessCallback: CALLBACKImpl<in T>? = null, onErrorCallback: CALLBACKImpl<String>? = null,
        discreteAction: CALLBACKImpl<in T>? = null, errorMsgAction: CALLBACKImpl<String>? = null,
        CALLBACK: CALLBACKImpl<in T>? = null, ERROR: CALLBACKImpl<String>? = null
    ): BaseObserver<T> {
        // Each Elvis chain takes the first non-null callback in parameter order. Passing both
        // success and callback, for example, uses success.
        val successBack: CALLBACKImpl<in T>? = success ?: callbackSuccess ?: onNext ?: onSuccess
            ?: success_do ?: callFault ?: callback ?: onSuccessCallback ?: discreteAction ?: CALLBACK
        val errorBack: CALLBACKImpl<String>? = error ?: callbackFail ?: onFailed ?: onError
            ?: error_do ?: failure ?: fail ?: onErrorCallback ?: errorMsgAction ?: ERROR
        // Everything else uses the defaults of the main overload: no dialog, no event bus, and an
        // empty message.
        return onBaseObserver<T>(observable = call, successBack = successBack, errorBack = errorBack)
    }

    /** onBaseObserver2 with the callbacks by position or named callBack / errorListener. */
    protected fun <T> onBaseObserver2(
        observable: Observable<T>,
        callBack: CALLBACKImpl<in T>?,
        errorListener: ResponseErrorListener
    ): BaseObserver<T> = onBaseObserver2(observable, false, false, "请稍后~", callBack, errorListener)

    /**
     * onSuccess here receives the unwrapped Result (the retried answer, through successBack). A
     * failure reports its message through errorBack, or on EventBus when isErrorBus is set.
     */
    protected fun <T> onBaseObserverSecond(
        isShowDialog: Boolean = false,
        isErrorBus: Boolean = false,
        message: String = "请稍后~",
        successBack: CALLBACKImpl<Result<String>>? = null,
        errorBack: CALLBACKImpl<String>? = null
    ): BaseObserverSecond<T> {
        // Used for the retry subscription. onSuccess receives a Result<String>, which the callers
        // above cast back to T. Its Disposable also goes through addDisposable, so dispose()
        // cancels a pending retry.
        return object : BaseObserverSecond<T>(onBodeUI().curActivity(),message, isShowDialog) {
            override fun addonSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: Result<String>) {
                successBack?.run(false, t as Result<String>)
            }

            override fun onError(message: String) {
                if (isErrorBus) {
                    val eventMessage = EventMessage<Any>()
                    eventMessage.code = mBodeUI!!.getSession()
                    eventMessage.message = message
                    EventBus.getDefault().post(eventMessage)
                } else {
                    errorBack?.run(false, message)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    /**
     * If dispose() has set the container to null, this creates a new one, so observers subscribed
     * after a dispose are tracked again.
     */
    fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(disposable)
    }

    /**
     * Throws RuntimeException when action is empty. The intent goes through LocalBroadcastManager,
     * so only receivers registered in this process for the same action get it, with the session
     * and the optional result as extras.
     */
    override fun postBroadcast(session: String, action: String, result: Result<*>?) {
        if (StringUtil.isEmpty(action)) throw RuntimeException("无广播Action")
        val intent = Intent()
        intent.action = action
        result?.let { intent.putExtra(Action.RESULT, it) }
        intent.putExtra(Action.SESSION, session)
        LocalBroadcastManager.getInstance(onBodeUI()!!.curContext()).sendBroadcast(intent)
    }
}
