/*
 * Supplies the two pages of a ViewPager2: position 0 builds a FragmentFoldQA and position 1 a
 * FragmentFoldArticle, each created new whenever the pager asks for that page.
 */
package com.renvaro.coaching.ui.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renvaro.coaching.ui.mine.fragment.FragmentFoldArticle
import com.renvaro.coaching.ui.mine.fragment.FragmentFoldQA

class ShieldManagerPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FragmentFoldQA()
            1 -> FragmentFoldArticle()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    override fun getItemCount(): Int {
        // Must match the cases in createFragment, since any higher position throws.
        return 2 // 返回Fragment的数量
    }
}
