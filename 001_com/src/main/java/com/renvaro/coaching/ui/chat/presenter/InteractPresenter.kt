/*
 * Fragment presenter that ties MainModel, the MsgActivity host and FragmentInteract together over
 * UrlService. It declares no members and relies entirely on FgPresenter.
 */
package com.renvaro.coaching.ui.chat.presenter

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.chat.fragment.FragmentInteract
import com.renvaro.coaching.ui.main.model.MainModel

class InteractPresenter : FgPresenter<UrlService, MainModel, MsgActivity, FragmentInteract>() {
}
