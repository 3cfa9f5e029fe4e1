/*
 * Singleton of app-wide constants: the platform app ids and keys, and Android permission strings
 * grouped by feature into arrays. It also holds the mutable appID, token and appSign, which every
 * reader of this object shares.
 */
package com.renvaro.coaching.bean.base

import android.Manifest

object KeyCenter {
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    const val QQ_APP_SECRET = "YOUR_QQ_APP_SECRET"

    const val UM_APP_KEY = "YOUR_UM_APP_KEY"
    const val UM_APP_SECRET =
        "YOUR_UM_APP_SECRET"

    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"

    val GROUP_CAMERA = arrayOf(
        Manifest.permission.CAMERA
    )

    val GROUP_LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    val GROUP_AUDIO = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Pairs the media-images read permission with the external-storage write permission, while
     * GROUP_STORAGE below pairs both external-storage permissions.
     */
    val GROUP_STORAGE33: Array<String> = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val GROUP_STORAGE: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val GROUP_PHONE: Array<String> = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_PHONE_NUMBERS,
        Manifest.permission.READ_SMS
    )

    val READ_ALBUM: Array<String> = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES
    )

    /**
     * appID starts at 0 and is a var, like token and appSign, so any code may overwrite it at
     * runtime.
     */
    var appID: Long = 0L

    var token: String =
        "YOUR_TOKEN"

    var appSign: String = "YOUR_APP_SIGN"


    const val failure = "failure"
}
