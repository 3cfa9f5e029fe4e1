/*
 * Ties MinePersonalActivity to LoginModel and UrlService through the base Presenter, adding no
 * methods of its own.
 */
package com.renvaro.coaching.ui.login.presenter

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.login.model.LoginModel
import com.renvaro.coaching.ui.mine.MinePersonalActivity

class MinePresenter : Presenter<UrlService, LoginModel, MinePersonalActivity>()
