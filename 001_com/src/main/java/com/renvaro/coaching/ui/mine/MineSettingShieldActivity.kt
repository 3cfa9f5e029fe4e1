/*
 * Block-management screen with two tabs backed by a ViewPager2 whose pages come from
 * ShieldManagerPagerAdapter. TabLayoutMediator links the tab strip to the pager and takes each
 * tab's title from the titles list, by position.
 */
package com.renvaro.coaching.ui.mine

import android.view.LayoutInflater
import android.view.View

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.mood.BlockManager
import com.renvaro.coaching.databinding.ActivityManagerViewpagerBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.mine.adapter.ShieldManagerPagerAdapter
import com.renvaro.coaching.ui.mine.presenter.MineSettingShieldPresenter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 拉黑（屏蔽）管理
 */
class MineSettingShieldActivity : NBBaseActivity<ActivityManagerViewpagerBinding, MineSettingShieldPresenter>(), View.OnClickListener{

    /**
     * List order sets tab order: position 0 gets the first entry's name and position 1 the
     * second's.
     */
    private val titles :List<BlockManager> = arrayListOf(
        BlockManager(1, App.strings(R.string.word_156), true),
        BlockManager(2, App.strings(R.string.word_157), false)
    )


    override fun viewBinding(layoutInflater: LayoutInflater): ActivityManagerViewpagerBinding = ActivityManagerViewpagerBinding.inflate(layoutInflater)

    override fun init() {
        with(mBinding) {
            back.setOnClickListener {
                finish()
            }
            repeat(titles.size) {
                blockTab.addTab(blockTab.newTab())
            }
            //设置适配器
            viewpager.adapter = ShieldManagerPagerAdapter(this@MineSettingShieldActivity)

            //TabLayout 和 ViewPager 关联
            TabLayoutMediator(blockTab, viewpager) { tab, position ->
                tab.text = titles[position].name
            }.attach()
        }



    }





}
