/*
 * Shows the coach evaluation screen. init makes the toolbar's navigation icon close the screen and
 * sets the title from a string resource. It also attaches a rating listener to the EvaluateStart
 * star widget.
 */
package com.renvaro.coaching.ui.chat

import android.view.LayoutInflater

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ActivityChatEvaluateBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.chat.presenter.ChatEvaluatePresenter
import com.renvaro.coaching.widget.custom.EvaluateStart

class ChatEvaluateActivity : NBBaseActivity<ActivityChatEvaluateBinding, ChatEvaluatePresenter>() {
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityChatEvaluateBinding {
        return ActivityChatEvaluateBinding.inflate(layoutInflater)
    }

    override fun init() {
        var b = mBinding

        // Tapping the navigation icon calls finish(), returning to the previous screen.
        b.tranNoBottomToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }

        b.tranNoBottomToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_243)
        // onRatingChanged gets the widget and the new rating as a Float on each change.
        b.evaluateStart.setOnRatingChangeListener(object : EvaluateStart.OnRatingChangeListener{
            override fun onRatingChanged(view: EvaluateStart, rating: Float) {
                //TODO  rating 得到星星个数
            }

        })
    }
}
