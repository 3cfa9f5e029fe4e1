package com.renvaro.coaching.ui.chat.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.FragmentInteractBinding
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.chat.adapter.InteractFragmentAdapter
import com.renvaro.coaching.ui.chat.presenter.InteractPresenter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Interaction notices of the message screen: one tab per kind, in the order of the notice types
 * (1 likes, 2 comments, 3 collections, 4 follows), each page a FragmentInteractList of that type.
 */
class FragmentInteract :
    BaseFragment<FragmentInteractBinding, InteractPresenter, MsgActivity>() {

    private val titles = intArrayOf(R.string.word_98, R.string.comment, R.string.txt_107, R.string.txt_22)

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInteractBinding {
        return FragmentInteractBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        mBinding.viewPager.adapter = InteractFragmentAdapter(requireActivity())
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = getString(titles[position])
        }.attach()
    }
}
