/*
 * Binds MineSettingShieldActivity to UrlService and MineModel through the generic Presenter and
 * declares no members, so any behaviour comes from that base class.
 */
package com.renvaro.coaching.ui.mine.presenter

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.mine.MineSettingShieldActivity
import com.renvaro.coaching.ui.mine.model.MineModel

class MineSettingShieldPresenter : Presenter<UrlService,MineModel,MineSettingShieldActivity>(){


}
