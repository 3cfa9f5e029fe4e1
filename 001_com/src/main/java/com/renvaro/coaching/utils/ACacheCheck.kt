/*
 * Reads the sound and shock settings from ACache and, when a setting is on, plays the alert sound
 * or starts vibration.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.kantanKotlin.common.tool.ACache

object ACacheCheck {
    /**
     *  检查声音提示
     */
    fun soundCheck() {
        val sound = ACache.get(App.context).getAsString("sound")
        // An unset or empty value counts as on; any stored value other than "1" turns the alert
        // off.
        if (sound.isNullOrEmpty() || sound == "1") {
            ComUtil.playMusic(App.context, R.raw.sound)
        }
    }

    /**
     *  检查震动
     */
    fun shockCheck() {
        val shock = ACache.get(App.context).getAsString("shock")
        if (shock.isNullOrEmpty() || shock == "1") {
            ComUtil.startVibration(App.context, 1000)
        }
    }
}
