/*
 * Shows a card with a sentence, an optional title and an image, plus a button that sends
 * "Achievement" to the listener. setIsOwned stores the item twice. As data it is the generic value
 * returned to the listener, and as itemKeep it is the AchievementItem read for display. The image
 * is full colour when the item is owned and grayscale otherwise. The close button only dismisses
 * the dialog.
 */
package com.renvaro.coaching.widget.dialogactivity.center

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mood.AchievementItem
import com.renvaro.coaching.databinding.DialogCenterMoodBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import com.renvaro.coaching.widget.GrayscaleTransformation

class CenterMoodDialog<T>(context: Context, listener: OnDialogClickListener<T>) :
    BaseDialog<DialogCenterMoodBinding>(context) {
    private var position = 0
    private var data: T? = null
    val listener: OnDialogClickListener<T>
    /**
     * A typed reference to the object passed to setIsOwned; data holds the same object as T.
     */
    var itemKeep: AchievementItem? = null

    init {
        this.listener = listener
    }

    override fun createBinding(layoutInflater: LayoutInflater): DialogCenterMoodBinding {
        return DialogCenterMoodBinding.inflate(layoutInflater)
    }

    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    override fun initView() {
        mBinding.close.setOnClickListener { this.dismiss() }
        // The position is always -1; data is the item from the last setIsOwned call, or null if it
        // was never called.
        mBinding.getReward.setOnClickListener {  // 前往完成成就
            listener.onDialogClick("Achievement", data, -1)
            this.dismiss()
        }
    }

    /**
     * item must be an AchievementItem at runtime, or the cast below throws ClassCastException. The cast is
     * also what lets item.isOwned compile.
     */
    fun setIsOwned(lock: Int, item: T, activity: Activity, moodTitle: String = "") {
        data = item
        this.itemKeep = item as AchievementItem
        // lock 1 shows the golden sentence; any other value shows the achievement name.
        if (lock == 1) {
            mBinding.mood.setText(itemKeep?.goldenSentence)
        } else {
            mBinding.mood.setText(itemKeep?.achievementName)
        }
        // An empty moodTitle leaves the title already in the layout unchanged.
        if (moodTitle.isNotEmpty()) {
            mBinding.moodTitle.setText(moodTitle)
        }
        // For owned items, icon_load_error is shown while the image loads and if the load fails;
        // the grayscale branch sets no placeholder.
        if (item.isOwned == 1) {
            // 已点亮
            Glide.with(context).load(GlobalVariable.imageUrl(itemKeep?.achievementUrl))
                .error(R.drawable.icon_load_error).placeholder(R.drawable.icon_load_error)
                .into(mBinding.moodImg)
        } else {
            // 未点亮
            Glide.with(context).load(GlobalVariable.imageUrl(itemKeep?.achievementUrl))
                .transform(GrayscaleTransformation()).into(mBinding.moodImg)
        }
    }
}
