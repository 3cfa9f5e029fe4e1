/*
 * Pages a fixed list of fragments, with each position mapping straight to the same index in
 * fragments and the page count equal to its size. A null fragmentManager throws a
 * NullPointerException at construction because of the non-null assertion.
 */
package com.renvaro.coaching.ui.consult.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 任务
 */
class TaskFragmentAdapter(fragmentManager: FragmentManager?, var fragments: ArrayList<Fragment>) : FragmentPagerAdapter(fragmentManager!!) {

    /**
     * Positions outside 0 until fragments.size throw IndexOutOfBoundsException from the list.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Positions 0 to 14 each return an empty title, and any other position returns null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            1 -> ""
            2 -> ""
            3 -> ""
            4 -> ""
            5 -> ""
            6 -> ""
            7 -> ""
            8 -> ""
            9 -> ""
            10 -> ""
            11 -> ""
            12 -> ""
            13 -> ""
            14 -> ""
            0 -> ""
            else -> null
        }
    }

}
