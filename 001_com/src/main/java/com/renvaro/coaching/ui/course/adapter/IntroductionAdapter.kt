/*
 * Shows rows from the course introduction layout for a list of CourseDetailsBean items. Binding
 * never reads the item, so every row looks the same. The only change made to the inflated layout
 * is hiding the more-point icon inside the included bottom button.
 */
package com.renvaro.coaching.ui.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.course.CourseDetailsBean
import com.renvaro.coaching.databinding.ItemCourseIntroductionBinding
import com.chad.library.adapter4.BaseQuickAdapter

class IntroductionAdapter : BaseQuickAdapter<CourseDetailsBean, IntroductionAdapter.VH>() {
    class VH(parent: ViewGroup, val viewBinding: ItemCourseIntroductionBinding = ItemCourseIntroductionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(viewBinding.root) {}

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH
        = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: CourseDetailsBean?) {
        // Done on every bind, so recycled rows stay hidden as well.
        holder.viewBinding.bottomBtn.iconMorePoint.visibility = View.GONE
    }

}
