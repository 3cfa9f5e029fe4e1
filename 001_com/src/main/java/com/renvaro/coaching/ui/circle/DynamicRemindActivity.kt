/*
 * Hosts a screen that inflates ActivityDynamicRemindBinding and pairs it with
 * DynamicRemindPresenter through NBBaseActivity. Its init does no setup.
 */
package com.renvaro.coaching.ui.circle

import android.view.LayoutInflater
import com.renvaro.coaching.databinding.ActivityDynamicRemindBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.circle.presenter.DynamicRemindPresenter

class DynamicRemindActivity : NBBaseActivity<ActivityDynamicRemindBinding, DynamicRemindPresenter>(){

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityDynamicRemindBinding {
        return ActivityDynamicRemindBinding.inflate(layoutInflater)
    }

    override fun init() {
    }


}
