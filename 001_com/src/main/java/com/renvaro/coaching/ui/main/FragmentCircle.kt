package com.renvaro.coaching.ui.main

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CgyNewDynamic
import com.renvaro.coaching.bean.base.CgyNewQuestion
import com.renvaro.coaching.bean.base.CircleTabTypeEnum
import com.renvaro.coaching.bean.base.FragmentData
import com.renvaro.coaching.bean.base.FriendModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.NavigationDataModel
import com.renvaro.coaching.bean.base.NavigationViewModel
import com.renvaro.coaching.bean.base.RefreshModel
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.circle.ArticeTypeBean
import com.renvaro.coaching.bean.circle.ArticeTypeItem
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.bean.circle.RecommendUserBean
import com.renvaro.coaching.databinding.FragmentNavCircleBinding
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.net.ResponseListener
import com.renvaro.coaching.net.SingleHttp
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.circle.CollectListActivity
import com.renvaro.coaching.ui.circle.DynamicAddActivity
import com.renvaro.coaching.ui.circle.FragmentCircleRV
import com.renvaro.coaching.ui.circle.QuestionAddActivity
import com.renvaro.coaching.ui.circle.SearchCircleActivity
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.ui.main.adapter.TabAdapter
import com.renvaro.coaching.ui.main.presenter.CirclePresenter
import com.renvaro.coaching.widget.dialogactivity.GroupAddDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  社交-朋友页面       */
class FragmentCircle :
    BaseFragment<FragmentNavCircleBinding, CirclePresenter, MainActivity>(),
    View.OnClickListener, OnDialogClickListener<Any> {

    /**
     * Index of the sub-tab fragment currently shown in container_circle. It is also the fragment
     * switchTab hides next.
     */
    private var mIndex = 0
    /**
     * Index of the sub-tab item whose select flag is true. It is recomputed from the flags
     * whenever a top tab is entered.
     */
    private var oldPosition = 0
    /**
     * Top tab in use, 0..3. It keys chooseTypeMap and decides what the add button opens.
     */
    private var mainType = 0
    private var minflater: LayoutInflater? = null
    private var mcontainer: ViewGroup? = null
    private var tabAdapter: TabAdapter? = null

    private val viewModel: NavigationViewModel by activityViewModels()
    private val dataModel: NavigationDataModel by activityViewModels()
    private var tab1Position = 0


    data class TabConfig(
        val root: LinearLayout,
        val textView: TextView,
        val icon: ImageView,
        val line: View,
        val badge: TextView,
    )

    private lateinit var tabs: List<TabConfig>


    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNavCircleBinding {
        minflater = inflater
        mcontainer = container
        return FragmentNavCircleBinding.inflate(layoutInflater)
    }

    /**
     * The item created with select = true is the initially chosen sub-tab. The list size sets the
     * grid column count.
     */
    private val subDynamic: MutableList<ArticeTypeItem> = mutableListOf(
        ArticeTypeItem(
            -1, -1,
            App.strings(R.string.txt_23), true
        ),
        ArticeTypeItem(-1, -1, App.strings(R.string.txt_71)),
        ArticeTypeItem(-1, -1, App.strings(R.string.nav_5))
    )

    private val subQuestions: MutableList<ArticeTypeItem> = mutableListOf(
        ArticeTypeItem(
            -1, -1,
            App.strings(R.string.txt_23), true
        ),
        ArticeTypeItem(-1, -1, App.strings(R.string.txt_24)),
        ArticeTypeItem(-1, -1, App.strings(R.string.word_106)),
        ArticeTypeItem(-1, -1, App.strings(R.string.nav_5))
    )
    private val subArticle: MutableList<ArticeTypeItem> = mutableListOf(
        ArticeTypeItem(
            0, 0,
            App.strings(R.string.txt_23), true
        ),
    )
    /**
     * The counts of items 0, 1 and 2 are overwritten by FriendModel events with code 8.
     */
    private val subGroup: MutableList<ArticeTypeItem> = mutableListOf(
        ArticeTypeItem(
            0, -1,
            App.strings(R.string.txt_29), true
        ),
        ArticeTypeItem(0, -1, App.strings(R.string.txt_71)),
        ArticeTypeItem(0, -1, App.strings(R.string.txt_30))
    )

    //选中的分类
    private var chooseTypeMap = HashMap<Int, Int>()

    /**
     * Keys 0..3 (one per top tab) are seeded with 0 before initData runs. The tab click handlers
     * read chooseTypeMap[mainType] with `!!`, so a missing key would throw.
     */
    override fun loadData() {
        for (i in 0..3) {
            chooseTypeMap[i] = 0
        }
        initData()
    }

    private var mFragments = ArrayList<Fragment>()
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events reach this fragment for its
        // whole lifetime.
        EventBus.getDefault().register(this)
        // This launcher is registered in onCreate because registerForActivityResult must be called
        // before the fragment is started. Result codes 24 and 25 come back from the add screens
        // with the new post as a JSON string. That string is forwarded through dataModel as type 1
        // or 2 and parsed in the observer in initSubTabTitle.
        startActivityLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            when (it.resultCode) {
                GlobalVariable.DYNAMIC_ADD//动态
                -> {
                    it.data?.getStringExtra("newDynamic")?.let {
                        dataModel.childFragmentPosition.setValue(
                            FragmentData(
                                mainType,
                                chooseTypeMap,
                                0,
                                it, 1
                            )
                        )
                    }
                }
                GlobalVariable.QUESTION_ADD//问答
                -> {
                    it.data?.getStringExtra("newQuestion")?.let {
                        dataModel.childFragmentPosition.setValue(
                            FragmentData(
                                mainType,
                                chooseTypeMap,
                                0,
                                it, 2
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        mBinding.run {
            onPresenter().getArticleType()
            // The unread dot is set only when DataTools.idBoolean is true; otherwise it keeps its
            // layout visibility.
            if (DataTools.idBoolean) {
                if (SQLMsgBox.checkAllIsRead()) {
                    msgIcon.visibility = View.VISIBLE
                } else {
                    msgIcon.visibility = View.GONE
                }
            }
            homeIconNotice.setOnClickListener {
                curContext().startActivity(createIntent(curContext(), MsgActivity::class.java))
            }

            circleIconAdd.setOnClickListener {
                // Logged-out users are sent to SpeedLoginActivity instead. Tabs 0 and 1 launch for
                // a result so the new post can be inserted without a reload. Tab 3 loads
                // recommended users and shows the dialog only on success; errors are dropped.
                if (DataTools.idBoolean) {
                    //点击话题发布动态
                    when (mainType) {
                        0 -> {
                            startActivityLaunch.launch(
                                Intent(
                                    context,
                                    DynamicAddActivity::class.java
                                )
                            )
                        }
                        1 -> {
                            startActivityLaunch.launch(
                                Intent(
                                    context,
                                    QuestionAddActivity::class.java
                                )
                            )
                        }
                        2 -> {
                            checkLogin(CollectListActivity::class.java, 0)
                        }
                        3 -> {
                            context?.let {
                                SingleHttp.getRecommendUser(it,object : ResponseListener<RecommendUserBean> {
                                    override fun onSuccess(data: RecommendUserBean, msg: String) {
                                        groupAddDialog.setData(data)
                                        groupAddDialog.setDialogAttr(Gravity.BOTTOM)
                                        groupAddDialog.setCanceledOnTouchOutside(true)
                                        groupAddDialog.show()
                                    }
                                    override fun onError(error: String) {}
                                })
                            }
                        }
                    }
                } else {
                    context?.startActivity(
                        Intent(
                            context, SpeedLoginActivity::class.java
                        )
                    )
                }
            }
            searchTv.setOnClickListener {
                checkLogin(SearchCircleActivity::class.java, 0)
            }
        }
    }

    /**
     * Always posts a type-3 FragmentData first. On the article tab (mainType 2) it carries the
     * category id at mIndex; otherwise the id is 0. position indexes tabs (0..3), and only that
     * tab gets the highlight color and underline.
     */
    private fun selectTab(position: Int) {
        if (mainType == 2) {
            dataModel.childFragmentPosition.setValue(
                FragmentData(
                    mainType,
                    chooseTypeMap,
                    subArticle[mIndex].id,
                    "", 3
                )
            )
        } else {
            dataModel.childFragmentPosition.setValue(
                FragmentData(
                    mainType,
                    chooseTypeMap,
                    0,
                    "", 3
                )
            )
        }
        tabs.forEachIndexed { index, tab ->
            val isSelected = index == position
            tab.textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isSelected) R.color.colorD7EB61 else R.color.colorF1F1F1
                )
            )
            tab.icon.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    if (isSelected) R.color.colorD7EB61 else R.color.colorF1F1F1
                ),
                PorterDuff.Mode.SRC_IN
            )
            tab.line.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }

    /**
     * Created on first use; requireContext means this must happen while the fragment is attached.
     */
    internal val groupAddDialog: GroupAddDialog<Any> by lazy {
        GroupAddDialog(requireContext(), this)
    }

    /**
     * tabs is assigned here, and selectTab reads it, so selectTab must not run before initData.
     * The start state is mainType 0 with the dynamic sub-tabs.
     */
    override fun initData() {
        mBinding.run {
            tabs = listOf(
                TabConfig(tab1, tanName1, tabIcon1, line1,msgIcon1),
                TabConfig(tab2, tanName2, tabIcon2, line2,msgIcon2),
                TabConfig(tab3, tanName3, tabIcon3, line3,msgIcon3),
                TabConfig(tab4, tanName4, tabIcon4, line4,msgIcon4)
            )
            tanName1.text = App.strings(R.string.txt_19)
            tanName2.text = App.strings(R.string.txt_20)
            tanName3.text = App.strings(R.string.txt_21)
            tanName4.text = App.strings(R.string.txt_25)
            tab1.setOnClickListener {
                mainType = 0
                mIndex = chooseTypeMap[mainType]!!
                mBinding.circleIconAdd.setImageDrawable(
                    ContextCompat.getDrawable(
                        curContext(), R.drawable.icon_add
                    )
                )
                subDynamic.forEachIndexed { index, articeTypeItem ->
                    if (articeTypeItem.select) {
                        oldPosition = index
                    }
                }
                initSubTabTitle(subDynamic, 1)
                selectTab(0)
            }
            tab2.setOnClickListener {
                mainType = 1
                mIndex = chooseTypeMap[mainType]!!
                mBinding.circleIconAdd.setImageDrawable(
                    ContextCompat.getDrawable(
                        curContext(), R.drawable.icon_add
                    )
                )
                subQuestions.forEachIndexed { index, articeTypeItem ->
                    if (articeTypeItem.select) {
                        oldPosition = index
                    }
                }
                initSubTabTitle(subQuestions, 2)
                selectTab(1)
            }
            tab3.setOnClickListener {
                mainType = 2
                mIndex = chooseTypeMap[mainType]!!
                mBinding.circleIconAdd.setImageDrawable(
                    ContextCompat.getDrawable(
                        curContext(), R.drawable.icon_circle_course
                    )
                )
                subArticle.forEachIndexed { index, articeTypeItem ->
                    if (articeTypeItem.select) {
                        oldPosition = index
                    }
                }
                initSubTabTitle(subArticle, 3)
                if (mIndex == 0) {
                    chooseTypeMap[mainType] = 0
                }
                selectTab(2)
            }
            tab4.setOnClickListener {
                mainType = 3
                mBinding.circleIconAdd.setImageDrawable(
                    ContextCompat.getDrawable(
                        curContext(), R.drawable.icon_add
                    )
                )
                mIndex = chooseTypeMap[mainType]!!
                subGroup.forEachIndexed { index, articeTypeItem ->
                    if (articeTypeItem.select) {
                        oldPosition = index
                    }
                }
                initSubTabTitle(subGroup, 4)
                selectTab(3)
            }
            mBinding.circleIconAdd.setImageDrawable(
                ContextCompat.getDrawable(
                    curContext(), R.drawable.icon_add
                )
            )
            initSubTabTitle(subDynamic, 1)
            mBinding.circleIconAdd.visibility = View.VISIBLE
            chooseTypeMap[mainType] = 0
            dataModel.childFragmentPosition
                .setValue(FragmentData(mainType, chooseTypeMap, 0, "", 3))
        }
    }

    /**
     * Builds one fresh FragmentCircleRV per title and removes every child fragment whose view sits
     * in containerCircle. It then adds only the fragment at mIndex; the others are added later by
     * switchTab. mIndex must be less than titles.size. num picks the tab style: 1 SHARING_DY, 2
     * and 3 FIXED, 4 FRIEND. Only num 3 sends a category id on click.
     */
    private fun initSubTabTitle(titles: MutableList<ArticeTypeItem>, num: Int) {
        mBinding.run {
            mFragments.clear()
            mFragments = arrayListOf()
            if (mFragments.isEmpty()) {
                titles.forEach {
                    mFragments.add(FragmentCircleRV())
                }
            }
            val beginTransaction = childFragmentManager.beginTransaction()
            childFragmentManager.fragments.forEach {
                if (it.view?.parent == mBinding.containerCircle) {
                    beginTransaction.remove(it)
                }
            }
            beginTransaction.add(R.id.container_circle, mFragments[mIndex])
                .show(mFragments[mIndex])
                .commit()
            val animator = mBinding.tabList.itemAnimator
            // Change animations are turned off so notifyItemChanged on the select toggle redraws
            // the item at once instead of cross-fading.
            animator?.changeDuration = 0
            if (tabAdapter == null) {
                tabAdapter = TabAdapter()
                mBinding.tabList.adapter = tabAdapter
            } else {
                tabAdapter = TabAdapter()
            }
            when (num) {
                1 -> {
                    mBinding.tabList.adapter = tabAdapter
                    // The column count equals the number of titles, so all sub-tabs fit in one
                    // row. For example, subQuestions gives 4 columns.
                    mBinding.tabList.layoutManager =
                        GridLayoutManager(curContext(), titles.size)
                    tabAdapter?.submitListType(titles, CircleTabTypeEnum.SHARING_DY)
                }
                2 -> {
                    mBinding.tabList.adapter = tabAdapter
                    mBinding.tabList.layoutManager =
                        GridLayoutManager(
                            curContext(),
                            titles.size
                        )
                    tabAdapter?.submitListType(titles, CircleTabTypeEnum.FIXED)
                }
                3 -> {
                    mBinding.tabList.adapter = tabAdapter
                    mBinding.tabList.layoutManager =
                        GridLayoutManager(
                            curContext(),
                            titles.size
                        )
                    tabAdapter?.submitListType(titles, CircleTabTypeEnum.FIXED)
                }
                4 -> {

                    mBinding.tabList.adapter = tabAdapter
                    mBinding.tabList.layoutManager =
                        GridLayoutManager(
                            curContext(),
                            titles.size
                        )
                    tabAdapter?.submitListType(titles, CircleTabTypeEnum.FRIEND)
                }
            }

            // A click on the already selected item does nothing. Otherwise the select flags move
            // from oldPosition to position and both rows are redrawn. The choice is stored in
            // chooseTypeMap so that returning to this top tab restores it.
            tabAdapter?.setOnItemClickListener { adapter, _, position ->
                if (oldPosition != position) {
                    titles[position].select = true
                    adapter.notifyItemChanged(position)
                    titles[oldPosition].select = false
                    adapter.notifyItemChanged(oldPosition)
                    //动态、问答、课程切换
                    switchTab(position)
                    oldPosition = position
                    chooseTypeMap[mainType] = position
                    if (num == 3) {
                        dataModel.childFragmentPosition.setValue(
                            FragmentData(
                                mainType, chooseTypeMap,
                                subArticle[position].id,
                                "", 3
                            )
                        )
                    } else {
                        dataModel.childFragmentPosition.setValue(
                            FragmentData(
                                mainType, chooseTypeMap,
                                0,
                                "", 3
                            )
                        )
                    }
                }
            }
            tabAdapter?.notifyDataSetChanged()
            viewModel.childFragmentPosition.observe(viewLifecycleOwner) {
                if (it.type == 3) {
                    viewModel.resetPosition()
                }
            }
            dataModel.childFragmentPosition.observe(viewLifecycleOwner) {
                when (it.type) {
                    1 -> {//动态
                        // The type is set to -1 before the payload is handled. LiveData replays
                        // its latest value to every new observer, and this observer is registered
                        // again on each initSubTabTitle call, so the same new post would otherwise
                        // be inserted more than once.
                        it.type = -1

                        // Gson returns null for a null string. The item then stays empty apart
                        // from its defaults.
                        val data: CgyNewDynamic? =
                            GlobalVariable.instance.comGson.fromJson(
                                it.data,
                                CgyNewDynamic::class.java
                            )
                        val item = CircleItem()
                        if (data != null) {
                            item.id = data.id
                            item.type = data.type
                            item.showType = 2
                            if (data.content.isNullOrEmpty()) {
                                item.content = ""
                            } else {
                                item.content = data.content
                            }
                            item.ipAddress = data.strAddress
                            data.imgs?.let {
                                item.imgs = it
                            }
                            data.createTime?.let {
                                item.createTime = it
                            }

                        }
                        // New dynamics go to the third sub-tab fragment, and only once its isOk is
                        // true.
                        val rv = mFragments[2] as FragmentCircleRV
                        if (rv.isOk) {
                            rv.refreshData(chooseTypeMap, mainType, item, 1)
                        }
                    }
                    2 -> {//问答
                        it.type = -1
                        val data: CgyNewQuestion? =
                            GlobalVariable.instance.comGson.fromJson(
                                it.data,
                                CgyNewQuestion::class.java
                            )
                        val item = CircleItem()
                        if (data != null) {
                            item.id = data.id
                            item.questionTitle = data.title
                            item.questionType = data.questionType
                            item.questionDescription = data.description
                            item.ipAddress = data.strAddress
                            data.createTime?.let {
                                item.createTime = it
                            }
                        }
                        // New questions go to the fourth sub-tab fragment.
                        val rv = mFragments[3] as FragmentCircleRV
                        if (rv.isOk) {
                            rv.refreshData(chooseTypeMap, mainType, item, 2)
                        }
                    }
                }
            }
        }
    }

    /**
     * mIndex is read as the fragment to hide before it is overwritten at the end. A fragment that
     * was never added is added to container_circle; otherwise it is only shown again, which keeps
     * its state.
     */
    private fun switchTab(index: Int) {
        val ft = childFragmentManager.beginTransaction()
        val hideFragment = mFragments[mIndex]
        val showFragment = mFragments[index]
        ft.hide(hideFragment)
        if (!showFragment.isAdded) {
            ft.add(R.id.container_circle, showFragment)
        } else {
            ft.show(showFragment)
        }
        ft.commit()
        mIndex = index
    }

    /**
     * Code 8 carries the three counts shown on the group sub-tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent2(event: FriendModel) {
        if (event.code == 8) {
            subGroup[0].articleCount = event.fansCount
            subGroup[1].articleCount = event.followCount
            subGroup[2].articleCount = event.likeCount
            tabAdapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshModel) {
        if (event.code == 21) {
            mBinding.msgIcon.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: LoginEvent) {
        // Codes 40 and 43 highlight the second tab and 41 the first, without changing mainType.
        // Code 45 does the same as tapping the fourth tab.
        when (event.code) {
            40 -> {
                selectTab(1)
                tab1Position = 1
            }
            41 -> {
                selectTab(0)
                tab1Position = 0
            }
            43 -> {
                selectTab(1)
                tab1Position = 1
            }
            45 -> {
                mainType = 3
                mBinding.circleIconAdd.setImageDrawable(
                    ContextCompat.getDrawable(
                        curContext(), R.drawable.icon_add
                    )
                )
                mIndex = chooseTypeMap[mainType]!!
                subGroup.forEachIndexed { index, articeTypeItem ->
                    if (articeTypeItem.select) {
                        oldPosition = index
                    }
                }
                initSubTabTitle(subGroup, 4)
                selectTab(3)
            }
        }
    }

    override fun onLogin(type: Int) {
        when (type) {
            22 -> {
                mBinding.msgIcon.visibility = View.GONE
            }
            // 36 and 35 apply only while the question tab is shown. They select sub-tab 2 or 0 and
            // reload it with the matching question type.
            36 -> {
                if (mainType == 1) {
                    val rv = mFragments[2] as FragmentCircleRV
                    if (rv.isOk) {
                        chooseTypeMap[mainType] = 2
                        rv.refreshData(
                            chooseTypeMap, mainType,
                            SocialChildTypeEnum.QUESTIONS_FOLLOW
                        )
                    }
                }
            }
            35 -> {
                if (mainType == 1) {
                    val rv = mFragments[0] as FragmentCircleRV
                    if (rv.isOk) {
                        chooseTypeMap[mainType] = 0
                        rv.refreshData(
                            chooseTypeMap,
                            mainType,
                            SocialChildTypeEnum.QUESTIONS_RECOMMEND
                        )
                    }
                }
            }
        }
    }

    /**
     * View 【文章】分类
     */
    fun onArticleType(data: ArticeTypeBean) {
        // Rebuilds the list with the fixed first item (id 0, selected) followed by the server
        // categories. This keeps subArticle[position].id aligned with the sub-tab position used in
        // clicks and in selectTab.
        subArticle.clear()
        subArticle.add(
            ArticeTypeItem(
                0,
                0,
                App.strings(R.string.txt_23), true
            )
        )
        data.list.forEach {
            subArticle.add(it)
        }
    }

    fun onError(error: String) {
        ToastUtils.showShort(error)
    }

    override fun isBindingBus() = true


    /**
     * Only "sure" leads to login(0); other types are ignored.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "sure" -> {
                login(0)
            }
        }
    }

}
