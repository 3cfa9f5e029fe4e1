/*
 * Shows a help screen with two lists built from data already held in GlobalVariable: FAQ
 * categories that open their url in WebActivity, and common questions that open
 * MineFaqDetailActivity with the tapped item passed as the "child" parcelable. The question list
 * starts collapsed to showNum entries. The adapter's more button switches between that slice and
 * the full list, and resets the adapter's show total each time. Each section's container is hidden
 * when its source list is empty. Buttons at the bottom open the feedback screen and a QR code
 * dialog.
 */
package com.renvaro.coaching.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mine.FaqDetail
import com.renvaro.coaching.bean.mine.FaqDetailContent
import com.renvaro.coaching.databinding.ActivityMineFaqBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.main.WebActivity
import com.renvaro.coaching.ui.main.presenter.MinePresenter
import com.renvaro.coaching.ui.mine.adapter.FaqQuestionAdapter
import com.renvaro.coaching.ui.mine.adapter.FaqTypeAdapter
import com.renvaro.coaching.widget.dialogactivity.QrCodeDialog

// 常见问题
class MineFaqActivity : NBBaseActivity<ActivityMineFaqBinding, MinePresenter>(), View.OnClickListener, OnDialogClickListener<Any> {

    override fun viewBinding(layoutInflater: LayoutInflater) = ActivityMineFaqBinding.inflate(layoutInflater)

    private var totalQuestion = 0
    private var adapterType = FaqTypeAdapter()
    /**
     * Holds the same list object as GlobalVariable.faqType, not a copy, so the adapter is given
     * that shared list.
     */
    private var faqTypes: MutableList<FaqDetail> = GlobalVariable.faqType
    /**
     * Number of questions shown while collapsed, and the lowest show total used when expanded.
     */
    private val showNum = 3
    private var adapterQuestion = FaqQuestionAdapter()
    private var faqAllQuestions: MutableList<FaqDetailContent> = GlobalVariable.faqQuestion

    /**
     * Created on the first tap of the service button, then reused for later taps.
     */
    private val qrCodeDialog: QrCodeDialog<Any> by lazy { QrCodeDialog(this, this) }

    override fun onDialogClick(type: String, data: Any?, position: Int) {
        TODO("Not yet implemented")
    }

    override fun init() = with(mBinding) {
        tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_45)

        //问题分类
        if (faqTypes.isNotEmpty()) {
            llFaqType.visibility = View.VISIBLE
            rFaqType.apply {
                adapterType.submitList(faqTypes)
                adapterType.setOnClickListener(object : FaqTypeAdapter.ItemClickListener {
                    override fun onItemClick(item: FaqDetail?, position: Int) {
                        // The url extra is null when item is null.
                        curContext().startActivity(createIntent(curContext(), WebActivity::class.java, "url" to item?.url))
                    }
                })
                layoutManager = LinearLayoutManager(curContext())
                adapter = adapterType
            }
        } else {
            llFaqType.visibility = View.GONE
        }

        //常见问题
        if (faqAllQuestions.isNotEmpty()) {
            llFaqQuestion.visibility = View.VISIBLE
            rFaqQuestion.apply {
                totalQuestion = faqAllQuestions.size
                adapterQuestion.setShowTotal(showNum)
                // The more button only appears when there are more questions than showNum.
                adapterQuestion.showMoreBtn(totalQuestion > showNum)
                // Caps the end index so subList stays in range: with 2 questions this is
                // subList(0, 2), and with 5 it is subList(0, 3).
                adapterQuestion.submitList(faqAllQuestions.subList(0, totalQuestion.coerceAtMost(showNum)))
                adapterQuestion.setOnClickListener(object : FaqQuestionAdapter.ItemClickListener {
                    override fun onItemClick(item: FaqDetailContent?, position: Int) {
                        item?.let {
                            val intent = Intent(curContext(), MineFaqDetailActivity::class.java)
                            val bundles = Bundle()
                            bundles.putParcelable("child", item)
                            intent.putExtras(bundles)
                            startActivity(intent)
                        }
                    }
                })
                adapterQuestion.setOnMoreListener(object : FaqQuestionAdapter.MoreClickListener {
                    override fun onMoreClick(show: Boolean) {
                        if (show) {
                            // Expanded: with 5 questions the total becomes max(5, 3) = 5 and the
                            // whole list is submitted.
                            adapterQuestion.setShowTotal(totalQuestion.coerceAtLeast(showNum))
                            adapterQuestion.submitList(faqAllQuestions)
                        } else {
                            adapterQuestion.setShowTotal(showNum)
                            adapterQuestion.submitList(faqAllQuestions.subList(0, showNum.coerceAtMost(totalQuestion)))
                        }
                        // Rebinds every row, so rows drawn under the old show total are redrawn
                        // too.
                        adapterQuestion.notifyDataSetChanged()
                    }
                })
                layoutManager = LinearLayoutManager(curContext())
                adapter = adapterQuestion
            }
        } else {
            llFaqQuestion.visibility = View.GONE
        }

        mineFaqFeedback.setOnClickListener {
            startActivity(Intent(curContext(), MineFaqFeedbackActivity::class.java))
        }

//        初始化二维码弹窗
        mineFaqService.setOnClickListener {
            qrCodeDialog.setData(curContext(), resources.getString(R.string.txt_298), R.drawable.kefu)
            // The dialog is sized by the 0.8 factor and centered, and its data is set again on
            // every tap.
            qrCodeDialog.setDialogAttr(0.8, Gravity.CENTER)
            qrCodeDialog.setCanceledOnTouchOutside(true)
            qrCodeDialog.show()
        }
    }
}
