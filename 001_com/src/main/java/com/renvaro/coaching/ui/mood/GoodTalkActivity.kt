/*
 * Shows the user's owned achievements as a list of sentences, with the one currently in use
 * featured at the top. init asks the presenter for the achievement list and sets up the toolbar,
 * list and default title, and onMoodList draws whatever AchievementBean it is handed. Row clicks
 * open one of the lazily built dialogs. Each dialog reports back through onDialogClick, which
 * sends skip or wear requests, and onwearAchievement reloads the whole list. On back, the sentence
 * in moodTitle goes back to the caller as the "golden" extra.
 */
package com.renvaro.coaching.ui.mood

import android.content.Intent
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
import com.renvaro.coaching.databinding.ActivityGoodTalkBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.mood.adapter.GoodTalkAdapter
import com.renvaro.coaching.ui.mood.presenter.GoodTalkPresenter
import com.renvaro.coaching.utils.AchievementSkipUtils
import com.renvaro.coaching.widget.dialogactivity.center.CenterAchievementDetailDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterMoodDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterSignatureDialog

class GoodTalkActivity : NBBaseActivity<ActivityGoodTalkBinding, GoodTalkPresenter>(),
    OnDialogClickListener<Any>{
    /**
     * Adapter position of the latest row click, stored before any dialog is chosen.
     */
    var positionClick = 0

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityGoodTalkBinding =
        ActivityGoodTalkBinding.inflate(layoutInflater)

    /**
     * The result is set before super.onBackPressed finishes the activity, so the caller receives
     * it. If no item was in use, the text is still the word_39 default.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("golden",mBinding.moodTitle.text.toString())
        setResult(GlobalVariable.REFRESH_GOLDEN, intent)
        super.onBackPressed()

    }
    /**
     * Attached to talkList in init; only onMoodList fills it.
     */
    private var goodTalkAdapter = GoodTalkAdapter()
    override fun init() {
        onPresenter().getAchievementList()
        mBinding.tranNoBottomToolbar.toolbar.tvTitle.text =
            App.strings(R.string.word_25)
        mBinding.tranNoBottomToolbar.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mBinding.talkList.adapter = goodTalkAdapter

        mBinding.talkList.layoutManager = LinearLayoutManager(curContext())

        // Default title text; onMoodList replaces it only when some item has isUse == 1.
        mBinding.moodTitle.text = App.strings(R.string.word_39)

    }

    /**
     * Each dialog is built once, on first use, with this activity as both its context and its
     * click listener, so its clicks come back to onDialogClick. The same instance is reused for
     * every row.
     */
    private val centerAchievementDialog by lazy {
        CenterAchievementDetailDialog<Any>(this, this)
    }
    private val centerSignatureDialog by lazy {
        CenterSignatureDialog<Any>(this, this)
    }
    private val centerMoodDialog by lazy {
        CenterMoodDialog<Any>(this, this)
    }

    /**
     * One pass over data.list keeps owned items in their original order and counts them. Each item
     * with isUse == 1 overwrites the title and image, so the last such item wins. Example: 5
     * items, 2 owned, none in use gives the empty card, data_34 formatted with 2, and "5" for the
     * total.
     */
    fun onMoodList(data: AchievementBean) {

        var list =arrayListOf<AchievementItem>()
        var Owned =0
        // stays 2 while no item is in use
        var use =2
        data.list.forEachIndexed { index,item ->
            if (item.isOwned == 1){
                Owned++
                list.add(item)
            }
            if (item.isUse == 1){
                oldposition = index
                mBinding.moodTitle.text = item.goldenSentence
                // icon_mood_1 is shown while the image loads and also if it fails.
                Glide.with(this@GoodTalkActivity)
                    .load(GlobalVariable.imageUrl(item.achievementUrl))
                    .error(R.drawable.icon_mood_1)
                    .placeholder(R.drawable.icon_mood_1)
                    .into(mBinding.moodImg)
                use =1
            }
        }
        // use is still 2 only when no item had isUse == 1, so the placeholder card replaces the
        // mood card.
        if (use ==2){
            mBinding.nullMoodCard.visibility = View.VISIBLE
            mBinding.moodCard.visibility = View.GONE
        }else{
            mBinding.nullMoodCard.visibility = View.GONE
            mBinding.moodCard.visibility = View.VISIBLE
        }
        // The first count covers owned items and the second covers every item in the response,
        // owned or not.
        mBinding.getGoodTalk.text = String.format(App.strings(R.string.data_34),Owned)
        mBinding.getAllGoodTalk.text = data.list.size.toString()
        goodTalkAdapter.submitList(list)
        // The listener is replaced on every reload, so only the handler for the latest list is
        // active.
        goodTalkAdapter.setItemClickListener(object : GoodTalkAdapter.OnItemClickListener {
            override fun onItemClick(view: View, item: AchievementItem?, position: Int, click: Int) {
                positionClick = position
                // Only click code 1 opens a dialog. Owned items go to the mood dialog; everything
                // else goes to the achievement detail dialog. A null item still shows the detail
                // dialog without calling setIsOwned.
                if (click == 1) {
                    if (item != null && item.isOwned == 1){
                        centerMoodDialog.setIsOwned(1,item, this@GoodTalkActivity)
                        centerMoodDialog.setDialogAttr(0.7, Gravity.CENTER)
                        centerMoodDialog.setCanceledOnTouchOutside(true)
                        centerMoodDialog.show()
                    }else{
                        item?.let {
                            centerAchievementDialog.setIsOwned(1,it, this@GoodTalkActivity)
                        }
                        centerAchievementDialog.setDialogAttr(0.7, Gravity.CENTER)
                        centerAchievementDialog.setCanceledOnTouchOutside(true)
                        centerAchievementDialog.show()
                    }
                }
            }

        })
    }

    var oldposition = -1
    /**
     * After a wear request, the full list is fetched again so the title, image and cards match the
     * new in-use item.
     */
    fun onwearAchievement(){
       onPresenter().getAchievementList()
    }


    fun onError(error: String ) {
        CgyToastUtil.showToast(error)
    }

    /**
     * "skip" forwards the position as-is. "Achievement" needs AchievementItem data to send a wear request by
     * its id. Other types are ignored.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if (type == "skip"){
            AchievementSkipUtils.skip(position)
        }else if (type == "Achievement" && data is AchievementItem){
            onPresenter().wearAchievement(AchievementModel(data.achievementId))
        }


    }
}
