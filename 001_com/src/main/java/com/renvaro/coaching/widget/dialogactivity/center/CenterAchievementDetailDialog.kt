/*
 * Displays one achievement and, when its claim button is tapped, sends the claim back to the
 * caller through the listener. setIsOwned fills the bound views and keeps the item in itemKeep.
 * The click handler set up in initView reads itemKeep and sends its achievementNumber with the
 * action "skip". When lock is 1 the dialog shows only the sentence and image. Otherwise the title
 * and condition are shown, and the owned flag chooses between a full-colour image with a
 * completion date and a grayscale image with the claim button.
 */
package com.renvaro.coaching.widget.dialogactivity.center

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mood.AchievementItem
import com.renvaro.coaching.databinding.DialogCenterAchievementBinding
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import com.renvaro.coaching.widget.GrayscaleTransformation

/**
 * Shows one AchievementItem achievement. setIsOwned must run before the reward button is tapped, otherwise a
 * tap only dismisses.
 */
class CenterAchievementDetailDialog<T>(context: Context, listener: OnDialogClickListener<T>) :
    BaseDialog<DialogCenterAchievementBinding>(context) {
    private var position = 0
    private var data: T? = null
    val listener: OnDialogClickListener<T>
    /**
     * Set by setIsOwned; the reward click passes its achievementNumber to the listener in the
     * position argument.
     */
    var itemKeep: AchievementItem? = null

    init {
        this.listener = listener
    }

    override fun createBinding(layoutInflater: LayoutInflater): DialogCenterAchievementBinding {
        return DialogCenterAchievementBinding.inflate(layoutInflater)
    }

    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    override fun initView() {
        // The "skip" callback fires only if itemKeep was set; the dialog dismisses in either case.
        mBinding.getReward.setOnClickListener {
            // 确定领取
            if (itemKeep != null) {
                listener.onDialogClick(
                    "skip", data, itemKeep!!.achievementNumber
                )
            }
            this.dismiss()
        }
    }

    fun setIsOwned(lock: Int, item: AchievementItem, activity: Activity) {
        this.itemKeep = item
        // With lock 1, only the sentence and a full-colour image are set, so the title, condition,
        // time and button visibility stay as the layout or an earlier call left them.
        if (lock == 1) {
            mBinding.goodTalk.setText("成就金句" + item.goldenSentence)
            Glide.with(activity).load(GlobalVariable.imageUrl(item.achievementUrl)).into(
                mBinding.iconLock
            )
        } else {
            mBinding.title.setText(item.achievementName)
            // For example, condition "Log 7 days" and name "Starter" produce "Log 7
            // days,你将获得【Starter】成就".
            mBinding.achievementNum.setText(item.achievementCondition + ",你将获得【" + item.achievementName + "】成就")
            if (item.isOwned == 1) {
                // 已点亮
                Glide.with(activity).load(GlobalVariable.imageUrl(item.achievementUrl)).into(
                    mBinding.iconLock
                )
                // Owned items hide the claim button, though its label is still set.
                mBinding.getReward.setVisibility(View.GONE)
                mBinding.getReward.setText(App.strings(R.string.word_58))

                mBinding.goodTalk.setText(App.strings(R.string.word_176) + item.goldenSentence)

                // The date line appears only when achievementCompletionTime is neither null nor
                // empty; it is formatted by DateUtils.timeToYhd and followed by word_177.
                if(!item.achievementCompletionTime.isNullOrEmpty()){
                    mBinding.time.setVisibility(View.VISIBLE)
                    mBinding.time.setText(
                        DateUtils.timeToYhd(item.achievementCompletionTime) + App.strings(R.string.word_177)
                    )
                }else{
                    mBinding.time.setVisibility(View.GONE)
                }

            } else {
                // 未点亮
                mBinding.getReward.setVisibility(View.VISIBLE)
                // Items not yet owned hide the golden sentence behind "???" and show the image in
                // grayscale.
                mBinding.goodTalk.setText("???")
                mBinding.time.setVisibility(View.GONE)
                // Unlike the other branches, this load goes through the dialog's context, not the
                // activity passed in.
                Glide.with(context)
                    .load(GlobalVariable.imageUrl(item.achievementUrl))
                    .transform(GrayscaleTransformation())
                    .into(mBinding.iconLock)
                mBinding.getReward.setText(App.strings(R.string.word_58))
            }
        }
    }
}
