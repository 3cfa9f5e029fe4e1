/*
 * Binds achievement rows that show a golden sentence, an achievement image and an action button.
 * Owned items load their image through ComUtil, and all other items load it in grayscale through
 * Glide. The button's style, label and enabled state depend on isUse. Taps on the enabled button
 * go to the listener registered through setItemClickListener, which should be set before any row
 * is tapped.
 */
package com.renvaro.coaching.ui.mood.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mood.AchievementItem
import com.renvaro.coaching.databinding.ItemGoodTalkBinding
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.GrayscaleTransformation
import com.chad.library.adapter4.BaseQuickAdapter

class GoodTalkAdapter: BaseQuickAdapter<AchievementItem, GoodTalkAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemGoodTalkBinding = ItemGoodTalkBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
        : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(view: View, item: AchievementItem?, position: Int , click: Int)
    }

    /**
     * Stays null until setItemClickListener is called; taps that arrive before that are ignored.
     */
    private var mItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AchievementItem?) {
        with(holder.binding) {
            goodTalk.text=item?.goldenSentence
            // A null item also takes the grayscale branch, so only a present item with isOwned
            // equal to 1 counts as owned.
            if(item!=null && item.isOwned==1){
                ComUtil.setUserIconForUrl(context,goodImg,item?.achievementUrl,999)
            }else{
                // Achievements not yet owned are shown in grayscale
                Glide.with(context).load(GlobalVariable.imageUrl(item?.achievementUrl))
                    .transform(GrayscaleTransformation())
                    .into(goodImg)
            }

            // Both branches set the background, text colour, label and enabled state because view
            // holders are recycled, so any value left unset would carry over from the row bound
            // before.
            if(item!=null && item.isUse==1){
                goodTalkCommit.setBackgroundResource(R.drawable.corner_1000_7a_393935)
                goodTalkCommit.setTextColor(ContextCompat.getColor(context,R.color.colorD7EB61))
                goodTalkCommit.text=App.strings(R.string.word_38)
                goodTalkCommit.isEnabled = false
            }else{
                goodTalkCommit.setBackgroundResource(R.drawable.corner_1000_d7eb61)
                goodTalkCommit.setTextColor(ContextCompat.getColor(context,R.color.color000000))
                goodTalkCommit.text=App.strings(R.string.word_36)
                goodTalkCommit.isEnabled = true
                // The listener is attached only in the enabled branch, and it reports the position
                // captured when the row was bound, not one read again at click time.
                goodTalkCommit.setOnClickListener {
                    if (mItemClickListener != null) {
                        // The last argument is always 1 here, and the tapped button is passed as
                        // the view.
                        mItemClickListener!!.onItemClick(it, item,position,1)
                    }

                }
            }

        }
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }
}
