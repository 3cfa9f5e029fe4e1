/*
 * Runs a two-page course search screen, with one list page for each entry in titles (COLLECTED,
 * then BOUGHT), shown in a ViewPager2 that is kept in step with a TabLayout. init builds a
 * FragmentCourseSearchList for each entry and gives it a "type" argument. It registers the
 * fragment with the pager adapter and also keeps it in fragments, so the search box can reach both
 * pages. A page loads on its own only the first time its tab or page is selected, guarded by its
 * isFirstLoad flag. CourseDataModel events replace refreshCourse, and pressing back returns that
 * list as JSON to the caller.
 */
package com.renvaro.coaching.ui.course

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CourseDataModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.MyCourseEnum
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.databinding.ActivityCourseSearchBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.circle.presenter.SearchCoursePresenter
import com.renvaro.coaching.ui.course.fragment.FragmentCourseSearchList
import com.renvaro.coaching.ui.main.adapter.FmPagerAdapter
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.Subscribe

class CourseSearchActivity : NBBaseActivity<ActivityCourseSearchBinding, SearchCoursePresenter>() {
    /**
     * Holds the type of the current page. Tab selection and page scrolling set it, and
     * onTabSelected reads it.
     */
    private var mIndex = 0
    private val fragments = ArrayList<Fragment>()
    var adapter: FmPagerAdapter? = null
    /**
     * Starts empty and is only replaced, never merged. If it is still empty on back, no list is
     * returned.
     */
    var refreshCourse: List<RecommendType> = mutableListOf()//是否有修改


    /**
     * The order here fixes the order of tabs, pages and fragments, so index i means the same entry
     * in titles, fragments and the adapter.
     */
    private val titles = listOf(
        MyCourseEnum.COLLECTED,
        MyCourseEnum.BOUGHT
    )

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityCourseSearchBinding {
        return ActivityCourseSearchBinding.inflate(layoutInflater)
    }

    @Subscribe
    fun onRefresh(event: CourseDataModel) {
        // Only events with code 18 replace the list; all other codes are ignored.
        if (event.code == 18) {
            refreshCourse = event.newList
        }
    }

    override fun onBackPressed() {
        val list = RecommendTypeList(refreshCourse.toMutableList(), 1, 20, 0, 0)
        val gsonRe = GlobalVariable.instance.getComGson().toJson(list)
        val intent = Intent()
        // The JSON is built even for an empty list, but in that case an empty string is sent under
        // the same key.
        if (refreshCourse.isEmpty()) {
            intent.putExtra("refreshCourse", "")
        } else {
            intent.putExtra("refreshCourse", gsonRe)
        }
        // The result code is GlobalVariable.REFRESH_MY_COURSE, not RESULT_OK, so the caller must
        // check for that constant.
        setResult(GlobalVariable.REFRESH_MY_COURSE, intent)
        finish()

        super.onBackPressed()
    }

    override fun init() {
        mBinding.let {
            setBindingBus(true)
            it.tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_4)
            it.tranToolbar.toolbar.toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            adapter = FmPagerAdapter(this)
            for (i in titles.indices) {
                it.taskDescription.addTab(it.taskDescription.newTab().setText(titles[i].value))
                val s = FragmentCourseSearchList()
                val bundle = Bundle()
                bundle.putInt("type", titles[i].type)
                s.arguments = bundle
                fragments.add(s)
                adapter?.addFragment(s)
            }
            it.viewPager.adapter = adapter
            // With the limit equal to the page count, both pages stay alive, so switching tabs
            // does not recreate a fragment and reset its isFirstLoad flag.
            it.viewPager.offscreenPageLimit = titles.size // title的数量
            // The keyboard's search action hands the typed name to both pages; each lists only its
            // courses with that name, and an empty name is refused there.
            it.zSearch.zUnSearchInput.setOnEditorActionListener { v, _, _ ->
                fragments.forEachIndexed { i, f ->
                    (f as FragmentCourseSearchList).sendMessage(titles[i].type, v.text.toString().trim())
                    // A non-empty search clears the flag, so a later first selection does not run
                    // the default load over the search results. An empty search leaves the flag as
                    // it was.
                    if (v.text.toString().trim().isNotEmpty()) f.isFirstLoad = false
                }
                // Returning true consumes the editor action.
                true
            }
            it.taskDescription.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    Log.e("", "打印2")
                    tab?.let {
                        val position = tab.position
                        mIndex = titles[position].type
                        mBinding.let {
                            // Moving the pager fires onPageSelected, which selects the same tab
                            // again. Because that tab is already selected, the call lands in
                            // onTabReselected and does not loop.
                            it.viewPager.currentItem = position
                        }
                        adapter!!.getFragment(position).let {
                            val r = (it as FragmentCourseSearchList)
                            // Both listeners check the same flag, so whichever fires first loads
                            // the page. For example, tapping BOUGHT makes onTabSelected send its
                            // type and clear the flag, and onPageSelected then skips the load.
                            if (r.isFirstLoad) {
                                r.sendMessage(mIndex)
                                r.isFirstLoad = false
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    Log.e("", "打印1")
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    Log.e("", "打印4")

                }
            })
            //ViewPager2 的页面切换监听
            mBinding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    it.taskDescription.getTabAt(position)?.select()

                    // The adapter holds the same fragment objects as fragments, because both were
                    // filled in the same loop.
                    adapter!!.getFragment(position).let {
                        val r = (it as FragmentCourseSearchList)
                        if (r.isFirstLoad) {
                            r.sendMessage(titles[position].type)
                            r.isFirstLoad = false
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    // During a drag, position is the page on the left of the scroll, so mIndex can
                    // briefly name a page that never ends up selected.
                    mIndex = titles[position].type

                }

                override fun onPageScrollStateChanged(state: Int) {
                    Log.e("", "打印4")


                }
            })


        }
    }
}
