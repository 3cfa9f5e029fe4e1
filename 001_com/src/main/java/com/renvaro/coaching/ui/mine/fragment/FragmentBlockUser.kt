/*
 * Shows a paged, pull-to-refresh list of blocked users and lets the user unblock one by tapping
 * it. loadData sets up the list and refresh layout, and every refresh or load-more updates
 * currentPage before requesting that page from the presenter. onUserBlockList, onError and
 * onBlockUser handle a loaded page, a failure and a finished unblock. These handlers share
 * currentPage and the blackUserBean cache with the request side, so the order of page changes and
 * results matters.
 */
package com.renvaro.coaching.ui.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.BlockUser
import com.renvaro.coaching.bean.mine.BlockUserItem
import com.renvaro.coaching.bean.mine.BlockUserList
import com.renvaro.coaching.databinding.FragmentRecyclerviewBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.ui.mine.MineSettingBlackActivity
import com.renvaro.coaching.ui.mine.adapter.SettingBlackAdapter
import com.renvaro.coaching.ui.mine.presenter.BlockUserPresenter
import com.renvaro.coaching.utils.ComUtil

/**
 *设置我的黑名单
 */
class FragmentBlockUser : BaseFragment<FragmentRecyclerviewBinding, BlockUserPresenter,MineSettingBlackActivity>(), View.OnClickListener {
    val adapter = SettingBlackAdapter()
    var currentPage = 1
    /**
     * Holds every page loaded so far, in the same order as the adapter.
     */
    private var  blackUserBean: List<BlockUserItem> = emptyList()
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecyclerviewBinding {
        return FragmentRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        mBinding.list.layoutManager = LinearLayoutManager(curContext())
        mBinding.list.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            getUserBlockList()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            currentPage += 1
            getUserBlockList()
        }
        getUserBlockList()
    }

    /**
     * 我的黑名单列表
     */
    private fun getUserBlockList() {
        onPresenter().getUserBlockList(2, currentPage)
    }

    fun onUserBlockList(data: BlockUserList) {
        // Page 1 resets the cache, and any later page is appended to it, with a null list treated
        // as empty; for example, 15 cached rows plus 15 new ones gives 30.
        blackUserBean = if (currentPage == 1) data.list.orEmpty() else blackUserBean + data.list.orEmpty()
        // The first lambda makes this page the whole adapter list, and the second appends it to
        // the current rows.
        ComUtil.CheckNull(data.list) { isNull ->
            ComUtil.finishSmartRefresh(currentPage, mBinding.refreshLayout, if (isNull) 0 else data.list.size,{adapter.submitList(data.list)},{adapter.addAll(data.list.toMutableList())})
        }
        // Each page installs the listener again; a click sends the item's showUid with type 2,
        // plus the position, so that row can be removed once the unblock returns.
        adapter.setOnClickListener(object :SettingBlackAdapter.ItemClickListener{
            override fun onItemClick(item: BlockUserItem?, position: Int) {
                onPresenter().postCancelBlockUser(BlockUser(item?.showUid, 2),position)

            }

        })
    }

    fun onError(error: String) {
        // Only a failed load-more beyond page 1 rolls currentPage back and ends load-more as
        // unsuccessful; a refresh failure keeps the page number and only ends the refresh.
        if (mBinding.refreshLayout.isLoading && currentPage > 1) {
            currentPage -= 1
            mBinding.refreshLayout.finishLoadMore(false)
        }
        mBinding.refreshLayout.finishRefresh()
        CgyToastUtil.showToast(error)
    }

    /**
     * 黑名单返回结果
     */
    fun onBlockUser(msg: String, type: Int, position: Int) {
        CgyToastUtil.showToast(App.strings(R.string.word_154))
        // The cache drops the same index before the adapter does; for example, unblocking position
        // 0 of [a, b] leaves [b], and that list is then submitted to the adapter.
        blackUserBean = blackUserBean.filterIndexed { index, _ -> index != position }
        adapter.removeAt(position)
        adapter.submitList(blackUserBean)
        adapter.notifyDataSetChanged()
    }

}
