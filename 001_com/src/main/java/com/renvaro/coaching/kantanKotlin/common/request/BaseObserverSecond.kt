/*
 * Follows the same loading-dialog and error-mapping flow as BaseObserver, with two differences.
 * onSuccess receives only values that are Result instances, typed as Result<String>. Error mapping
 * has no separate HTTP 500 branch, and a single-part message is shown even when it mentions 500.
 * The dialog opens in onSubscribe after the subclass gets the Disposable, and it closes on the
 * first value, on completion, on error or after 15 seconds.
 */
package com.renvaro.coaching.kantanKotlin.common.request

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.ListUtil
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.lib.widget.LoadDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.EOFException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.greenrobot.eventbus.EventBus

abstract class BaseObserverSecond<T>(val activity: Activity, private var mMessage: String, private val isShowDialog: Boolean) : Observer<T> {
    private var mDialog: LoadDialog
    private var mHandler: Handler

    constructor(activity: Activity, isShowDialog: Boolean) : this(activity, "", isShowDialog)

    override fun onSubscribe(d: Disposable) {
        addonSubscribe(d)

        if (isShowDialog) {
            mDialog.setCanceledOnTouchOutside(true)
            mDialog.setLoadMessage(mMessage)
            mDialog.show()
            // Fallback close after 15000 ms; the stream itself is left running.
            mHandler.postDelayed({
                if (mDialog != null && mDialog.isShowing) {
                    mDialog.dismiss()
                }
            }, 15000)
        }
    }


    override fun onNext(t: T & Any) {
        // Any value that is not a Result skips onSuccess completely, but the dialog below is still
        // dismissed.
        if (t is Result<*>) {
            onSuccess((t as Result<String>?)!!)
        }

        if (mDialog != null && mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    override fun onError(e: Throwable) {
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }

        e.message?.let {
            LogUtils.e(it)
        }

        when {
            e.message != null && e.message!!.contains("code:401") -> {
                EventBus.getDefault().post("LOGIN_ERROR")
            }
            e is EOFException -> {
                onError("网络异常，请稍后重试！")
            }
            e is SocketException -> {
                onError("网络异常，请稍后重试！")
            }
            e is SocketTimeoutException -> {
                onError("网络异常，请稍后重试！")
            }
            e is UnknownHostException -> {
                onError("网络异常，请稍后重试！")
            }
            e is Exception -> {
                var eMessage = e.message
                if (!TextUtils.isEmpty(eMessage)) {
                    // "code:400, 内容:bad input" shows "bad input". Without the marker, the whole
                    // message is shown, including one that contains 500.
                    val messageArray = eMessage!!.split(", 内容:")
                    if (!ListUtil.isEmpty(messageArray)) {
                        //不空 且大于1
                        if (messageArray.size > 1) {
                            onError(messageArray[1])
                        } else { //存在但是不大于1
                            onError(messageArray[0])
                        }
                    } else {
                        onError(eMessage)
                    }
                } else {
                    onError("服务器异常，请稍后重试或联系管理员。")
                }
            }
            else -> {
                onError("发生未知错误！")
            }
        }
    }

    override fun onComplete() {
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    abstract fun addonSubscribe(d: Disposable)
    abstract fun onSuccess(value: Result<String>)

    open fun onError(message: String) {
        CgyToastUtil.showToast(activity, message)
    }

    /**
     * Must be called before onSubscribe to change the dialog text.
     */
    fun setMessage(message: String) {
        mMessage = message
    }

    fun dismiss() {
        if (mDialog != null && mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    /**
     * Each observer creates its own dialog and main-looper Handler once, and every callback reuses
     * them.
     */
    init {
        mDialog = LoadDialog(activity)
        mHandler = Handler(Looper.getMainLooper())
    }
}
