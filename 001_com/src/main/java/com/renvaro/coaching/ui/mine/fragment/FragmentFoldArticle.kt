/*
 * Shows fold entries page by page in a pull-to-refresh list and deletes an entry when its row is
 * tapped. loadData attaches the adapter and the refresh listeners, then requests the current page
 * from the presenter. Results come back through onUserBlockList, onError or onBlockUser.
 * currentPage is the shared state: refresh resets it to 1, load-more raises it before the request,
 * and onError lowers it again after a failed load-more.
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
import com.renvaro.coaching.ui.mine.presenter.FoldArticlePresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.ComUtil.Companion.CheckNull

class FragmentFoldArticle :
    BaseFragment<FragmentRecyclerviewBinding, FoldArticlePresenter, MineSettingShieldActivity>(),
    View.OnClickListener {
    var adapter = FoldQAAdapter()
    private var blackUserBean: List<FoldQAItem> = emptyList()
    /**
     * The page to request next; it starts at 1 and this class never lowers it below 1.
     */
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
            // The page is raised before the request so the presenter receives the new page number,
            // and onError undoes the increase if the request fails.
            currentPage++
            getUserFoldList()
        }

        getUserFoldList()
    }

    private fun getUserFoldList() {
        // The first argument is fixed at 2 here, while FragmentFoldQA sends 1 through its own
        // presenter.
        onPresenter().getUserFoldList(2, currentPage)
    }

    fun onUserBlockList(mData: FoldQABean) {
        blackUserBean = mData.list
        mData.list.CheckNull {
            // The count passed is 0 when the CheckNull flag is true and the list size otherwise;
            // finishSmartRefresh gets currentPage, a replacing action (submitList) and an
            // appending action (addAll).
            ComUtil.finishSmartRefresh(currentPage, mBinding.refreshLayout, if (it) 0 else mData.list.size,
                { adapter.submitList(mData.list) }, {
                    adapter.addAll(mData.list.toMutableList())
                })
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            item?.let {
                onPresenter().deleteUserFold(it.id.toLong(), position)
            }
        }
    }

    fun onError(error: String) {
        if (mBinding.refreshLayout.isLoading && currentPage > 1) {
            currentPage--
        }
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        CgyToastUtil.showToast(error)
    }

    fun onBlockUser(msg: String, position: Int) {
        CgyToastUtil.showToast(App.strings(R.string.word_159))
        adapter.removeAt(position)
        adapter.notifyDataSetChanged()
    }
}
