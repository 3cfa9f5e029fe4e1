/*
 * Binds MsgModel to ChatCoachAvtivity over UrlService and declares no members, so everything comes
 * from Presenter.
 */
package com.renvaro.coaching.ui.chat.presenter

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.chat.ChatCoachAvtivity
import com.renvaro.coaching.ui.chat.model.MsgModel

class ChatCoachPresenter : Presenter<UrlService, MsgModel, ChatCoachAvtivity>() {
}
