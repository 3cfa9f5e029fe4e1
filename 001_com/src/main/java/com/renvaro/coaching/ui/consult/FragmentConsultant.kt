/*
 * Shows a paged list of consultants under a five-tab strip, and can switch between a linear list
 * (ConsultAdapter) and a two-column grid (ConsultFilterAdapter). loadData builds the tabs, then
 * calls lazyLoadData, which picks the layout and wires pull-to-refresh and load-more to the
 * presenter's getConsultList at 10 items per page. The presenter answers through onSuccess or
 * onError, which share currentPage, loadingMore and one backing list with those listeners. Collect
 * (favourite) state is synced through the activity-scoped teachModel.childFragmentPosition:
 * changeCollect publishes the updated collected list, and the observer set up in onSuccess applies
 * it to every row.
 */
package com.renvaro.coaching.ui.consult

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.ThreadUtils
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.TeachViewModel
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.bean.common.ConsultBean
import com.renvaro.coaching.databinding.FragmentConsultBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.BodeLib
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.consult.presenter.ConsultantPresenter
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.adapter.ConsultAdapter
import com.renvaro.coaching.ui.main.adapter.ConsultFilterAdapter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.ConsultDataUtil
import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.EventBus

/**
 * @description:咨询师  顾问
 * @ClassName FragmentConsultant
 */
class FragmentConsultant : BaseFragment<FragmentConsultBinding,ConsultantPresenter, MainActivity>() {
    /**
     * Page sent to the presenter; reset to 1 on refresh, raised by load-more, and lowered again by
     * onError when a load-more fails.
     */
    private var currentPage = 1
    /**
     * True only between a load-more request and its result, so onError knows whether to undo the
     * page increment; e.g. a failed load of page 3 puts currentPage back to 2.
     */
    private var loadingMore = false
    /**
     * One string id per tab; the index also picks the icon in createTabView, where the last entry
     * gets icon_screen.
     */
    private val titles = intArrayOf(R.string.txt_10, R.string.txt_11, R.string.txt_12, R.string.txt_13, R.string.txt_14)
    private var adapter: ConsultAdapter? = null
    private  var consultFilterAdapter: ConsultFilterAdapter? = null
    /**
     * Scoped to the host activity, so collect updates published elsewhere in the same activity
     * reach the observer here.
     */
    private val teachModel: TeachViewModel by activityViewModels()
    /**
     * refreshData does nothing until this is set, in either onViewCreated or init.
     */
    private var isViewCreated  = false
    /**
     * Last requested mode: true means grid with ConsultFilterAdapter, false means linear list;
     * onLogin reloads with it.
     */
    var listOrFilter = false
    /**
     * The same list instance is handed to both adapters; onSuccess appends each page, and the
     * collect observer changes its items in place.
     */
    private val list: MutableList<Consult> = mutableListOf()

    /**
     * initData must run first: it creates the tabs, and its default adapter setup is then reused
     * by lazyLoadData.
     */
    override fun loadData() {
            initData(minflater, mcontainer)
            lazyLoadData(isLoad = false)
        }


    /**
     * The mode is saved even before the view exists, so later onLogin reloads still use it; the
     * reload is posted to the UI thread because it touches the RecyclerView.
     */
    fun refreshData(isLoad : Boolean){
        listOrFilter = isLoad
        if (isViewCreated){
            ThreadUtils.runOnUiThread {
                lazyLoadData(listOrFilter)
            }
        }
    }
    /**
     * Swaps the layout manager and adapter for the mode and empties the other adapter. It then
     * installs refresh and load-more listeners that capture this call's isLoad, so every later
     * page request asks for the same mode, and starts a refresh at page 1.
     */
    @SuppressLint("NotifyDataSetChanged", "SuspiciousIndentation")
    fun lazyLoadData(isLoad: Boolean){
        if(isLoad){
            if (consultFilterAdapter == null) consultFilterAdapter = ConsultFilterAdapter()
            val layoutMan = GridLayoutManager(requireActivity(),2)
            mBinding.consultRecyclerView.layoutManager = layoutMan
            mBinding.consultRecyclerView.adapter = consultFilterAdapter
            adapter?.clearData()
            consultFilterAdapter?.notifyDataSetChanged()
        }else {
            val layoutMan = LinearLayoutManager(requireActivity())
            if (adapter == null) adapter = ConsultAdapter()
            mBinding.consultRecyclerView.layoutManager = layoutMan
            mBinding.consultRecyclerView.adapter = adapter
            consultFilterAdapter?.clearData()
            adapter?.notifyDataSetChanged()
        }
        (mBinding.consultRecyclerView.itemAnimator)?.changeDuration = 0;
        (mBinding.consultRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.smartRefresh.setOnLoadMoreListener {
            // Raised before the request; onError lowers it again if the request fails.
            currentPage++
            loadingMore = true
            onPresenter().getConsultList(currentPage,10,isLoad)
        }
        // A refresh restarts at page 1, which makes onSuccess clear the list before adding the new
        // page.
        mBinding.smartRefresh.setOnRefreshListener {
            currentPage = 1
            loadingMore = false
            onPresenter().getConsultList(currentPage,10,isLoad)
        }
        mBinding.smartRefresh.autoRefresh()
    }

    /**
     * Adds one tab per title with a custom view, recolours titles on selection changes, selects
     * tab 0 and installs a linear ConsultAdapter as the default.
     */
    private fun initData(inflater: LayoutInflater, container: ViewGroup?) {
        // 添加 TabLayout 的默认选项卡
        for (idx in titles.indices) {
            // All tabs are added before the next loop, because getTabAt returns null for an index
            // that does not exist yet.
            mBinding.consultTabLayout.addTab(mBinding.consultTabLayout.newTab())
        }

        // 设置每个选项卡的自定义视图（即自定义 TabItem）
        for (idx in titles.indices) {
            val tab = mBinding.consultTabLayout.getTabAt(idx)
            tab?.customView = createTabView(idx, inflater, container)
        }


        // 设置选项卡之间的切换监听器
        mBinding.consultTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only the title colour changes; selecting a tab requests no data.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    changeTabState(it, true) // 改变选中状态的样式
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    changeTabState(it, false) // 改变未选中状态的样式
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // 默认选中第一个选项卡
        mBinding.consultTabLayout.getTabAt(0)?.select()


        // lazyLoadData reuses this adapter while it is non-null.
        adapter = ConsultAdapter()
        mBinding.consultRecyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.consultRecyclerView.adapter = adapter
    }

    // 创建自定义 TabItem 的视图
    private fun createTabView(position: Int, inflater: LayoutInflater, container: ViewGroup?): View {
        // With five titles only index 4 gets icon_screen; every other tab gets icon_more.
        val layoutResId = if (titles.size-1 == position) R.drawable.icon_screen else R.drawable.icon_more
        val tabView = inflater.inflate(R.layout.z_consult_type_btn, container, false)
        ComUtil.setImageViewResource(tabView,R.id.com_consult_type_btn_img,layoutResId)
        val tabTitle = tabView.findViewById<TextView>(R.id.com_consult_type_btn_title)
        tabTitle.setText(titles[position])
        this.activity?.let { activ ->
            val colorId = if (position == 0) R.color.colorFFFFFF else R.color.colorCCCCCC
            val color = ContextCompat.getColor(activ.baseContext, colorId)
            tabTitle.setTextColor(color)
        }
        return tabView
    }

    // 改变选项卡的选中与未选中状态的样式
    private fun changeTabState(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Tabs without a custom view are left as they are.
        val tabView = tab?.customView
        if (tabView != null) {
            val tvName = tabView.findViewById<TextView>(R.id.com_consult_type_btn_title)
            // If the fragment has no activity, the colour is left unchanged.
            this.activity?.let { activ ->
                val colorId = if (isSelected) R.color.colorFFFFFF else R.color.colorCCCCCC
                val color = ContextCompat.getColor(activ.baseContext, colorId)
                tvName.setTextColor(color)
            }
        }

    }

    /**
     * Presenter callback for a page. The first callback passed to finishSmartRefresh clears the
     * list for page 1, so a refresh replaces the rows instead of appending to them. Click
     * listeners are set again for each page.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onSuccess(it: ConsultBean,isLoad:Boolean) {
        loadingMore = false
        val colorData = ConsultDataUtil.addColorsToConsultList(it)
        ComUtil.finishSmartRefresh(currentPage, mBinding.smartRefresh, it.list.size,
            {
                if (currentPage == 1) {
                    list.clear()
                }
            },
            {}
        )
        list.addAll(it.list)
        consultFilterAdapter?.submitList(list)
        adapter?.submitList(list)
        adapter?.setOnClickListener(object : ConsultAdapter.ItemClickListener{
            override fun onItemClick(view: View, item: Consult?, position: Int, key: Int) {
                // Keys 1 and 2 send a collect request when DataTools.getIdBoolean() is true, and
                // otherwise show login dialog 34; key 3 opens the detail screen.
                if(key == 1 || key == 2){
                    if(DataTools.getIdBoolean()==true){
                        item?.userId?.let {
                          // The position goes along so that changeCollect can update the same row
                          // when the result comes back.
                          onPresenter().postCollect(it,collectModel(it.toLong(),4), position)
                        }
                    }else  showLoginDialog(34)
                }else if(key == 3) {
                    val i = Intent(context, ConsultDetailActivity::class.java)
                    // If the item is null, the extra holds the text "null", because toString is
                    // called on a null userId.
                    i.putExtra("coachId",item?.userId.toString())
                    context?.startActivity(i)
                }
            }
        })

        consultFilterAdapter?.notifyDataSetChanged()
        // Gives the grid adapter the same click handling as the list adapter.
        consultFilterAdapter?.setOnClickListener(object : ConsultFilterAdapter.ItemClickListener{
            override fun onItemClick(view: View, item: Consult?, position: Int, key: Int) {
                if(key == 1 || key == 2){
                    if(DataTools.getIdBoolean()==true){
                        item?.userId?.let {
                            onPresenter().postCollect(it,collectModel(it.toLong(),4), position)
                        }
                    }else  showLoginDialog(34)

                }else if(key == 3) {
                    val i = Intent(context, ConsultDetailActivity::class.java)
                    i.putExtra("coachId",item?.userId.toString())
                    context?.startActivity(i)
                }
            }
        })

        //处理客户列表收藏状态变化
        teachModel.childFragmentPosition.removeObservers(viewLifecycleOwner)
        // Old observers are removed first so that repeated onSuccess calls do not stack them. Type
        // is set to -1 so each published value is applied once. Every row is set to 2 and then to
        // 1 if its userId is in the published list: rows A, B, C with only B published give A=2,
        // B=1, C=2.
        teachModel.childFragmentPosition.observe(viewLifecycleOwner) {
            if(it.type == 1 ){
                it.type = -1
                for (a in list){
                    a.isCollect = 2
                    for (b in it.list){
                        if (a.userId == b.userId){
                            a.isCollect = 1
                        }
                    }
                }
                adapter?.submitList(list)
                consultFilterAdapter?.submitList(list)
                adapter?.notifyDataSetChanged()
                consultFilterAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Keys 13 and 1000 reload in the current mode; any other key is ignored.
     */
    override fun onLogin(key: Int) {
        when(key){
            13 -> {lazyLoadData(listOrFilter)}
            1000->{lazyLoadData(listOrFilter)}
        }
    }

    /**
     * Both indicators are stopped because either a refresh or a load-more may have failed.
     */
    fun onError(it: String) {
        mBinding.smartRefresh.finishRefresh()
        mBinding.smartRefresh.finishLoadMore()
        if (loadingMore) {
            currentPage--
            loadingMore = false
        }
        CgyToastUtil.showToast(it)
    }


    private var mcontainer: ViewGroup? = null
    private lateinit var minflater: LayoutInflater
    /**
     * The inflater and container are kept for initData's tab views, while the binding itself is
     * inflated with the fragment's own layoutInflater.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConsultBinding {
        mcontainer =container
        minflater = inflater
        return FragmentConsultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
        // The cast throws if the application is not a BodeLib.
        mBode = requireActivity().application as BodeLib<*>

    }

    private var mContext: Context? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets the binding before any use of mBinding in this fragment.
        setBinding(viewBinding(inflater, container))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun init() {
        super.init()
        isViewCreated = true
        // Posts LoginEvent(7) on the default EventBus once init runs.
        EventBus.getDefault().post(LoginEvent(7))
    }

    override fun isBindingBus(): Boolean {
        return true
    }
    /**
     * Updates the list adapter row only when its userId still equals the result id, since the
     * position may be stale after a refresh. It then rebuilds the collected list: status 1 adds
     * the item with isCollect 1, any other status removes every entry with that userId. Finally it
     * publishes the list so that the observer in onSuccess recomputes all flags.
     */
    fun changeCollect(comClickResult: ComClickResult?, position: Int) {
        comClickResult?.let {
            val i = adapter?.getItem(position)?.userId
            val j = comClickResult.id
            if ( i!=null && i == j) {
                adapter?.getItem(position)?.isCollect = comClickResult.status
                adapter?.notifyItemChanged(position)
            }
            //   加载收藏成功刷新界面
            var oldData= teachModel.childFragmentPosition.value?.list?.toMutableList()?: mutableListOf()
            var data: Consult? = null
            if (1 == comClickResult.status) {
                // 添加
                data = adapter?.getItem(position)
                data?.isCollect=1
                data?.let { it1 -> oldData.add(it1) }
            } else {
                //移除
                for (i in oldData.size - 1 downTo 0) {
                    if (adapter?.getItem(position)?.userId == oldData[i].userId) oldData.removeAt(i)
                }
            }
            teachModel.childFragmentPosition.value = com.renvaro.coaching.bean.base.ConsultBean(
                oldData,1,1,-1)

        }
    }


}
