/*
 * Builds relative folder paths by nesting each one under the APP_PACKAGE prefix.
 */
package com.renvaro.coaching.utils

object FilePathConfig {
    const val APP_PACKAGE = "cgy"
    const val USER_PORTRAIT = "$APP_PACKAGE/portrait"
    const val EXAMINE = "$APP_PACKAGE/censor"
}
