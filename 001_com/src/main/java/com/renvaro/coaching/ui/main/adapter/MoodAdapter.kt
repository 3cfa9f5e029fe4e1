/*
 * Shows mood choices as images in a RecyclerView. Selected items also show a background view and
 * play a short scale-and-lift animation each time they are bound. A null item binds nothing.
 */
package com.renvaro.coaching.ui.main.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mood.MoodChoseItem
import com.renvaro.coaching.databinding.ItemMoodBinding
import com.chad.library.adapter4.BaseQuickAdapter

class MoodAdapter(
) : BaseQuickAdapter<MoodChoseItem, MoodAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemMoodBinding = ItemMoodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MoodChoseItem?) {
        // The image loads for every item, selected or not, with Glide's DATA disk cache strategy.
        item?.let { mood->
            Glide.with(context)
                .load(GlobalVariable.imageUrl(mood.url))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.binding.moodImg)
            if (mood.select){
                // The animation is built and started inside bind, so every rebind of a selected
                // item replays it.
                holder.binding.moodBg.visibility = View.VISIBLE

                // 创建两个缩放动画
                val scaleUpX =
                    ObjectAnimator.ofFloat(holder.binding.moodImg, "scaleX", 1.0f, 1.3f)
                val scaleUpY =
                    ObjectAnimator.ofFloat(holder.binding.moodImg, "scaleY", 1.0f, 1.3f)
                val scaleDownX =
                    ObjectAnimator.ofFloat(holder.binding.moodImg, "scaleX", 1.3f, 1.0f)
                val scaleDownY =
                    ObjectAnimator.ofFloat(holder.binding.moodImg, "scaleY", 1.3f, 1.0f)

                val upTranslationV =
                    ObjectAnimator.ofFloat(holder.binding.moodImg, "translationY", 0F, -20F)
                val downTranslationV =
                    ObjectAnimator.ofFloat(holder.binding.moodImg, "translationY", -20F, 0F)

                // 设置中动画的持续时间
                scaleUpX.duration = 300
                scaleUpY.duration = 300
                scaleDownX.duration = 300
                scaleDownY.duration = 300

                upTranslationV.duration = 300
                downTranslationV.duration = 300

                // 创建一个 AnimatorSet 来协调缩放动画
                val set = AnimatorSet()
                // scaleUpX and scaleUpY run together for 300 ms, then the scale-down pair follows.
                // The image grows to 1.3 and returns to 1.0 over 600 ms.
                set.play(scaleUpX).with(scaleUpY).before(scaleDownX)
                // Tying scaleDownY to scaleDownX makes both start only after scaleUpX finishes.
                set.play(scaleDownX).with(scaleDownY)

                // The lift has no link to the scale chain, so it starts at time 0 with the
                // scale-up. It moves 20 px up and then back to 0 over the same 600 ms.
                set.play(upTranslationV).before(downTranslationV)

                // 启动动画
                set.start()

            }else{
                // An unselected item only hides moodBg and starts no animation.
                holder.binding.moodBg.visibility = View.GONE
            }
        }
    }
}
