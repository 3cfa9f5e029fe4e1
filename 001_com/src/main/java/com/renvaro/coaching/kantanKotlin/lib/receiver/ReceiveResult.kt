/*
 * A callback that receives the Intent a broadcast receiver got.
 */
package com.renvaro.coaching.kantanKotlin.lib.receiver

import android.content.Intent

/**
 * 广播接收器接收后返回
 */
interface ReceiveResult {
    fun onReceive(intent: Intent)
}
