/*
 * Hosts a search screen with one FragmentSearch per child of the rgList tab row. All the fragments
 * are added to one container at start, with only the first visible. Tapping a tab hides the
 * current fragment, shows the chosen one and reruns the query for it, while the search button runs
 * the query on the current tab. mIndex ties the selected tab to the fragment list. A LoginEvent
 * with code 9 reloads the current tab with the entered text.
 */
package com.renvaro.coaching.ui.circle

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.databinding.ActivitySearchCircleBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.getLastClickTime
import com.renvaro.coaching.kantanKotlin.lib.setLastClickTime
import com.renvaro.coaching.ui.circle.presenter.SearchCoursePresenter
import com.renvaro.coaching.utils.ComUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.widget.Checkable
import android.widget.TextView

class SearchCircleActivity : NBBaseActivity<ActivitySearchCircleBinding, SearchCoursePresenter>() {
    private val fragments = ArrayList<Fragment>()
    private var mIndex = 0

    override fun viewBinding(inflater: LayoutInflater): ActivitySearchCircleBinding {
        return ActivitySearchCircleBinding.inflate(inflater)
    }


    override fun init() {
        EventBus.getDefault().register(this)
        with(getMBinding()) {

            iconBack.setOnClickListener {
                finish()
            }
            back.setOnClickListener {
                finish()
            }
            rgList.children.forEachIndexed { index, child ->
                child.setOnClickListener {
                    switchTab(index)
                }
            }

            // 防止重复点击，1秒内只响应一次
            searchBtn.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // A press within 1000 ms of the last accepted press is dropped, and Checkable
                // views skip the throttle. For example, if the last press was at 5000, a press at
                // 5800 is ignored, while one at 6100 passes and becomes the new mark.
                if (currentTime - it.getLastClickTime() > 1000 || it is Checkable) {
                    it.setLastClickTime(currentTime)
                }else{
                    return@setOnClickListener
                }
                (it as TextView)
                commitSearch()
            }
            for (i in 0 until mBinding.rgList.childCount){
                // Fragments are created in tab-child order, so fragments[index] matches the tab at
                // index that switchTab receives.
                val fragmentSearch = FragmentSearch.newInstance(i)
                val bundle = Bundle()
                fragmentSearch.onSaveInstanceState(bundle)
                fragmentSearch.arguments = bundle
                if (!fragmentSearch.isAdded) {
                    fragments.add(fragmentSearch)
                }
            }

            val supportFragmentManager = supportFragmentManager
            val transaction = supportFragmentManager.beginTransaction()

            fragments.forEachIndexed { index, fragment ->
                transaction.add(R.id.fragment_container, fragment)

                // Only index 0 stays visible, matching the initial mIndex of 0.
                if(index != 0)  {
                    transaction.hide(fragment)
                }
            }
            transaction.commit()
        }


    }

    private fun switchTab(index: Int) {

        val fragment = fragments[index]

        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()

        // The previous tab's fragment is hidden before mIndex moves on. Clicking the current tab
        // hides and shows the same fragment.
        beginTransaction.hide(fragments[mIndex]).show(fragment).commit()
        fragment.userVisibleHint = true

        mIndex = index
        // Passing false makes an empty query clear the newly shown tab instead of showing an
        // error.
        commitSearch(false)
    }


    private fun commitSearch(isSearch: Boolean = true) {

        // The text is trimmed, so whitespace-only input counts as empty.
        val content = mBinding.zUnSearchInput.text.toString().trim()
        if (content.isEmpty()) {
            if (isSearch) {
                ComUtil.showError(this, App.strings(R.string.word_20))
            } else {
                (fragments[mIndex] as FragmentSearch).refreshNull()
            }

        } else {
            (fragments[mIndex] as FragmentSearch).refreshData(mIndex, content)
        }
    }

    @Subscribe
    fun onRefreshEvent(event: LoginEvent) {
        // Unlike commitSearch, this check does not trim the text, so whitespace-only input still
        // reaches refreshData.
        if (event.code == 9) {
            if (mBinding.zUnSearchInput.text.toString().isEmpty()) {
                return
            }
            (fragments[mIndex] as FragmentSearch).refreshData(mIndex, mBinding.zUnSearchInput.text.toString())
        }
    }
}
