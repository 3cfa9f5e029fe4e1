/*
 * Shows the user's coupons in a list and lets them pick one. initView wires the close and
 * usage-detail buttons, sets up the RecyclerView with a CouponAdapter, and requests the first page
 * of coupons. A successful response goes through setData, which fills the adapter and installs
 * single-choice selection. A failed response detaches the adapter, so the list shows nothing. The
 * dialog itself is the click listener handed to the usage-detail WebViewDialog, and old carries
 * the selected row from one tap to the next.
 */
package com.renvaro.coaching.widget.dialogactivity.bottom

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.renvaro.coaching.R
import com.renvaro.coaching.bean.consult.CouponUserBean
import com.renvaro.coaching.databinding.DialogCouponBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import com.renvaro.coaching.net.ResponseListener
import com.renvaro.coaching.net.SingleHttp
import com.renvaro.coaching.widget.dialogactivity.adapter.CouponAdapter

/**
 * @Description: 优惠券选择弹窗
 */
class CouponDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseDialog<DialogCouponBinding>(context),
    OnDialogClickListener<Any> {

    /**
     * Created on the first tap of the usage-detail button and reused afterwards, so later taps
     * reopen the same dialog.
     */
    private val webViewDialog: WebViewDialog<Any> by lazy {
        WebViewDialog(
            context,
            this
        )
    }

    /**
     * Set from inside initView when the adapter is built; while it is null, the safe calls in
     * setData skip all work.
     */
    private var adapter: CouponAdapter? = null

    private var position: Int = 0
    private var data: T? = null

    // 上一次选中的位置
    var old: Int = 0


    // 当前的页数
    private var currentPage = 1

    override fun createBinding(layoutInflater: LayoutInflater): DialogCouponBinding {
        return DialogCouponBinding.inflate(layoutInflater)
    }

    override fun initView() {
        currentPage = 1
        mBinding.close.setOnClickListener {
            dismiss()
        }

        // 关闭条目变更动画
        mBinding.couponList.apply {
            layoutManager = LinearLayoutManager(this@CouponDialog.context)
            // Keeps a reference in the field so setData reaches the same adapter instance the list
            // displays.
            adapter = CouponAdapter().apply { this@CouponDialog.adapter = this }
            itemAnimator?.changeDuration = 0
        }

        mBinding.useDetail.setOnClickListener {
            webViewDialog.setData(context.resources.getString(R.string.word_261))
            // Passes a width factor of 1.0 and a height factor of 0.7, with bottom gravity.
            webViewDialog.setDialogAttr(1.0, 0.7, Gravity.BOTTOM)
            webViewDialog.show()

        }


        // Requests page currentPage, reset to 1 above, with 20 items per page; only this one page
        // is fetched here.
        SingleHttp.getUserCouponList(
            context,
            currentPage,
            20,
            object : ResponseListener<CouponUserBean> {
                override fun onSuccess(data: CouponUserBean, msg: String) {
                    setData(data)
                }

                override fun onError(msg: String) {
                    mBinding.couponList.adapter = null
                }

            })
    }


    fun setData(data: CouponUserBean) {
        // 给适配器赋值
        adapter?.submitList(data.list)

        // 单选：取消上一次的选中，选中当前点击项
        adapter?.setOnItemClickListener { adapter, v, position ->
            adapter.items[old].apply { this.isSelected = false }
            // old starts at 0, so the first tap clears the flag on item 0 before marking the
            // tapped item. Tapping the already selected item clears it and then sets it again.
            adapter.notifyItemChanged(old)
            adapter.items[position].apply {
                this.isSelected = true
            }
            adapter.notifyItemChanged(position)
            old = position
        }


    }

    override fun onDialogClick(type: String, data: Any?, position: Int) {

    }
}
