/*
 * Shows the consultation order list in pages of 10 with pull-to-refresh and load-more. loadData
 * sets up the list and both listeners, then asks the presenter for the current page; onSuccess and
 * onError handle the page result or the failure. currentPage is the shared state: refresh resets
 * it to 1, load-more advances it before the request, and onError steps it back. Each onSuccess
 * also re-registers the row click listener.
 */
package com.renvaro.coaching.ui.order.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ClickOrderEnum
import com.renvaro.coaching.bean.order.OrderBean
import com.renvaro.coaching.databinding.FragmentSmartRecyclerviewBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.order.OrderActivity
import com.renvaro.coaching.ui.order.adapter.OrderAdapter
import com.renvaro.coaching.ui.order.presenter.OrderPresenter
import com.renvaro.coaching.utils.ComUtil

class OrderAllFragment:
    BaseFragment<FragmentSmartRecyclerviewBinding, OrderPresenter, OrderActivity>(), View.OnClickListener,
    OnDialogClickListener<Any> {
    //列表适配器
    var mAdapter = OrderAdapter()
    //页码
    var currentPage = 1


    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSmartRecyclerviewBinding {
        return FragmentSmartRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        //列表初始化
        mBinding.list.layoutManager = LinearLayoutManager(context)
        // A new adapter is built each time loadData runs, so rows from an earlier run are dropped.
        mAdapter = OrderAdapter()
        mBinding.list.adapter = mAdapter
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            currentPage = 1//页码
            onPresenter().getConsultOrderList(currentPage, 10)
        }
        //上拉加载
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, and onError undoes this if the request
            // fails.
            currentPage++
            onPresenter().getConsultOrderList(currentPage, 10)
        }
        //获取列表
        onPresenter().getConsultOrderList(currentPage, 10);
    }

    ///获取订单列表结果返回
    fun onSuccess(data: OrderBean) {
        // The flag passed into the block decides the count: when it is true the count is 0,
        // otherwise it is the list size. ViewReplacer gets the page, the count, an empty-state
        // text and icon, and two actions: one replaces all rows, the other appends them.
        ComUtil.CheckNull(data.list){
            ComUtil.ViewReplacer(this,currentPage,
                mBinding.refreshLayout,
                if(!it){data.list.size}else{0},
                mBinding.list,
                App.strings(R.string.word_271),
                R.drawable.icon_null_order,
                { mAdapter.submitList(data.list) },
                { mAdapter.addAll(data.list)})
        }
         //列表点击事件
        mAdapter.setItemClickListener(object : OrderAdapter.OnItemClickListener {
            override fun onItemClick(view: View, orderNumber: String?, position: Int, click: ClickOrderEnum) {
                when(click){
                    ClickOrderEnum.ORDER_DETAIL -> {

                    }
                    ClickOrderEnum.ORDER_EVALUATE -> {

                    }
                    ClickOrderEnum.ORDER_PAY -> {

                    }
                    ClickOrderEnum.ORDER_CANCEL -> {

                    }
                    else -> {}
                }
            }
        })


    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
        // It only steps back above page 1, so a failed refresh leaves the page at 1 and it never
        // drops below that.
        if (currentPage > 1) currentPage--
        mBinding.refreshLayout.finishRefresh()
        // Both indicators are finished because the failure could come from either a refresh or a
        // load-more.
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun onDialogClick(type: String, data: Any?, position: Int) {

    }



}
