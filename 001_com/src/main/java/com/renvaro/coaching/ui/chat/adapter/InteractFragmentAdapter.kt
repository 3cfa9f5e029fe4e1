/*
 * Feeds a ViewPager2 four fixed pages, each a FragmentInteractList given id position + 1, and
 * keeps each created page in a SparseArray by position for getFragment.
 */
package com.renvaro.coaching.ui.chat.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renvaro.coaching.ui.chat.fragment.FragmentInteractList

class InteractFragmentAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private val fragments = SparseArray<FragmentInteractList>()

    override fun createFragment(position: Int): Fragment {
        val fragment = FragmentInteractList((position + 1).toLong())
        fragments.put(position, fragment)
        return fragment
    }

    override fun getItemCount() = 4

    override fun getItemId(position: Int): Long {
        return (position + 1).toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // The range 1 until 5 covers exactly the ids 1 to 4 from getItemId.
        return itemId in 1L until 5L
    }

    /**
     * Returns null for a position whose page createFragment has not yet built.
     */
    fun getFragment(position: Int): FragmentInteractList? {
        return fragments[position]
    }
}
