/*
 * Binds calendar day cells through BaseQuickAdapter, one ItemMoodDayBinding per cell.
 * onBindViewHolder sets each day's text, hides cells whose dayType is 1 or 2, styles selected days
 * differently, toggles a message marker from isShowPoint, and sends taps to the listener
 * registered with setOnItemClickListener.
 */
package com.renvaro.coaching.widget.ncalender

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ItemMoodDayBinding
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.renvaro.coaching.widget.isGone
import com.renvaro.coaching.widget.isVisible
import com.chad.library.adapter4.BaseQuickAdapter

class CalendarViewAdapter : BaseQuickAdapter<CalendarBean, CalendarViewAdapter.VH>() {

    /**
     * Read at tap time, not at bind time, so a listener set after binding still receives clicks;
     * while it is null, taps do nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        /** click = 0 日期大于当前时间 click = 1 单击  */
        fun onItemClick(view: View, item: CalendarBean?, position: Int, click: Int)
    }

    /**
     * Context and viewType are ignored, so every cell uses the same inflated layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CalendarBean?) {
        holder.binding.also { binding ->
            binding.moodDay.text = item?.day
            if (item?.dayType == 2) {
                binding.moodDay.visibility = View.GONE
            } else if (item?.dayType == 1) {
                binding.moodDay.visibility = View.GONE
            } else {
                binding.moodDay.visibility = View.VISIBLE
                if (item?.isSelect == true) {
                    binding.moodDay.setTextColor(Color.parseColor("#000000"))
                    binding.moodDay.setBackgroundResource(R.drawable.corner_1000_d7eb61)
                } else {
                    binding.moodDay.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.moodDay.setBackgroundResource(R.drawable.corner_1000_tran)
                }
            }
            // The listener gets the position passed to this bind and the item as bound, which may
            // be null.
            binding.moodDay.setOnClickListener { v: View ->
                if (DateUtils.compareWithCurrentDate(item?.date) == 1) {
                    // 大于当前时间
                    mItemClickListener?.onItemClick(v, item, position, 0)
                }
                // This has no return, so a day before now (a past day or today) fires the listener
                // twice: first with click 0, then with click 1.
                mItemClickListener?.onItemClick(v, item, position, 1)
            }
            // Only a true isShowPoint gives the marker its rounded background; false or null takes
            // the isGone() branch.
            if (item?.isShowPoint == true) {
                binding.msgIcon.isVisible()
                binding.msgIcon.setBackgroundResource(R.drawable.corner_1000_d7eb61)
            } else {
                binding.msgIcon.isGone()
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    /**
     * Inflating with attachToRoot false leaves attaching the root view to the RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemMoodDayBinding = ItemMoodDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)


}
