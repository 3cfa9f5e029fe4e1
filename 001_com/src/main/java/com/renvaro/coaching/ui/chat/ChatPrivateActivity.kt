/*
 * Hosts the private chat layout: viewBinding supplies ActivityPrivateChatBinding to
 * NBBaseActivity, and init is empty, so this class wires up no views itself.
 */
package com.renvaro.coaching.ui.chat

import android.view.LayoutInflater

import com.renvaro.coaching.databinding.ActivityPrivateChatBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.chat.presenter.ChatPrivatePresenter

class ChatPrivateActivity : NBBaseActivity<ActivityPrivateChatBinding, ChatPrivatePresenter>() {
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityPrivateChatBinding {
        return ActivityPrivateChatBinding.inflate(layoutInflater)
    }

    override fun init() {}
}
