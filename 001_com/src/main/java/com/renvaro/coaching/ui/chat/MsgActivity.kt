/*
 * Shows a message screen with a tab strip over a pager whose pages come from
 * MsgFragmentStateAdapter, plus a menu opened from the toolbar's three-dot icon. init wires the
 * toolbar, tabs, pager and menu, and the tab labels are read from the titles list by position. The
 * menu reports back through onDialogClick, which either opens MsgSettingActivity or marks messages
 * read through SQLMsgBox and then posts a LoginEvent on EventBus.
 */
package com.renvaro.coaching.ui.chat

import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.mood.CourseItem
import com.renvaro.coaching.databinding.ActivityMsgBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.chat.adapter.MsgFragmentStateAdapter
import com.renvaro.coaching.ui.chat.presenter.MsgPresenter
import com.renvaro.coaching.widget.dialogactivity.top.RightTopMsgDialog
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus

class MsgActivity : NBBaseActivity<ActivityMsgBinding, MsgPresenter>(), OnDialogClickListener<Any> {

    override fun viewBinding(inflater: LayoutInflater): ActivityMsgBinding = ActivityMsgBinding.inflate(inflater)

    /**
     * Tab labels by pager position. Only the string resource of each entry is used here, and the
     * mediator below indexes this list directly, so the list order sets the tab order.
     */
    private val titles = arrayListOf(
        CourseItem(R.drawable.icon_course_2, R.string.word_96, 1, false),
        CourseItem(R.drawable.icon_course_3, R.string.word_97, 1, false),
        CourseItem(R.drawable.icon_course_1, R.string.word_95, 1, false),
    )

    //右上角更多
    val rightTopMsgDialog: RightTopMsgDialog<Any> by lazy { RightTopMsgDialog(this, this) }

    override fun init() {
        //使用viewbinding
        val mBinding = mBinding
        setBindingBus(true)

        mBinding.tranNoBottomToolbar.toolbar.tvTitle.text = App.strings(R.string.word_94)

        mBinding.tranNoBottomToolbar.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }

        mBinding.tranNoBottomToolbar.toolbar.iconThreePoint.isVisible = true

        for (i in titles.indices)
            mBinding.msgTab.addTab(mBinding.msgTab.newTab())

        //取消滑动事件
        mBinding.viewpager.isUserInputEnabled = false
        // Swiping is turned off just above, so pages change only through tab taps.
        mBinding.viewpager.adapter = MsgFragmentStateAdapter(curActivity())

        // attach links tab selection to the pager. The position check keeps titles from being
        // indexed past its three entries, so any extra page gets a tab with no text.
        TabLayoutMediator(mBinding.msgTab, mBinding.viewpager){
                tab, position ->
            if (position < 3) {
                tab.text = getString(titles[position].name)
            }
        }.attach()


        // Each tap places the dialog under the icon, sets its size and gravity attributes and
        // outside-touch cancel, then shows it.
        mBinding.tranNoBottomToolbar.toolbar.iconThreePoint.setOnClickListener {
            rightTopMsgDialog.showBelowView(mBinding.tranNoBottomToolbar.toolbar.iconThreePoint)
            rightTopMsgDialog.setDialogAttr(0.3, Gravity.TOP or Gravity.START)
            rightTopMsgDialog.setCanceledOnTouchOutside(true)
            rightTopMsgDialog.show()
        }

    }

    /**
     * Called by the menu dialog with a type string. Types other than "setting" and "read" do
     * nothing.
     */
    override fun onDialogClick(type : String, data: Any?, position: Int) {
        if(type == "setting"){
            curContext().startActivity(createIntent2(curContext(), MsgSettingActivity::class.java))
        }else if(type == "read"){
            // The read state is updated in storage first, and only then is the event posted on the
            // default bus to whatever subscribes to LoginEvent.
            SQLMsgBox.setIsRead()
            EventBus.getDefault().post(LoginEvent(22))
        }
    }

}
