/*
 * Holds fragments in the order they were added and hands them to ViewPager2 by position. Each
 * addFragment appends and notifies the pager, so the page count updates.
 */
package com.renvaro.coaching.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class FmPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val fragments = ArrayList<Fragment>()
    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance instead of building a new one; a position outside the list
     * throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    fun getFragment(position: Int): Fragment {
        return fragments[position]
    }
}
