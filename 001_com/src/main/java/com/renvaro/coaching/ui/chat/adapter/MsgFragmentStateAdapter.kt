/*
 * Supplies the three message tabs to a ViewPager2, creating a fresh fragment for each page
 * position when the pager asks for one.
 */
package com.renvaro.coaching.ui.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvaro.coaching.ui.chat.fragment.FragmentChat
import com.renvaro.coaching.ui.chat.fragment.FragmentInteract
import com.renvaro.coaching.ui.chat.fragment.FragmentNotice

class MsgFragmentStateAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Must match the branches in createFragment; any count above 3 makes createFragment throw.
     */
    override fun getItemCount(): Int = 3  // 有三个 Tab

    /**
     * Position 0 is interactions, 1 notices and 2 the chat list, and the pager shows its pages in
     * this order.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FragmentInteract()
            1 -> FragmentNotice()
            2 -> FragmentChat()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
