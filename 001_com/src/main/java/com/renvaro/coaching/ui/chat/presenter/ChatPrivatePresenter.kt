/*
 * Pairs ChatModel with ChatPrivateActivity over UrlService and declares nothing beyond what the
 * Presenter base provides.
 */
package com.renvaro.coaching.ui.chat.presenter

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.chat.ChatPrivateActivity
import com.renvaro.coaching.ui.chat.model.ChatModel

class ChatPrivatePresenter : Presenter<UrlService, ChatModel, ChatPrivateActivity>() {
}
