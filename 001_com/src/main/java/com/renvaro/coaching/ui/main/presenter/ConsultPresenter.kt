/*
 * Declares no members and only fixes the FgPresenter type parameters to ConsultModel, MainActivity
 * and FragmentConsult.
 */
package com.renvaro.coaching.ui.main.presenter

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.FragmentConsult
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.model.ConsultModel

class ConsultPresenter: FgPresenter<UrlService, ConsultModel, MainActivity, FragmentConsult>() {

}
