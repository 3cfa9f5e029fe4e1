/*
 * Shows an achievement wall. init requests the list from AchievementPresenter, and onMoodList
 * splits the items into an owned adapter and a not-owned adapter, fills the counters and shows the
 * item marked in use in the header. Tapping an item opens a mood dialog for owned items or a
 * detail dialog otherwise. A dialog click of type "Achievement" asks the presenter to wear that
 * item. onwearAchievement moves the in-use mark inside the owned adapter, using oldposition for
 * the previous item and positionClick for the tapped one, so both must index the owned list.
 */
package com.renvaro.coaching.ui.mood

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.AchievementModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mood.AchievementBean
import com.renvaro.coaching.bean.mood.AchievementItem
import com.renvaro.coaching.databinding.ActivityMoodAchievementBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.mood.adapter.AchievementAdapter
import com.renvaro.coaching.ui.mood.presenter.AchievementPresenter
import com.renvaro.coaching.utils.AchievementSkipUtils
import com.renvaro.coaching.widget.dialogactivity.center.CenterAchievementDetailDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterMoodDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterSignatureDialog

class AchievementActivity :
    NBBaseActivity<ActivityMoodAchievementBinding, AchievementPresenter>(),
    OnDialogClickListener<Any> {
    /**
     * Two instances of the same adapter: one for items with isOwned == 1 and one for all the rest.
     * onwearAchievement only touches the owned one.
     */
    private var unlockAchievementAdapter = AchievementAdapter()
    private var lockAchievementAdapter = AchievementAdapter()
    /**
     * Built lazily on first use, and each receives this activity for both constructor arguments.
     */
    private val centerAchievementDialog by lazy {
        CenterAchievementDetailDialog<Any>(
            this,
            this
        )
    }
    private val centerSignatureDialog by lazy {
        CenterSignatureDialog<Any>(
            this,
            this
        )
    }
    private val centerMoodDialog by lazy { CenterMoodDialog<Any>(this, this) }

    /**
     * Stays -1 until onMoodList finds an item with isUse == 1, and then holds that item's index
     * within the owned list.
     */
    var oldposition = -1
    /**
     * Index in the owned adapter of the last tapped item. Only the owned list's listener sets it,
     * so a tap in the locked list leaves the previous value.
     */
    var positionClick = 0

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMoodAchievementBinding {
        return ActivityMoodAchievementBinding.inflate(layoutInflater)
    }


    override fun init() {


        onPresenter().getAchievementList()

        mBinding.tranNoBottomToolbar.toolbar.tvTitle.text = App.strings(R.string.word_54)
        mBinding.tranNoBottomToolbar.toolbar.toolbar.setNavigationOnClickListener(View.OnClickListener {
            finish()
        })
        mBinding.unlockAchievementList.adapter = unlockAchievementAdapter
        mBinding.unlockAchievementList.layoutManager = LinearLayoutManager(curContext())

        mBinding.lockAchievementList.adapter = lockAchievementAdapter
        mBinding.lockAchievementList.layoutManager = LinearLayoutManager(curContext())


    }

    /**
     * Walks data.list once. For example, the items [owned, not owned, owned and in use] give two
     * owned items, one locked item, achievementNum 2 and oldposition 1.
     */
    fun onMoodList(data: AchievementBean) {
        val lockList = mutableListOf<AchievementItem>()
        val unlockList = mutableListOf<AchievementItem>()
        var achievementNum = 0

        data.list.forEachIndexed { index, item9 ->
            if (item9.isOwned == 1) {
                //已拥有成就墙
                achievementNum++
                unlockList.add(item9)
            } else {
                //未拥有成就墙
                lockList.add(item9)
            }
            if (item9.isUse == 1) {
                //显示当前使用中的成就
                oldposition = if (item9.isOwned == 1) unlockList.size - 1 else -1
                // The header is filled only when some item is in use; otherwise moodEmpty keeps
                // its layout visibility.
                mBinding.moodEmpty.visibility = View.GONE
                mBinding.moodTitle.visibility = View.VISIBLE
                mBinding.moodTitle.text = item9.achievementName
                mBinding.description.visibility = View.VISIBLE
                mBinding.description.text = item9.goldenSentence
                Glide.with(this)
                    .load(
                        GlobalVariable.imageUrl(item9.achievementUrl)
                    )
                    .error(R.drawable.icon_mood_1)
                    .placeholder(R.drawable.icon_mood_1)
                    .into(mBinding.moodImg)

                mBinding.moodTxt.setButtonText(App.strings(R.string.linshi_20))
                mBinding.moodLl.visibility = View.VISIBLE

            }

        }
        // data_34 is a format string that receives the owned count. The total and locked counts
        // are derived, so 10 items with 3 owned show 10 and 7.
        mBinding.getUnlockAchievement.text = String.format(
            App.strings(R.string.data_34),
            achievementNum
        )
        mBinding.getAllUnlockAchievement.text = data.list.size.toString()
        mBinding.getAllLockAchievement.text = (data.list.size - achievementNum).toString()
        unlockAchievementAdapter.submitList(unlockList)
        unlockAchievementAdapter.setItemClickListener(object :
            AchievementAdapter.OnItemClickListener {
            override fun onItemClick(view: View, item: AchievementItem?, position: Int, click: Int) {
                positionClick = position
                // Only click == 1 opens a dialog; other click values are ignored.
                if (click == 1) {
                    // Owned items open the mood dialog with code 2 and the word_60 text. Other
                    // items open the detail dialog, which is shown even when item is null, because
                    // only setIsOwned is guarded.
                    if (item != null && item.isOwned == 1) {
                        centerMoodDialog.setIsOwned(
                            2,
                            item,
                            this@AchievementActivity,
                            App.strings(R.string.word_60)
                        )
                        centerMoodDialog.setDialogAttr(0.7, Gravity.CENTER)
                        centerMoodDialog.setCanceledOnTouchOutside(true)
                        centerMoodDialog.show()
                    } else {
                        item?.let { centerAchievementDialog.setIsOwned(2, item, this@AchievementActivity) }
                        centerAchievementDialog.setDialogAttr(0.7, Gravity.CENTER)
                        centerAchievementDialog.setCanceledOnTouchOutside(true)
                        centerAchievementDialog.show()
                    }
                }

            }
        })
        lockAchievementAdapter.submitList(lockList)
        lockAchievementAdapter.setItemClickListener(object :
            AchievementAdapter.OnItemClickListener {
            // Makes the same dialog choice as the owned list, but leaves positionClick unchanged.
            override fun onItemClick(view: View, item: AchievementItem?, position: Int, click: Int) {
                if (click == 1) {
                    if (item != null && item.isOwned == 1) {
                        centerMoodDialog.setIsOwned(
                            2,
                            item,
                            this@AchievementActivity,
                            App.strings(R.string.word_60)
                        )
                        centerMoodDialog.setDialogAttr(0.7, Gravity.CENTER)
                        centerMoodDialog.setCanceledOnTouchOutside(true)
                        centerMoodDialog.show()
                    } else {
                        item?.let { centerAchievementDialog.setIsOwned(2, item, this@AchievementActivity) }
                        centerAchievementDialog.setDialogAttr(0.7, Gravity.CENTER)
                        centerAchievementDialog.setCanceledOnTouchOutside(true)
                        centerAchievementDialog.show()
                    }
                }
            }
        })
    }

    /**
     * The old item is set to isUse 2 before the tapped one is set to 1. Tapping the item already
     * in use (same index) therefore ends with isUse 1.
     */
    fun onwearAchievement() {
        //切换当前使用的成就
        unlockAchievementAdapter.getItem(oldposition)?.isUse = 2
        unlockAchievementAdapter.notifyItemChanged(oldposition)
        unlockAchievementAdapter.getItem(positionClick)?.isUse = 1
        unlockAchievementAdapter.notifyItemChanged(positionClick)
        // Keeps the new index so the next switch clears this item.
        oldposition = positionClick
        mBinding.moodEmpty.visibility = View.GONE
        mBinding.moodTitle.visibility = View.VISIBLE
        mBinding.moodTitle.text = unlockAchievementAdapter.getItem(positionClick)?.achievementName
        mBinding.description.visibility = View.VISIBLE
        mBinding.description.text = unlockAchievementAdapter.getItem(positionClick)?.goldenSentence
        Glide.with(this)
            .load(
                GlobalVariable.imageUrl(
                    unlockAchievementAdapter.getItem(positionClick)?.achievementUrl

                )

            )
            .error(R.drawable.icon_mood_1)
            .placeholder(R.drawable.icon_mood_1)
            .into(mBinding.moodImg)

        mBinding.moodTxt.setButtonText(App.strings(R.string.linshi_20))
        mBinding.moodLl.visibility = View.VISIBLE
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    /**
     * "skip" navigates by position, and "Achievement" asks to wear the item only when data is an
     * AchievementItem. Any other type does nothing.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if (type == "skip") {
            AchievementSkipUtils.skip(position)
        } else if (type == "Achievement") {
            //更换成就墙
            if (data is AchievementItem) {
                // Only the achievementId is sent. The visible switch happens in onwearAchievement,
                // which reads positionClick rather than this data.
                onPresenter().wearAchievement(AchievementModel(data.achievementId))
            }
        }
    }
}
