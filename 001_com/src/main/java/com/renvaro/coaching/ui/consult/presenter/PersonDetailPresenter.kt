package com.renvaro.coaching.ui.consult.presenter

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.consult.fragment.PersonDetailFragment
import com.renvaro.coaching.ui.consult.model.ConsultDetailModel

/**
 * 描述        个人资料
 */
class PersonDetailPresenter : FgPresenter<UrlService, ConsultDetailModel, ConsultDetailActivity, PersonDetailFragment>() {
}
