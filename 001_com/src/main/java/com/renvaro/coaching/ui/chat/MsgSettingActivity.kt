/*
 * Lets the user toggle nine notification preferences, each a checkable view backed by an ACache
 * string entry under its own key. init restores each view from its stored value, then installs a
 * click listener that writes the state back as "1" or "0". Every key follows the same
 * read-then-listen pattern. Nothing is written until the user taps a view, so an untouched key
 * stays absent and its view keeps the layout default on each visit.
 */
package com.renvaro.coaching.ui.chat

import android.view.LayoutInflater
import com.renvaro.coaching.databinding.ActivityMsgSettingBinding
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.chat.presenter.MsgPresenter

class MsgSettingActivity : NBBaseActivity<ActivityMsgSettingBinding, MsgPresenter>(), OnDialogClickListener<Any> {

    override fun viewBinding(inflater: LayoutInflater): ActivityMsgSettingBinding = ActivityMsgSettingBinding.inflate(inflater)

    override fun init() {
        //使用viewbinding
        val mBinding = mBinding
        // A missing or empty entry leaves the view at its layout default. Any stored value other
        // than "1" turns it off: a stored "1" checks sound, while a stored "0" unchecks it.
        if(!ACache.get(this).getAsString("sound").isNullOrEmpty()){
            var sound: Boolean =ACache.get(this).getAsString("sound").equals("1")
            mBinding.sound.isChecked = sound
        }
        // The value stored is whatever isChecked reads when the click is handled, so the cache
        // follows the view's state as it stands after the tap.
        mBinding.sound.setOnClickListener {
            ACache.get(curContext()).put("sound", if (mBinding.sound.isChecked) "1" else "0")
        }

        if(!ACache.get(this).getAsString("shock").isNullOrEmpty()){
            var shock: Boolean =ACache.get(this).getAsString("shock").equals("1")
            mBinding.shock.isChecked = shock
        }
        mBinding.shock.setOnClickListener {
            ACache.get(curContext()).put("shock", if (mBinding.shock.isChecked) "1" else "0")
        }

        // The same restore rule applies to this key and each one after it. The local name sound is
        // reused here, but it holds the value for strangeUser.
        if(!ACache.get(this).getAsString("strangeUser").isNullOrEmpty()){
            var sound: Boolean =ACache.get(this).getAsString("strangeUser").equals("1")
            mBinding.strangeUser.isChecked = sound
        }
        mBinding.strangeUser.setOnClickListener {
            ACache.get(curContext()).put("strangeUser", if (mBinding.strangeUser.isChecked) "1" else "0")
        }

        if(!ACache.get(this).getAsString("invite").isNullOrEmpty()){
            var sound: Boolean =ACache.get(this).getAsString("invite").equals("1")
            mBinding.invite.isChecked = sound
        }
        mBinding.invite.setOnClickListener {
            ACache.get(curContext()).put("invite", if (mBinding.invite.isChecked) "1" else "0")
        }

        if(!ACache.get(this).getAsString("answerMe").isNullOrEmpty()){
            var sound: Boolean =ACache.get(this).getAsString("answerMe").equals("1")
            mBinding.answerMe.isChecked = sound
        }
        mBinding.answerMe.setOnClickListener {
            ACache.get(curContext()).put("answerMe", if (mBinding.answerMe.isChecked) "1" else "0")
        }

        if(!ACache.get(this).getAsString("commentLike").isNullOrEmpty()){
            var sound: Boolean =ACache.get(this).getAsString("commentLike").equals("1")
            mBinding.commentLike.isChecked = sound
        }
        mBinding.commentLike.setOnClickListener {
            ACache.get(curContext()).put("commentLike", if (mBinding.commentLike.isChecked) "1" else "0")
        }

        if(!ACache.get(this).getAsString("follow").isNullOrEmpty()){
            var sound: Boolean =ACache.get(this).getAsString("follow").equals("1")
            mBinding.follow.isChecked = sound
        }
        mBinding.follow.setOnClickListener {
            ACache.get(curContext()).put("follow", if (mBinding.follow.isChecked) "1" else "0")
        }

        if(!ACache.get(this).getAsString("dayPush").isNullOrEmpty()){
            var sound: Boolean =ACache.get(this).getAsString("dayPush").equals("1")
            mBinding.dayPush.isChecked = sound
        }
        mBinding.dayPush.setOnClickListener {
            ACache.get(curContext()).put("dayPush", if (mBinding.dayPush.isChecked) "1" else "0")
        }

        // system is the last of the nine keys. Adding a preference means repeating this restore
        // block and its listener with a new key and view.
        if(!ACache.get(this).getAsString("system").isNullOrEmpty()){
            var sound: Boolean =ACache.get(this).getAsString("system").equals("1")
            mBinding.system.isChecked = sound
        }
        mBinding.system.setOnClickListener {
            ACache.get(curContext()).put("system", if (mBinding.system.isChecked) "1" else "0")
        }

    }
    /**
     * Required by OnDialogClickListener. No dialog type changes anything on this screen.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if(type == "setting"){
        }
    }
}
