package com.renvaro.coaching.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.NavigationViewModel
import com.renvaro.coaching.bean.base.RefreshModel
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.databinding.FragmentNavConsultBinding
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.circle.SearchCircleActivity
import com.renvaro.coaching.ui.consult.FragmentConsultant
import com.renvaro.coaching.ui.consult.FragmentRoom
import com.renvaro.coaching.ui.main.presenter.ConsultPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentConsult : BaseFragment<FragmentNavConsultBinding, ConsultPresenter,MainActivity>(), View.OnClickListener {
    private var mIndex = 0
    private val viewModel by activityViewModels<NavigationViewModel>()
    internal val fragmentConsultant by lazy { FragmentConsultant() }
    private val fragmentRoom by lazy { FragmentRoom() }
    private val fragments = ArrayList<androidx.fragment.app.Fragment>()
    var listOrFilter = false
    private var mcontainer: ViewGroup? = null
    private var minflater: LayoutInflater? = null

    /**可以传输事件进行处理*/
    override fun isBindingBus() = true

    /**嵌套viewBinding实例*/
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNavConsultBinding {
        mcontainer = container
        minflater = inflater
        return FragmentNavConsultBinding.inflate(inflater, container, false)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, since the handler changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshModel) {
        if (event.code == 21) {
            mBinding.msgIcon.visibility = View.VISIBLE
        }
    }

    /**登录状态更新*/
    override fun onLogin(code: Int) {
        if (code == 22) {
            mBinding.msgIcon.visibility = View.GONE
        }
    }

    /**初始化数据的方法*/
    override fun loadData() {
        // The list order sets the tab indices: 0 is fragmentConsultant and 1 is fragmentRoom.
        // switchTab, selectMineRoom and the view model position all rely on this.
        fragments.add(fragmentConsultant)
        fragments.add(fragmentRoom)

        mBinding.searchTv.setOnClickListener {
            checkLogin(SearchCircleActivity::class.java, 0)
        }


        // Adds the first tab directly, because the switchTab(0) call further down returns at once
        // while mIndex is still 0.
        childFragmentManager.beginTransaction().add(R.id.consult_frame, fragments[mIndex]).show(fragments[mIndex]).commit()
        mBinding.zConsultTop.semantic.setOnClickListener {
            switchTab(0)
            mBinding.zConsultTop.semantic.setTextColor(ContextCompat.getColor(curContext(), R.color.color333333))
            mBinding.zConsultTop.semantic.setBackgroundResource(R.drawable.corner_12_d7eb61)
            mBinding.zConsultTop.myRoom.setTextColor(ContextCompat.getColor(curContext(), R.color.colorB2FFFFFF))
            mBinding.zConsultTop.myRoom.setBackgroundResource(R.drawable.corner_12_7a_393935)
            mBinding.zConsultTop.consultIconList.visibility = View.VISIBLE
        }

        mBinding.zConsultTop.myRoom.setOnClickListener {
            selectMineRoom()
        }
        switchTab(0)

        mBinding.homeIconNotice.setOnClickListener {
            curContext().startActivity(createIntent(curContext(), MsgActivity::class.java))
        }

        mBinding.zConsultTop.consultIconList.setOnClickListener {
            // The flag flips on the main thread before launching. The coroutine then reads the new
            // value.
            listOrFilter = !listOrFilter
            // The icon updates switch to Main because views must be touched on the main thread.
            // refreshData is then called from the IO dispatcher.
            lifecycleScope.launch(Dispatchers.IO) {
                if (listOrFilter) {
                    withContext(Dispatchers.Main) {
                        mBinding.zConsultTop.consultIconList.setImageResource(R.drawable.icon_filter)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        mBinding.zConsultTop.consultIconList.setImageResource(R.drawable.icon_list)
                    }
                }
                fragmentConsultant.refreshData(listOrFilter)
            }
        }

        // The badge is set only when getIdBoolean() is true; otherwise msgIcon keeps its layout
        // visibility. It is shown when checkAllIsRead() returns true and hidden otherwise.
        if (DataTools.getIdBoolean()) {
            if (SQLMsgBox.checkAllIsRead()) {
                mBinding.msgIcon.visibility = View.VISIBLE
            } else {
                mBinding.msgIcon.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        viewModel.childFragmentPosition.observe(viewLifecycleOwner, Observer {
            // Position -1 and types other than 0 are ignored.
            if (it.type == 0 && it.position != -1) {
                mBinding.zConsultTop.semantic.setTextColor(ContextCompat.getColor(curContext(), R.color.colorB2FFFFFF))
                mBinding.zConsultTop.semantic.setBackgroundResource(R.drawable.corner_12_7a_393935)
                mBinding.zConsultTop.myRoom.setTextColor(ContextCompat.getColor(curContext(), R.color.color333333))
                mBinding.zConsultTop.myRoom.setBackgroundResource(R.drawable.corner_12_d7eb61)
                mBinding.zConsultTop.consultIconList.visibility = View.GONE
                switchTab(it.position)
                viewModel.resetPosition()
            }
        })
    }

    /** 切换Fragment*/
    private fun switchTab(index: Int) {
        // Selecting the tab already shown does nothing, so repeated clicks commit no transaction.
        if (mIndex == index) {
            return
        }
        // Hides the current tab instead of replacing it, so each child keeps its state. A fragment
        // is added to consult_frame only the first time it is selected.
        childFragmentManager.beginTransaction().hide(fragments[mIndex]).apply {
            if (!fragments[index].isAdded) {
                add(R.id.consult_frame, fragments[index]).show(fragments[index])
            } else {
                show(fragments[index])
            }
        }.commit()
        fragments[index].userVisibleHint = true
        mIndex = index
    }

    /**收到事件后切换到我的房间*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: LoginEvent) {
        if (event.code == 37) {
            selectMineRoom()
        }
    }

    /**
     * Applies the same highlight as the childFragmentPosition observer: myRoom is selected,
     * semantic is dimmed and the list icon is hidden.
     */
    fun selectMineRoom() {
        switchTab(1)
        mBinding.zConsultTop.semantic.setTextColor(ContextCompat.getColor(curContext(), R.color.colorB2FFFFFF))
        mBinding.zConsultTop.semantic.setBackgroundResource(R.drawable.corner_12_7a_393935)
        mBinding.zConsultTop.myRoom.setTextColor(ContextCompat.getColor(curContext(), R.color.color333333))
        mBinding.zConsultTop.myRoom.setBackgroundResource(R.drawable.corner_12_d7eb61)
        mBinding.zConsultTop.consultIconList.visibility = View.GONE


    }


}
