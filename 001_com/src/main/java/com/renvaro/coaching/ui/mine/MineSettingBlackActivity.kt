/*
 * Block-management screen with two tabs. The tabs are linked to a pager whose pages come from
 * BlockManagerPagerAdapter. TabLayoutMediator keeps tab selection and page position in step, and
 * it labels each tab from the titles list by position.
 */
package com.renvaro.coaching.ui.mine

import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.mood.BlockManager
import com.renvaro.coaching.databinding.ActivityManagerViewpagerBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.mine.adapter.BlockManagerPagerAdapter
import com.renvaro.coaching.ui.mine.presenter.MineSettingBlackPresenter
import com.google.android.material.tabs.TabLayoutMediator

class MineSettingBlackActivity :
    NBBaseActivity<ActivityManagerViewpagerBinding, MineSettingBlackPresenter>(), View.OnClickListener {

    /**
     * The list order sets the tab order: index 0 carries id 1 and index 1 carries id 2. The
     * mediator reads titles[position], so the adapter must not report more pages than this list
     * holds.
     */
    private val titles =
        arrayListOf(
            BlockManager(
                1, App.strings(R.string.txt_261),
                true
            ),
            BlockManager(
                2,
                App.strings(R.string.txt_331),
                false
            ),
        )

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityManagerViewpagerBinding {
        return ActivityManagerViewpagerBinding.inflate(layoutInflater)
    }

    override fun init() {
        mBinding.back.setOnClickListener { finish() }
        for (i in titles.indices) mBinding.blockTab.addTab(mBinding.blockTab.newTab())
        val blockManagerPagerAdapter = BlockManagerPagerAdapter(this)
        mBinding.viewpager.adapter = blockManagerPagerAdapter
        // Once attach runs, swiping changes the selected tab and tapping a tab moves the pager.
        // Each tab's text is taken from the matching BlockManager entry's name.
        TabLayoutMediator(mBinding.blockTab, mBinding.viewpager) { tab, position ->
            tab.text = titles[position].name
        }.attach()
    }

}
