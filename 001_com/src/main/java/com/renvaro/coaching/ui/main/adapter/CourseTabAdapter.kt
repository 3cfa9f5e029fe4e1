/*
 * Binds the course category tabs. It picks each tab's icon by row position and its label from a
 * string resource id in the item. The label, icon tint and underline are then coloured by
 * item.select: colorD7EB61 when selected, colorF1F1F1 otherwise. Selection state lives in each
 * CourseItem, so a row shows a changed selection only after it is rebound. Positions past 4 get no
 * icon from this code and keep whatever image the recycled view already holds.
 */
package com.renvaro.coaching.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.mood.CourseItem
import com.renvaro.coaching.databinding.ItemCourseTabBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 课程-tab
 */
class CourseTabAdapter : BaseQuickAdapter<CourseItem, CourseTabAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemCourseTabBinding = ItemCourseTabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: VH, position: Int, item: CourseItem?) {
        val binding: ItemCourseTabBinding = holder.binding
        // The icons follow the position and not the item, so reordering the items leaves the icons
        // in place; for example, position 2 always loads icon_course_3.
        when (position) {
            0 -> {
                Glide
                    .with(context)
                    .load(R.drawable.icon_course_1)
                    .into(binding.tabIcon)
            }

            1 -> {
                Glide
                    .with(context)
                    .load(R.drawable.icon_course_2)
                    .into(binding.tabIcon)
            }

            2 -> {
                Glide
                    .with(context)
                    .load(R.drawable.icon_course_3)
                    .into(binding.tabIcon)
            }

            3 -> {
                Glide
                    .with(context)
                    .load(R.drawable.icon_course_4)
                    .into(binding.tabIcon)
            }

            4 -> {
                Glide
                    .with(context)
                    .load(R.drawable.icon_course_5)
                    .into(binding.tabIcon)
            }
        }
        // item.name is a string resource id resolved through getString; a null item sets the text
        // to null, which shows an empty label.
        binding.tanName.text = item?.let { context.getString(it.name) }
        val textColor = if (item?.select == true) {
            R.color.colorD7EB61
        } else {
            R.color.colorF1F1F1
        }
        // textColor holds a colour resource id, and getColor turns it into the actual colour value
        // before it is applied.
        binding.tanName.setTextColor(ContextCompat.getColor(context, textColor))
        val imgColor =
            if (item?.select == true) {
                // SRC_IN paints the colour only where the icon has opaque pixels, so the icon
                // keeps its shape and changes only its colour.
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.colorD7EB61
                    ), PorterDuff.Mode.SRC_IN
                )
            } else {
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.colorF1F1F1
                    ), PorterDuff.Mode.SRC_IN
                )
            }
        binding.tabIcon.colorFilter = imgColor
        // The underline gets the highlight colour when selected. Unselected rows get a transparent
        // colour and are also hidden by the visibility line below.
        if (item?.select == true) {
            binding.line.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorD7EB61
                )
            )
        } else {
            binding.line.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        }
        binding.line.isVisible = item?.select == true
    }

}
