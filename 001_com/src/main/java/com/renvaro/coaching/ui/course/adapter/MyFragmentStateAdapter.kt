/*
 * Feeds a ViewPager2 with five pages, each a FragmentCourseNavList built for one position.
 */
package com.renvaro.coaching.ui.course.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvaro.coaching.ui.course.FragmentCourseNavList

class MyFragmentStateAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        // 根据位置返回对应的 Fragment
        return when (position) {
            // Each page gets its position plus one, so position 0 becomes 1 and position 4 becomes
            // 5. ViewPager2 only asks for positions below getItemCount, which is 5.
            0, 1, 2, 3, 4 -> FragmentCourseNavList(position + 1)
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
