/*
 * Kotlin extensions for the UI layer: an Rx helper, an EditText setter and click throttles.
 * dispatchDefault subscribes upstream work on the IO scheduler and delivers results on the Android
 * main thread. Both singleClick overloads store the last accepted click time in a View tag through
 * lastClickTime. That means the throttle state lives on the view, and both overloads share it.
 */
package com.renvaro.coaching.kantanKotlin.lib

import android.text.Editable
import android.view.View
import android.widget.Checkable
import android.widget.EditText

import com.renvaro.coaching.kantanKotlin.lib.util.DoubleClickUtil
import com.renvaro.coaching.kantanKotlin.lib.util.OnItemClickListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//线程调用
fun <T> Observable<T>.dispatchDefault(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * EditText 设置字符串
 */
fun EditText.textStr(str: String) {
    this.text = Editable.Factory.getInstance().newEditable(str)
}

//监听双次点击
fun <T> OnItemClickListener<T>.onDoubleItemClick(view: View, item: T, position: Int) {
    // The item click is forwarded only when DoubleClickUtil reports this is not a fast repeat.
    if (!DoubleClickUtil.isFastDoubleClick()) {
        this.onItemClick(view, item, position)
    }
}

fun <T : View> T.singleClick(time: Long = 1000, block: (T) -> Unit) {
    val listener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = this@singleClick.lastClickTime//记录上次点击的时间，并拿出来比较
            // Checkable views skip the throttle. With time 1000 and a last click at 5000, a click
            // at 5600 gives 600, which is not above 1000, so it is dropped. A click at 6100 gives
            // 1100 and passes.
            if ((currentTime - lastClickTime > time || this@singleClick is Checkable)) {
                // Only accepted clicks update the stored time, so dropped clicks do not extend the
                // window.
                this@singleClick.lastClickTime = currentTime//当前点击时间存入
                block(this@singleClick)//执行逻辑操作
            }
        }
    }
    setOnClickListener(listener)
}


fun <T : View> T.singleClick(
        onClickListener: View.OnClickListener,
        time: Long = 1000L) {
    setOnClickListener { v ->
        val currentTime: Long = System.currentTimeMillis()
        if (currentTime - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTime
            // The receiver view is passed to the listener, not the v argument.
            onClickListener.onClick(this)
        }
    }
}

// 上次点击时间，保存在 View 的 tag 中
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0
