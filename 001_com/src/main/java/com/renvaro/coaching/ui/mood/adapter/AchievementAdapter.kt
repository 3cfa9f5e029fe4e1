/*
 * Binds AchievementItem rows for a RecyclerView through BaseQuickAdapter. onCreateViewHolder
 * inflates each row into a VH, and onBindViewHolder fills the icon, name, condition and completion
 * line, then wires the clicks. Every click goes to the one listener set through
 * setItemClickListener. The completion line shows only when achievementCompletionTime is
 * non-empty, and its wording depends on what DateUtils.getDaysBetweenDates returns.
 */
package com.renvaro.coaching.ui.mood.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mood.AchievementItem
import com.renvaro.coaching.databinding.ItemAchievementBinding
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.GrayscaleTransformation
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Rows for AchievementItem. Owned entries show a full-colour icon and the rest a grayscale one.
 */
class AchievementAdapter : BaseQuickAdapter<AchievementItem, AchievementAdapter.VH>() {


    /**
     * The default parameter inflates with attachToParent false, leaving RecyclerView to attach the
     * row itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemAchievementBinding = ItemAchievementBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AchievementItem?) {
        val binding = holder.binding
        // Owned icons load through ComUtil.setUserIconForUrl with 999; other icons load through
        // Glide with GrayscaleTransformation applied.
        if (item?.isOwned == 1) {
            ComUtil.setUserIconForUrl(context, binding.goodImg, item?.achievementUrl, 999)
        } else {
            Glide.with(context)
                .load(GlobalVariable.imageUrl(item?.achievementUrl))
                .transform(GrayscaleTransformation())
                .into(binding.goodImg)
        }
        binding.achievementTitle.text = item?.achievementName
        binding.achievementCondition.text = item?.achievementCondition

        // All four views share one handler, so a tap on the row or any of its texts reports the
        // same item and position.
        listOf(
            binding.itemAchievement,
            binding.achievementTitle,
            binding.achievementCondition,
            binding.achievementOverCondition
        ).forEach {
            it.setOnClickListener {
                // The position is read from the holder when the click happens.
                val pos = holder.bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION when the holder no longer maps to an
                // adapter item, for example during removal; such taps are dropped.
                if (pos != RecyclerView.NO_POSITION) {
                    mItemClickListener?.onItemClick(it, item, pos, 1)
                }
            }
        }
        // A null or empty completion time hides the line entirely, so a recycled row does not keep
        // stale text.
        if (item?.achievementCompletionTime.isNullOrEmpty()){
            binding.achievementOverCondition.visibility = View.GONE
        }else{
            binding.achievementOverCondition.visibility = View.VISIBLE
            if (item?.isOwned ==1){
                if (item.achievementCompletionTime.isNullOrEmpty()){
                    binding.achievementOverCondition.text=String.format(App.strings(R.string.data_38),item.canReceiveFrequency)
                }else{
                    // The result is compared as a string. "0" selects data_35 with only
                    // canReceiveFrequency; anything else, say "3", selects data_36 formatted with
                    // canReceiveFrequency and "3".
                    val date =DateUtils.getDaysBetweenDates(item.achievementCompletionTime)
                    if (date == "0"){
                        binding.achievementOverCondition.text=String.format(App.strings(R.string.data_35),item.canReceiveFrequency)
                    }else{
                        binding.achievementOverCondition.text=String.format(App.strings(R.string.data_36),item.canReceiveFrequency,date)
                    }

                }

            }else{
                if (item?.achievementCompletionTime.isNullOrEmpty()){
                    binding.achievementOverCondition.text=String.format(App.strings(R.string.data_38), item?.canReceiveFrequency)
                }else{
                    // Same day-count check as the owned branch; toString() turns the nullable time
                    // into a non-null argument.
                    val date2 =DateUtils.getDaysBetweenDates(item?.achievementCompletionTime.toString())
                    if (date2 == "0"){
                        binding.achievementOverCondition.text=String.format(App.strings(R.string.data_35),item?.canReceiveFrequency)
                    }else{
                        binding.achievementOverCondition.text=String.format(App.strings(R.string.data_36),item?.canReceiveFrequency,date2)
                    }

                }
            }


        }

    }

    /**
     * Holds a single listener; until one is set, clicks do nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null

    /**
     * define interface
     */
    interface OnItemClickListener {
        /**
         * click is the action code; this adapter always passes 1, which GoodTalkActivity-style
         * handlers test before opening a dialog.
         */
        fun onItemClick(view: View, item: AchievementItem?, position: Int, click: Int)
    }

    /**
     * 监听事件传递
     */
    fun setItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }
}
