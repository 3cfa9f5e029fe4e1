package com.renvaro.coaching.utils

import android.util.Base64

/**
 * Base64 for RsaUtil's keys, signatures and cipher text: encode writes one line (no wrap);
 * decode also reads text that carries line breaks.
 */
object Base64Utils {

    fun encode(data: ByteArray): String {
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    fun decode(data: String): ByteArray {
        return Base64.decode(data, Base64.DEFAULT)
    }
}
