/*
 * Supplies two ViewPager2 pages. Position 0 builds a FragmentBlockUser and position 1 builds a
 * FragmentBlockQA, each created new whenever the pager asks for that page.
 */
package com.renvaro.coaching.ui.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvaro.coaching.ui.mine.fragment.FragmentBlockQA
import com.renvaro.coaching.ui.mine.fragment.FragmentBlockUser

class BlockManagerPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 2

    /**
     * Any position outside 0..1 throws, and the fixed count of 2 keeps the pager from asking for
     * one.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FragmentBlockUser()
            1 -> FragmentBlockQA()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
