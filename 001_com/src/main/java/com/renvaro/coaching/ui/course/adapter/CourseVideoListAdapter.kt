/*
 * Binds CourseVideo items into course cards, where every row shares one coach icon and one consult
 * type stored in the adapter. Those two values come from setCoachData and apply to all rows. Each
 * row's own item decides the lock badge, the date and duration line, the description and the
 * selected highlight. If the item is null, only the icon is loaded.
 */
package com.renvaro.coaching.ui.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CourseVideo
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.databinding.ItemCourseVideoBinding
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

class CourseVideoListAdapter : BaseQuickAdapter<CourseVideo, CourseVideoListAdapter.VH>() {
    /**
     * Card backgrounds chosen by consultType: 2 picks the first, 3 the second, and any other value
     * the third.
     */
    private val colors = listOf(R.drawable.corner_8_d8dbec,R.drawable.corner_8_c8a8e0,R.drawable.corner_8_d4d0d4)
    private var consultType = 0
    private var halfBodyIcon = ""

    class VH(parent: ViewGroup, val viewBinding: ItemCourseVideoBinding = ItemCourseVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(viewBinding.root) {}

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH
        = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: CourseVideo?) {
        holder.viewBinding.apply {
            // Loaded before the null check on item, so even a null item shows the shared
            // halfBodyIcon.
            Glide.with(context).load(GlobalVariable.imageUrl(halfBodyIcon)).into(courseImg)
            item?.let {
                courseBg.setBackgroundResource(
                    when (consultType) {
                        2 -> colors[0]
                        3 -> colors[1]
                        else -> colors[2]
                    }
                )
                // A discountPrice of exactly 0.0 counts as free and shows the unlocked badge
                // whatever isBuy holds. Otherwise only isBuy == 1 unlocks, so a null isBuy or a
                // value such as 0 or 2 shows the locked badge.
                if (0.0 == item.discountPrice){
                    lockIcon.setBackgroundResource(R.drawable.icon_course_unlock)
                    lockText.text = App.strings(R.string.txt_332)
                }else if (null == item.isBuy || 1 != item.isBuy){
                    lockIcon.setBackgroundResource(R.drawable.icon_course_locked)
                    lockText.text = App.strings(R.string.txt_333)
                }else{
                    lockIcon.setBackgroundResource(R.drawable.icon_course_unlock)
                    lockText.text = App.strings(R.string.txt_332)
                }

                title.setText(item.title)

                val durationS = item.duration
                // substring(0, 10) keeps the first ten characters and throws if createTime is
                // shorter than that.
                val dateS = item.createTime?.substring(0,10)
                // With no duration the row shows only the date. Otherwise the duration goes
                // through ComUtil.longToDs and is appended after three spaces and the duration
                // label.
                if (null == durationS) time.setText(dateS)
                else time.setText(dateS + "   时长："+ ComUtil.longToDs(durationS.toLong()))

                content.setText(item.description)
                // The select flag on the item alone decides between the highlighted and the
                // transparent background.
                if (item.select){
                    itemCourseVideo.setBackgroundResource(R.drawable.corner_10_7a_393935_1a_d7eb61)
                }else{
                    itemCourseVideo.setBackgroundResource(R.drawable.corner_1000_tran)

                }
            }
        }
    }

    /**
     * Only stores the values and does not notify the adapter, so rows already bound keep the old
     * icon and colour until they are bound again.
     */
    fun setCoachData(consultType: Int,halfBodyIcon: String){
        this.consultType = consultType
        this.halfBodyIcon = halfBodyIcon
    }

}
