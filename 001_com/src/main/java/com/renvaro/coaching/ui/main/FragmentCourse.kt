/*
 * Runs the course tab: a grid row of category items, with one column per item, above a ViewPager2.
 * A tapped item moves the pager, and the page callback moves the selection mark back onto the row.
 * The tabs list holds the selection state: only the first item starts selected, and selectTab
 * leaves one selected. The message badge is set from SQLMsgBox at load, then shown by RefreshModel
 * code 21 and hidden by login code 22.
 */
package com.renvaro.coaching.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.RefreshModel
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.mood.CourseItem
import com.renvaro.coaching.databinding.FragmentNavCourseBinding
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.circle.SearchCircleActivity
import com.renvaro.coaching.ui.course.CourseSearchActivity
import com.renvaro.coaching.ui.course.adapter.MyFragmentStateAdapter
import com.renvaro.coaching.ui.main.adapter.CourseTabAdapter
import com.renvaro.coaching.ui.main.presenter.CoursePresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 课程 tab: five course categories (types 1..5) as an icon row over a pager of
 * FragmentCourseNavList pages; the row and the pager follow each other. Search, "my courses" and
 * the message bell sit on top, as on the consult tab.
 */
class FragmentCourse : BaseFragment<FragmentNavCourseBinding, CoursePresenter, MainActivity>() {

    private val tabAdapter = CourseTabAdapter()

    /** The category names are the ones of the consult tabs, in the same order. */
    private val tabs = mutableListOf(
        CourseItem(R.drawable.icon_course_1, R.string.txt_10, 1, true),
        CourseItem(R.drawable.icon_course_2, R.string.txt_11, 2),
        CourseItem(R.drawable.icon_course_3, R.string.txt_12, 3),
        CourseItem(R.drawable.icon_course_4, R.string.txt_13, 4),
        CourseItem(R.drawable.icon_course_5, R.string.txt_14, 5),
    )

    /**可以传输事件进行处理*/
    override fun isBindingBus() = true

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNavCourseBinding {
        return FragmentNavCourseBinding.inflate(inflater, container, false)
    }

    /**
     * Delivered on the main thread, so the badge view can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshModel) {
        // Other RefreshModel codes are ignored here.
        if (event.code == 21) {
            mBinding.msgIcon.visibility = View.VISIBLE
        }
    }

    /**登录状态更新*/
    override fun onLogin(code: Int) {
        if (code == 22) {
            mBinding.msgIcon.visibility = View.GONE
        }
    }

    override fun loadData() {
        // One column per tab puts all five icons in a single row; adding a tab adds a column.
        mBinding.rvCourse.layoutManager = GridLayoutManager(curContext(), tabs.size)
        mBinding.rvCourse.adapter = tabAdapter
        tabAdapter.submitList(tabs)
        // A tap only moves the pager; the mark follows through onPageSelected, so taps and swipes
        // update the row the same way.
        tabAdapter.setOnItemClickListener { _, _, position ->
            mBinding.viewpager.currentItem = position
        }

        mBinding.viewpager.adapter = MyFragmentStateAdapter(requireActivity())
        // Keeps one page on each side of the current one alive, so neighbouring category lists are
        // built before they are swiped to.
        mBinding.viewpager.offscreenPageLimit = 1
        mBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: swiping from page 0 to page 2 clears item 0's flag and sets item 2's.
                selectTab(position)
            }
        })

        mBinding.searchTv.setOnClickListener {
            checkLogin(SearchCircleActivity::class.java, 0)
        }
        mBinding.homeIconCourse.setOnClickListener {
            checkLogin(CourseSearchActivity::class.java, 0)
        }
        mBinding.homeIconNotice.setOnClickListener {
            curContext().startActivity(createIntent(curContext(), MsgActivity::class.java))
        }

        // As on the consult tab, the badge follows the store only when logged in.
        if (DataTools.idBoolean) {
            // When logged out, neither branch runs and the badge keeps the visibility set by the
            // layout.
            if (SQLMsgBox.checkAllIsRead()) {
                mBinding.msgIcon.visibility = View.VISIBLE
            } else {
                mBinding.msgIcon.visibility = View.GONE
            }
        }
    }

    private fun selectTab(position: Int) {
        tabs.forEachIndexed { index, item ->
            val selected = index == position
            // Only items whose flag changes are notified, so each selection change redraws at most
            // two rows.
            if (item.select != selected) {
                item.select = selected
                tabAdapter.notifyItemChanged(index)
            }
        }
    }
}
