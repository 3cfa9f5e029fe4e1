/*
 * Lists a consultant's reviews one page at a time. loadData parses the consult argument, sets the
 * counters to 0, sets up the list and requests page 1. Pull-to-refresh resets currentPage to 1 and
 * load-more raises it before the same presenter call, which also sends sortType and typeId.
 * onSuccess and onError finish the refresh layout's indicators and keep currentPage in step with
 * what was loaded.
 */
package com.renvaro.coaching.ui.consult.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.bean.consult.ConsultantReviewBean
import com.renvaro.coaching.databinding.FragmentEvaluateBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.consult.adapter.UserEvaluateAdapter
import com.renvaro.coaching.ui.consult.presenter.EvaluatePresenter
import com.google.gson.Gson

class EvaluateFragment :
    BaseFragment<FragmentEvaluateBinding, EvaluatePresenter, ConsultDetailActivity>() {
    var consult: Consult? = null
    var login = false
    private var mIndex = 0   //当期页索引
    var typeId = 0
    private var mFragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Page numbers start at 1, and onSuccess checks for page 1 to choose between replacing the
     * list and appending to it.
     */
    private var currentPage = 1
    /**
     * Sent unchanged with every review request, as is typeId.
     */
    var sortType = 2
    private var userEvaluateAdapter = UserEvaluateAdapter()
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEvaluateBinding {
        return FragmentEvaluateBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        consult = Gson().fromJson(
            requireArguments().getSerializable("consult").toString(), Consult::class.java
        )
        // These are placeholders with a count of 0 until the first result arrives. The data_29 and
        // data_31 formats are each used for two counters.
        mBinding.whole.text = String.format(App.strings(R.string.data_29), 0)
        mBinding.favourable.text = String.format(App.strings(R.string.data_29), 0)
        mBinding.middle.text = String.format(App.strings(R.string.data_31), 0)
        mBinding.negative.text = String.format(App.strings(R.string.data_31), 0)
        mBinding.allBind.text = String.format(App.strings(R.string.data_30), 0)
        mBinding.contentList.apply {
            // The reviews are listed in the refresh layout that pages them.
            layoutManager = LinearLayoutManager(curContext())
            userEvaluateAdapter = UserEvaluateAdapter()
            adapter = userEvaluateAdapter
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Going back to page 1 makes onSuccess replace the list instead of adding to it.
            currentPage = 1
            consult!!.userId?.let {
                onPresenter().getConsultantReview(
                    it, currentPage, sortType, typeId
                )
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, so a failure must lower it again, which
            // onError does.
            currentPage++
            consult!!.userId?.let {
                onPresenter().getConsultantReview(
                    it, currentPage, sortType, typeId
                )
            }
        }
        // First load, with currentPage still 1 and sortType 2.
        consult!!.userId?.let {
            onPresenter().getConsultantReview(
                it, currentPage, sortType, typeId
            )
        }
    }

    fun onError(error: String) {
        // A failed load-more is finished and gives its page back, so the next try asks for it again.
        if (mBinding.refreshLayout.isLoading) {
            currentPage--
            mBinding.refreshLayout.finishLoadMore(false)
        }
        CgyToastUtil.showToast(error)
    }

    /**
     * Both indicators are finished because the result does not say whether a refresh or a
     * load-more was running. Page 1 replaces the reviews, later pages add to them; the whole list
     * is then redrawn.
     */
    fun onSuccess(data: ConsultantReviewBean?) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        data?.let {
            // Both the total and the "whole" counter show it.count. The favourable, middle and
            // negative counters keep the 0 set in loadData.
            mBinding.allBind.text = String.format(App.strings(R.string.data_30), it.count)
            mBinding.whole.text = String.format(App.strings(R.string.data_29), it.count)
            if (currentPage == 1) userEvaluateAdapter.submitList(it.reviewList) else userEvaluateAdapter.addAll(it.reviewList)
        }
        userEvaluateAdapter.notifyDataSetChanged()
    }

}
