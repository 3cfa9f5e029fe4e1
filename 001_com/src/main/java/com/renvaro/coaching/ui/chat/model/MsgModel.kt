/*
 * Empty model over UrlService that adds no requests of its own.
 */
package com.renvaro.coaching.ui.chat.model

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.UrlService

class MsgModel : Model<UrlService>() {
}
