/*
 * Hosts three review-list tabs in one frame. loadData creates a FragmentConsultRV for each tab
 * with its type and the consultant's userId, adds all of them and hides all but the first.
 * Radio-group changes go through checkLogin. An allowed tab is shown by switchTab, which tracks
 * the visible tab in mIndex. A refused tab puts the radio selection back on mIndex and calls
 * login(6).
 */
package com.renvaro.coaching.ui.consult.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RadioButton

import androidx.fragment.app.Fragment

import com.renvaro.coaching.R
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.databinding.FragmentColumnBinding
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.net.base.BaseVFragment
import com.google.gson.Gson

/**
 * 订阅专栏
 */
class ColumnFragment : BaseVFragment<FragmentColumnBinding>() {
    var consult: Consult? = null
    var login = false
    private var mIndex = 0   //当期页索引

    override fun viewBinding(layoutInflater: LayoutInflater): FragmentColumnBinding {
        return FragmentColumnBinding.inflate(layoutInflater)
    }

    private var mFragments: ArrayList<Fragment> = arrayListOf()
    override fun loadData() {
        consult = Gson().fromJson(
            requireArguments().getSerializable("consult").toString(), Consult::class.java
        )
        // The guard keeps the three child fragments from being built again when loadData runs more
        // than once.
        if (mFragments.isEmpty()) {
            for (i in 0..2) {
                val rv = FragmentConsultRV()
                val bundle = Bundle()
                // Tab index i doubles as the child's "type" argument, 0, 1 or 2.
                bundle.putInt("type", i)
                consult!!.userId?.let { bundle.putLong("userId", it) }
                rv.arguments = bundle
                mFragments.add(rv)
            }
        }
        val transaction = childFragmentManager.beginTransaction()
        for (i in mFragments.indices) {
            transaction.add(R.id.column_frame, mFragments.get(i))
            if (i != 0) {
                transaction.hide(mFragments[i])
            }
        }
        transaction.commit()
        mBinding.rgList.setOnCheckedChangeListener { group, checkedId ->
            val index = when (checkedId) {
                R.id.consult_01 -> 0
                R.id.consult_02 -> 1
                R.id.consult_03 -> 2
                else -> 0
            }

            val islogin = checkLogin(index)
            if (islogin) {
                switchTab(index)
            }else{
                selectRadioButtonByIndex(mIndex)
                login(6)
            }
        }
    }

    /**
     * 登录判断
     */
    private fun checkLogin(index: Int): Boolean {
        // Tab 0 is open to everyone; tabs 1 and 2 need DataTools.idBoolean. The result is also
        // kept in the login field.
        login = if (DataTools.idBoolean) {
            true
        } else if (index == 0) {
            true
        } else {
            false
        }

        return login
    }


    /**
     * Child position is taken as the tab index, so the radio buttons must be the group's children
     * in tab order. An out-of-range index or a non-RadioButton child leaves the selection
     * unchanged.
     */
    private fun selectRadioButtonByIndex(index: Int) {
        // 确保索引在有效范围内
        if (index in 0 until mBinding.rgList.childCount) {
            // 获取指定索引的子视图
            val childView = mBinding.rgList.getChildAt(index)

            // 检查子视图是否为RadioButton
            if (childView is RadioButton) {
                // 选中这个RadioButton
                mBinding.rgList.check(childView.id)
            }
        }
    }

    /**
     * Tab 切换
     */
    private fun switchTab(index: Int) {
        //相同则返回,不同则切换Tab
        if (mIndex == index) return
        val transaction = childFragmentManager.beginTransaction()
        // Only the previous tab and the new tab are touched, since every other tab is already
        // hidden.
        transaction.hide(mFragments[mIndex]).show(mFragments[index]).commit()
        mFragments[index].userVisibleHint = true
        mIndex = index
    }

}
