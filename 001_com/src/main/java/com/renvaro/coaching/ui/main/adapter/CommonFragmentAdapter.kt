/*
 * Supplies ViewPager2 pages from a fixed list. The page count is the list size, and each page's
 * fragment is built by the subclass's createFragmentByItem from the position and the item stored
 * there.
 */
package com.renvaro.coaching.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class CommonFragmentAdapter<D> @JvmOverloads constructor(
    private val fragmentActivity: Fragment, private val itemList: List<D>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun createFragment(position: Int): Fragment {
        return createFragmentByItem(position, itemList[position])
    }

    abstract fun createFragmentByItem(position: Int, item: D): Fragment
}
