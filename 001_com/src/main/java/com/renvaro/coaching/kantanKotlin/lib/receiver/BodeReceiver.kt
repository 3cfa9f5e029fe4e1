/*
 * Holds no state but the callback, which runs on the thread the receiver was registered to deliver
 * on.
 */
package com.renvaro.coaching.kantanKotlin.lib.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 本地广播接收器，收到的 Intent 交给 ReceiveResult
 */
class BodeReceiver(private val result: ReceiveResult) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null Intent is dropped.
        intent?.let { result.onReceive(it) }
    }
}
