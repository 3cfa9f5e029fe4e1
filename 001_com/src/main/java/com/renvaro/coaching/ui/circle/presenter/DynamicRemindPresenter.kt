package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.DynamicRemindActivity
import com.renvaro.coaching.ui.circle.model.DynamicRemindModel

/**
 *  remind  提醒
 */
class DynamicRemindPresenter : Presenter<UrlService, DynamicRemindModel, DynamicRemindActivity>()
