/*
 * Presenter for the main activity that adds nothing beyond what the Presenter base class provides.
 */
package com.renvaro.coaching.ui.main.presenter

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.model.MainModel

class MainPresenter : Presenter<UrlService, MainModel, MainActivity>() {


}
