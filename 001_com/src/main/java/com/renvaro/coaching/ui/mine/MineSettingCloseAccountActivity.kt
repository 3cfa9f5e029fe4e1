/*
 * Account-closing screen that lists entries from GlobalVariable.getAboutUsCloseAcc in a
 * RecyclerView through FaqDetailAdapter, and opens MineFaqDetailActivity for the entry the user
 * taps. The close button shows a CloseAccountTipDialog with this activity as its listener. The
 * dialog's answer comes back through onDialogClick, which either leaves the screen or moves on to
 * MineSettingCloseAccountEndActivity.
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
import com.renvaro.coaching.bean.mine.FaqDetailContent
import com.renvaro.coaching.databinding.ActivityMineSettingCloseAccountBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.main.presenter.MinePresenter
import com.renvaro.coaching.ui.mine.adapter.FaqDetailAdapter
import com.renvaro.coaching.widget.dialogactivity.CloseAccountTipDialog

class MineSettingCloseAccountActivity : NBBaseActivity<ActivityMineSettingCloseAccountBinding, MinePresenter>(),
    View.OnClickListener, OnDialogClickListener<Any> {
    /**
     * Read once, when the activity object is created.
     */
    private var contents:List<FaqDetailContent> = GlobalVariable.getAboutUsCloseAcc()
    private var adapter= FaqDetailAdapter()
    /**
     * Built on first use, which is the first tap on the close button.
     */
    private val closeAccountTipDialog by lazy { CloseAccountTipDialog<Any>(this, this) }
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMineSettingCloseAccountBinding {
        return ActivityMineSettingCloseAccountBinding.inflate(layoutInflater)
    }

    override fun init() {
        mBinding.tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_303)
        mBinding.closeAccount.setOnClickListener {
            // The check keeps repeated taps from showing the dialog again while it is already
            // open.
            if (!closeAccountTipDialog.isShowing) {
                closeAccountTipDialog.setDialogAttr(0.8, Gravity.CENTER)
                closeAccountTipDialog.setCanceledOnTouchOutside(true)
                closeAccountTipDialog.show()
            }
        }
        mBinding.comeBack.setOnClickListener { finish() }

        val llFaqDetail=mBinding.llFaqDetail
        adapter.submitList(contents)
        adapter.setOnClickListener(object :FaqDetailAdapter.ItemClickListener{
            override fun onItemClick(item: FaqDetailContent?, position: Int) {
                item?.let{
                    // Opens the tapped item's detail, passing it under the "child" key that
                    // MineFaqDetailActivity reads.
                    val intent = Intent(curContext(), MineFaqDetailActivity::class.java)
                    intent.putExtras(Bundle().apply {
                        putParcelable("child",item)
                    })
                    startActivity(intent)
                }
            }
        })
        llFaqDetail.layoutManager = LinearLayoutManager(curContext())
        llFaqDetail.adapter = adapter
    }

    /**
     * Only "close_cancel" and "close_acc" are handled; any other type is ignored.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if (type=="close_cancel") {
            finish()
        } else if (type=="close_acc") {
            val intent= Intent(curContext(),MineSettingCloseAccountEndActivity::class.java)
            // This activity finishes right after the start, so it is not left behind the end
            // screen.
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }
}
