/*
 * Lists fold entries page by page in a pull-to-refresh RecyclerView, asking its presenter with a
 * first argument of 1, and removes an entry when its row is tapped. The presenter reports back
 * through onUserBlockList for data, onError for failures and onBlockUser after a delete. Refresh
 * sets currentPage to 1, and load-more raises it before requesting.
 */
package com.renvaro.coaching.ui.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.mine.FoldQABean
import com.renvaro.coaching.bean.mine.FoldQAItem
import com.renvaro.coaching.databinding.FragmentRecyclerviewBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.ui.mine.MineSettingShieldActivity
import com.renvaro.coaching.ui.mine.adapter.FoldQAAdapter
import com.renvaro.coaching.ui.mine.presenter.FoldQAPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.ComUtil.Companion.CheckNull

class FragmentFoldQA :
    BaseFragment<FragmentRecyclerviewBinding, FoldQAPresenter, MineSettingShieldActivity>(),
    View.OnClickListener {
    var adapter = FoldQAAdapter()
    private var blackUserBean: List<FoldQAItem> = emptyList()
    private var currentPage = 1
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerviewBinding =
        FragmentRecyclerviewBinding.inflate(inflater, container, false)


    override fun loadData() {
        mBinding.list.layoutManager = LinearLayoutManager(curContext())
        mBinding.list.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            getUserFoldList()
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            getUserFoldList()
        }

        getUserFoldList()
    }

    private fun getUserFoldList() {
        onPresenter().getUserFoldList(1, currentPage)
    }

    fun onUserBlockList(mData: FoldQABean) {
        blackUserBean = mData.list
        mData.list.CheckNull {
            ComUtil.finishSmartRefresh(currentPage, mBinding.refreshLayout, if (it) 0 else mData.list.size,
                { adapter.submitList(mData.list) }, {
                    adapter.addAll(mData.list.toMutableList())
                })
        }

        // The listener is set again on every data callback; a tapped row sends its id as a Long
        // together with its position, and onBlockUser takes a position to remove a row.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            item?.let {
                onPresenter().deleteUserFold(it.id.toLong(), position)
            }
        }
    }

    fun onError(error: String) {
        // Only a failed load-more past page 1 steps the page back, e.g. page 3 fails and returns
        // to 2, so the next load-more asks for 3 again; a failed refresh stays at 1.
        if (mBinding.refreshLayout.isLoading && currentPage > 1) currentPage--
        mBinding.refreshLayout.finishRefresh()
        // Both finish calls run because the failure may come from either a refresh or a load-more,
        // so whichever indicator is active stops.
        mBinding.refreshLayout.finishLoadMore()
        CgyToastUtil.showToast(error)
    }

    fun onBlockUser(msg: String, position: Int) {
        CgyToastUtil.showToast(App.strings(R.string.word_159))
        // Removes the row at the position passed in, then notifyDataSetChanged rebinds every
        // remaining row.
        adapter.removeAt(position)
        adapter.notifyDataSetChanged()
    }
}
