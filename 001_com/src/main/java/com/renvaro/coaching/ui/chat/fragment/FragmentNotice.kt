/*
 * Pages through locally stored system notices into a NoticeAdapter. Pull-to-refresh resets to page
 * 1 and load-more advances the page, and both then call load. Each load reads on the IO dispatcher
 * and passes the rows to ComUtil.circleViewReplacer on the main thread. That call also receives
 * the page, the row count, the empty-state views and both adapter actions, one replacing the list
 * and one appending to it.
 */
package com.renvaro.coaching.ui.chat.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.chat.SysNoticeBean
import com.renvaro.coaching.databinding.FragmentRecyclerviewBinding
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.chat.adapter.NoticeAdapter
import com.renvaro.coaching.ui.chat.presenter.NoticePresenter
import com.renvaro.coaching.utils.ComUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

/**
 * System notices of the message screen, read from the local store (notices whose interactType is
 * not one of the interaction kinds 1..4, i.e. 0), newest first, 10 a page (the page size
 * ComUtil.circleViewReplacer expects).
 */
class FragmentNotice :
    BaseFragment<FragmentRecyclerviewBinding, NoticePresenter, MsgActivity>() {

    private val pageSize = 10
    /**
     * 1-based; refresh resets it, and load-more increments it before calling load.
     */
    private var currentPage = 1
    private val adapter = NoticeAdapter()

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerviewBinding {
        return FragmentRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        mBinding.list.layoutManager = LinearLayoutManager(requireContext())
        mBinding.list.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            load()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            load()
        }
        load()
    }

    private fun load() {
        // Captured before launching, so the query and the report refer to the same page even if
        // currentPage changes while the read runs.
        val page = currentPage
        // Tied to the view's lifecycle, so the work is cancelled once the view is destroyed and
        // does not touch mBinding after that.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // getAllSysNotice takes a row offset, not a page number.
            val data: List<SysNoticeBean> = withContext(Dispatchers.IO) {
                // Example: page 3 reads from offset (3-1)*10 = 20, rows 20 to 29.
                SQLMsgBox.getAllSysNotice(SYSTEM_NOTICE, (page - 1) * pageSize, pageSize)
            }
            ComUtil.circleViewReplacer(
                page,
                mBinding.refreshLayout,
                data.size,
                mBinding.nullData,
                mBinding.emptyText,
                App.strings(R.string.word_286),
                R.drawable.icon_null_msg,
                mBinding.emptyImage,
                requireContext(),
                mBinding.list,
                { adapter.submitList(data) },
                { adapter.addAll(data) })
        }
    }

    companion object {
        /** interactType of notices that are not likes, comments, collections or follows. */
        private const val SYSTEM_NOTICE = 0L
    }
}
