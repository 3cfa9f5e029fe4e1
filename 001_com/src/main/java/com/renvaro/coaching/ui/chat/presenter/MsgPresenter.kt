/*
 * Couples MsgModel with MsgActivity over UrlService and adds no members beyond those of Presenter.
 */
package com.renvaro.coaching.ui.chat.presenter

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.chat.model.MsgModel

class MsgPresenter : Presenter<UrlService, MsgModel, MsgActivity>() {
}
