/*
 * Runs a home screen whose scroll view stacks a header (user icon, a horizontal mood picker, a
 * course strip) above two tab strips that drive one ViewPager2 of four pages. The presenter
 * fetches data and calls back into onSuccess, onCoachSuccess, onMoodList, onMoodRecordList and
 * saveMoodRecord, which fill the adapters and header views. Mood picks go through a confirm
 * dialog, and the dialog's "sure" click returns to the presenter. Shared fields such as tabIndex,
 * change, nowDayCheck, clickPosition and recordTime carry state between these callbacks, the tab
 * listeners and both dialogs. loadData must run before scrolling or any dialog callback, since it
 * measures topHeight, attaches both strips and sets mAdapter and viewPagerContainer.
 */
package com.renvaro.coaching.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CourseViewModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.MoodRecordWithoutDescription
import com.renvaro.coaching.bean.base.RefreshModel
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.base.TeachViewModel
import com.renvaro.coaching.bean.common.UserCoachBean
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.bean.mood.MoodChoseItem
import com.renvaro.coaching.bean.mood.MoodList
import com.renvaro.coaching.bean.mood.MoodRecordList
import com.renvaro.coaching.databinding.FragmentNavHomeBinding
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.common.util.UIUtil
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.circle.CollectListActivity
import com.renvaro.coaching.ui.circle.SearchCircleActivity
import com.renvaro.coaching.ui.course.CourseSearchActivity
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.ui.main.adapter.MoodAdapter
import com.renvaro.coaching.ui.main.adapter.MyCoachAdapter
import com.renvaro.coaching.ui.main.adapter.MyCourseAdapter
import com.renvaro.coaching.ui.main.home.FragmentMyArticle
import com.renvaro.coaching.ui.main.home.FragmentMyCoach
import com.renvaro.coaching.ui.main.home.FragmentMyCourse
import com.renvaro.coaching.ui.main.home.FragmentMyDynamic
import com.renvaro.coaching.ui.main.home.FragmentMyQA
import com.renvaro.coaching.ui.main.home.FragmentPageNull
import com.renvaro.coaching.ui.main.presenter.HomePresenter
import com.renvaro.coaching.ui.mine.MinePersonalActivity
import com.renvaro.coaching.ui.mood.MoodActivity
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.custom.TouchInterceptorLayout
import com.renvaro.coaching.widget.dialogactivity.bottom.ChangeTabDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterCommonTipDialog
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Both dialogs built here get this fragment as their listener and report back through
 * onDialogClick, and the fragment listens to its own NestedScrollView so that it can pin the
 * second tab strip.
 */
class FragmentHome :
    BaseFragment<FragmentNavHomeBinding, HomePresenter, MainActivity>(),
    OnDialogClickListener<Any>, NestedScrollView.OnScrollChangeListener {

    /**
     * Set to true by replaceThirdTab. While it is true, the tab mediators highlight tabIndex
     * rather than position 0 when they rebuild tabs, and checkTab clears it the next time tab 3 is
     * selected.
     */
    var change = false
    /**
     * True once a mood is recorded for the current day. Mood item clicks then show an error
     * instead of the confirm dialog. Login codes 13 and 1000 reset it to false.
     */
    var nowDayCheck = false
    /**
     * Index into mTitles of the selected tab. The more button reads the title at this index to
     * choose its action.
     */
    var tabIndex = 0
    /**
     * Index of the mood option waiting on the confirm dialog. onDialogClick ("sure") and
     * saveMoodRecord both read it.
     */
    var clickPosition = 0
    /**
     * Pixel offset measured after the first layout, beyond which the pinned strip shows. It stays
     * 0 until that layout pass, so any earlier scroll counts as past the header.
     */
    private var topHeight: Int = 0
    /**
     * Today's date as "yyyy-MM-dd", built from the millis the presenter hands to onMoodList. It is
     * compared with each record's recordTime.
     */
    var nowDay = ""
    /**
     * Date last passed to mood(). It is sent with the record when the user confirms a mood.
     */
    var recordTime = ""
    /**
     * Previous scrollY seen by onScrollChange. scrollDirection is 1 when scrollY grew and -1
     * otherwise, an unchanged value included.
     */
    private var lastScrollY: Int = 0
    private var scrollDirection: Int = 0
    /**
     * Course type passed to every getUserCourse call. Nothing here reassigns it.
     */
    private var type = 1
    /**
     * Mirrors the value last passed to viewPagerContainer.setScrollEnabled.
     */
    private var isViewPagerScrollEnabled = false
    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * reaches STARTED.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>
    private var moodAdapter = MoodAdapter()
    private var myCoachAdapter = MyCoachAdapter()
    private var myCourseAdapter = MyCourseAdapter()
    /**
     * The four tab titles, in order. Slot 2 can be replaced at runtime. Titles also choose which
     * page createFragment builds and supply the pager item ids, so two equal titles would share an
     * id.
     */
    private val mTitles: MutableList<String> = mutableListOf<String>(
        App.strings(R.string.txt_3),
        App.strings(R.string.txt_4),
        App.strings(R.string.word_140),
        App.strings(R.string.txt_6)
    )
    /**
     * Assigned in loadData. replaceThirdTab and the mediators depend on it being set.
     */
    private lateinit var mAdapter: ViewPagerAdapter
    /**
     * Lazy, because requireActivity() is not available when the fragment is constructed. It is
     * first built in showReplaceDialog.
     */
    private val changeTabDialog by lazy { ChangeTabDialog(requireActivity(), this) }
    /**
     * Set by onMoodList. The header click guard checks isInitialized, but mood(), saveMoodRecord
     * and onDialogClick read it directly.
     */
    private lateinit var MoodList: MoodList
    /**
     * Scoped to the host activity and therefore shared with other fragments there. Logout (code
     * 13) calls resetPosition on both view models.
     */
    private val teachModel: TeachViewModel by activityViewModels()
    private val courseViewModel: CourseViewModel by activityViewModels()
    /**
     * Stays null until onMoodRecordList delivers the month's records. Until then, mood() marks
     * nothing as selected.
     */
    private var calendarList: MoodRecordList? = null
    /**
     * Its confirm button arrives in onDialogClick with type "sure".
     */
    val centerCommonTipDialog by lazy { CenterCommonTipDialog(requireActivity(), this) }
    private lateinit var viewPagerContainer : TouchInterceptorLayout
    /**
     * On every resume, reloads the course list when DataTools.idBoolean is true and the fragment
     * is visible. For example, coming back from CourseSearchActivity refreshes the strip.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { source, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // isVisible is false while the fragment is hidden or detached, so no request is
                // made then.
                if (DataTools.idBoolean && isVisible) {
                    onPresenter().getUserCourse(type)
                }
            }

            else -> {}
        }
    }
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNavHomeBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentNavHomeBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    // Only this result code reloads the mood list. Every other code, a cancelled
                    // activity included, is ignored.
                    GlobalVariable.REFRESH_MOOD_HOME -> {
                        onPresenter().getMoodList()
                    }
                }
            }
    }

    override fun isBindingBus(): Boolean {
        // onRefresh is marked @Subscribe, and it only receives RefreshModel events while the
        // fragment is registered on the EventBus.
        return true
    }

    /**
     * One-time setup for the screen. It restores the cached tab title before the adapter exists,
     * because createFragment reads mTitles when it builds each page.
     */
    override fun loadData() {
        lifecycle.addObserver(lifecycleEventObserver)
        onPresenter().getMoodList()
        mBinding.nestedScrollView.setOnScrollChangeListener(this)
        // The schedule count shows 0 until onSuccess reports the real list size.
        mBinding.scheduleTitle.text = String.format(App.strings(R.string.data_1), 0)
        mBinding.nowTime.text = DateUtils.getTime()

        mBinding.userImg.setOnClickListener {
            checkLogin(MinePersonalActivity::class.java, 4)
        }
        // All three header views share one handler. It does nothing until onMoodList has stored
        // MoodList, so early taps are dropped.
        listOf(mBinding.moodText, mBinding.moodMore, mBinding.mood).forEach { view ->
            view.setOnClickListener {
                if (!this::MoodList.isInitialized) return@setOnClickListener
                val intent = Intent(context, MoodActivity::class.java)
                // putExtra only accepts MoodList if it is Serializable or Parcelable. MoodActivity
                // receives a copy of the list, not this instance.
                intent.putExtra("moodList", MoodList)
                startActivityLaunch.launch(intent)
            }
        }
        mBinding.homeIconNotice.setOnClickListener {
            // Posts LoginEvent(22) before opening MsgActivity. onLogin handles the same code 22 by
            // hiding msgIcon.
            EventBus.getDefault().post(LoginEvent(22))
            curContext().startActivity(createIntent(curContext(), MsgActivity::class.java))
        }
        mBinding.homeIconSearch.setOnClickListener {
            checkLogin(SearchCircleActivity::class.java, 0)
        }
        // Logged-out users get the login dialog. Otherwise the action depends on the title in the
        // current tab, compared as a string, so replacing slot 2 changes what this button does
        // there. For example, if slot 2 holds the word_144 title, tapping here opens
        // CollectListActivity. The txt_6 title in slot 3 matches no branch.
        mBinding.more.setOnClickListener {
            if (!DataTools.idBoolean) {
                showLoginDialog(1)
            } else {
                if (mTitles[tabIndex] == App.strings(R.string.txt_3)) {
                    EventBus.getDefault().post(LoginEvent(37))
                } else if (mTitles[tabIndex] == App.strings(R.string.txt_4)) {
                    curContext().startActivity(
                        createIntent(
                            curContext(),
                            CourseSearchActivity::class.java
                        )
                    )
                } else if (mTitles[tabIndex] == App.strings(R.string.word_140)) {
                    EventBus.getDefault().post(LoginEvent(38))
                } else if (mTitles[tabIndex] == App.strings(R.string.word_142)) {
                    EventBus.getDefault().post(LoginEvent(39))
                } else if (mTitles[tabIndex] == App.strings(R.string.word_144)) {
                    checkLogin(CollectListActivity::class.java, 1)
                }
            }
        }
        if (DataTools.idBoolean) {
            onPresenter().getUserCourse(type)
        }
        // One-shot listener. measuredHeight is 0 before the first layout pass, so the header
        // height is read here and the listener removes itself at once.
        mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 移除监听器，防止重复触发
                mBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 在这里可以获取到视图的尺寸信息
                val coachingHeight = mBinding.myCourse.measuredHeight
                val moodHeight = mBinding.mood.measuredHeight
                val hiHeight=mBinding.homeHi.measuredHeight
                // Adds a fixed 135dp to the measured heights. For example, course 400px + mood
                // 200px + greeting 100px + 405px (135dp at density 3) gives a topHeight of 1105.
                val miHeight = UIUtil.dp2px(135f).toInt()
                topHeight= coachingHeight + moodHeight+miHeight+hiHeight
            }
        })
        if (DataTools.userIcon != null && DataTools.userIcon?.isNotEmpty() == true) {
            ComUtil.setUserIconForUrl(
                curContext(), mBinding.userImg, DataTools.userIcon, 999
            )
        }
        // A title saved by replaceThirdTab replaces slot 2 on the next launch, so the tabs and
        // pages come back as the user left them.
        if (!ACache.get(requireContext()).getAsString("title").isNullOrEmpty()) {
            mTitles.set(2, ACache.get(requireContext()).getAsString("title").toString())
        }
        val animation = AnimationUtils.loadAnimation(curContext(), R.anim.rotate_animation)
        mBinding.displayWelcome.startAnimation(animation)
        mBinding.moodList.adapter = moodAdapter
        mBinding.moodList.layoutManager = LinearLayoutManager(curContext(), RecyclerView.HORIZONTAL, false)
        // Built from the activity, so pages are hosted by the activity's fragment manager and
        // follow the activity's lifecycle.
        mAdapter = ViewPagerAdapter(requireActivity())
        mBinding.viewpager.adapter = mAdapter
        // Swiping is disabled, so pages change only through tab selection.
        mBinding.viewpager.isUserInputEnabled = false
        // The mediator for the upper strip builds a custom view for each tab. It also rebuilds
        // every tab with this strategy whenever the adapter reports a change, which is why change
        // and tabIndex decide the highlight here.
        TabLayoutMediator(
            mBinding.homeTab,
            mBinding.viewpager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val tabView =
                    layoutInflater.inflate(R.layout.home_tab_item, mBinding.homeTab, false)
                val tabItem = tabView.findViewById<LinearLayout>(R.id.tab_item)
                val tabTitle = tabView.findViewById<TextView>(R.id.tv_tab_title)
                tabTitle.text = mTitles[position]

                if (change) {
                    if (position == tabIndex) {
                        tabItem.setBackgroundResource(R.drawable.corner_1000_e5_ffffff)
                        tabTitle.setTextColor(
                            ContextCompat.getColor(
                                curContext(),
                                R.color.color000000
                            )
                        )
                    } else {
                        tabItem.setBackgroundResource(R.drawable.corner_1000_tran)
                        tabTitle.setTextColor(
                            ContextCompat.getColor(
                                curContext(),
                                R.color.colorCCCCCC
                            )
                        )
                    }
                } else {
                    // Without a replacement, position 0 is highlighted, matching the pager's first
                    // page.
                    when (position) {
                        0 -> {
                            tabItem.setBackgroundResource(R.drawable.corner_1000_e5_ffffff)
                            tabTitle.setTextColor(
                                ContextCompat.getColor(
                                    curContext(),
                                    R.color.color000000
                                )
                            )
                        }

                        1, 2, 3 -> {
                            tabItem.setBackgroundResource(R.drawable.corner_1000_tran)
                            tabTitle.setTextColor(
                                ContextCompat.getColor(
                                    curContext(),
                                    R.color.colorCCCCCC
                                )
                            )
                        }
                    }
                }

                tab.customView = tabView
            }
        ).attach()
        // A second mediator binds the pinned strip to the same pager, so both strips always
        // reflect one current page.
        TabLayoutMediator(
            mBinding.homeTab2,
            mBinding.viewpager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val tabView =
                    layoutInflater.inflate(R.layout.home_tab_item, mBinding.homeTab2, false)
                val tabItem = tabView.findViewById<LinearLayout>(R.id.tab_item)
                val tabTitle = tabView.findViewById<TextView>(R.id.tv_tab_title)
                tabTitle.text = mTitles[position]

                if (change) {
                    if (position == tabIndex) {
                        tabItem.setBackgroundResource(R.drawable.corner_1000_e5_ffffff)
                        tabTitle.setTextColor(
                            ContextCompat.getColor(
                                curContext(),
                                R.color.color000000
                            )
                        )
                    } else {
                        tabItem.setBackgroundResource(R.drawable.corner_1000_tran)
                        tabTitle.setTextColor(
                            ContextCompat.getColor(
                                curContext(),
                                R.color.colorCCCCCC
                            )
                        )
                    }
                } else {
                    when (position) {
                        0 -> {
                            tabItem.setBackgroundResource(R.drawable.corner_1000_e5_ffffff)
                            tabTitle.setTextColor(
                                ContextCompat.getColor(
                                    curContext(),
                                    R.color.color000000
                                )
                            )
                        }

                        1, 2, 3 -> {
                            tabItem.setBackgroundResource(R.drawable.corner_1000_tran)
                            tabTitle.setTextColor(
                                ContextCompat.getColor(
                                    curContext(),
                                    R.color.colorCCCCCC
                                )
                            )
                        }
                    }
                }

                tab.customView = tabView
            }
        ).attach()
        mBinding.homeTab.addOnTabSelectedListener(tabSelectedListener)

        mBinding.homeTab2.addOnTabSelectedListener(tabSelectedListener2)
        if (DataTools.idBoolean) {
            // msgIcon is shown when SQLMsgBox.checkAllIsRead() returns true and hidden otherwise.
            // onRefresh (code 21) and onLogin (code 22) toggle it later.
            if (SQLMsgBox.checkAllIsRead()) {
                mBinding.msgIcon.visibility = View.VISIBLE
            } else {
                mBinding.msgIcon.visibility = View.GONE
            }
            onPresenter().getUserCoach()
        }
        //初始化父容器
        viewPagerContainer = mBinding.viewPagerContainer
        // 禁用拦截
        viewPagerContainer.setScrollEnabled(false)
    }

    /**
     * Stores the index and highlights the tab. On tab 3, a pending change flag is consumed instead
     * of opening the replace dialog. For example, right after a replacement, the first selection
     * of tab 3 clears change, and a later one opens the dialog.
     */
    fun checkTab(tab: TabLayout.Tab) {
        tabIndex = tab.position
        updateTabAppearance(tab, true)
        if (change && tabIndex == 3) {
            change = false
        } else if (tab.position == 3) {
            showReplaceDialog()
        }
    }

    /**
     * Mirrors a selection onto homeTab2. That strip's listener then selects the same tab here
     * again, which is already selected, so only the no-op onTabReselected runs and the loop ends.
     * checkTab runs once from each listener.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            mBinding.homeTab2.getTabAt(tab.position)?.select()
            checkTab(tab)
            // Tab 3 relabels the more button and swaps its image to corner_1000_tran. Every other
            // tab restores the word_160 label and icon_more.
            if (tab.position == 3) {
                mBinding.more.setButtonText(App.strings(R.string.word_201))
                mBinding.more.setButtonImage(R.drawable.corner_1000_tran)
            } else {
                mBinding.more.setButtonText(App.strings(R.string.word_160))
                mBinding.more.setButtonImage(R.drawable.icon_more)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            updateTabAppearance(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }
    /**
     * Mirror of tabSelectedListener for the pinned strip. It also sets tabIndex before checkTab,
     * which sets it again.
     */
    val tabSelectedListener2 = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tabIndex = tab.position
            mBinding.homeTab.getTabAt(tab.position)?.select()
            checkTab(tab)
            if (tab.position == 3) {
                mBinding.more.setButtonText(App.strings(R.string.word_201))
                mBinding.more.setButtonImage(R.drawable.corner_1000_tran)
            } else {
                mBinding.more.setButtonText(App.strings(R.string.word_160))
                mBinding.more.setButtonImage(R.drawable.icon_more)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            updateTabAppearance(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    private fun showReplaceDialog() {
        // Hands the dialog the fixed list of choices and the current slot-2 title. The choice
        // comes back as a position through onDialogClick ("changeTab").
        changeTabDialog.setData(GlobalVariable.changeTab, mTitles[2])
        // Devices for which ComUtil.isOppoDevice() is true get 0.85 as the second size value
        // instead of 0.8.
        if (ComUtil.isOppoDevice()) {
            changeTabDialog.setDialogAttr(1.0, 0.85, Gravity.BOTTOM)
        } else {
            changeTabDialog.setDialogAttr(1.0, 0.8, Gravity.BOTTOM)
        }
        changeTabDialog.setCanceledOnTouchOutside(true)
        changeTabDialog.show()
    }

    /**
     * Choosing the cached title just moves to page 2. Otherwise the new title is saved and change
     * is set. Listeners are detached so the programmatic selection below cannot re-enter checkTab
     * or reopen the dialog. The adapter is then told that page 2 changed, and the listeners are
     * reattached.
     */
    fun replaceThirdTab(newTitle: String) {
        if (newTitle == ACache.get(curContext()).getAsString("title")) {
            mBinding.viewpager.currentItem = 2
            return
        }
        ACache.get(curContext()).put("title", newTitle)
        change = true
        mBinding.homeTab.removeOnTabSelectedListener(tabSelectedListener)
        mBinding.homeTab2.removeOnTabSelectedListener(tabSelectedListener2)
        mTitles[2] = newTitle
        val tabAt = mBinding.homeTab.getTabAt(2)
        if (tabAt != null) {
            val customView = tabAt.customView ?: return
            // Only the upper strip's label is set directly. The pinned strip gets the new title
            // when the mediator rebuilds its tabs after notifyItemChanged.
            customView.findViewById<TextView>(R.id.tv_tab_title).text = newTitle
        }
        syncTabAppearance(2)
        syncTabAppearance2(2)
        tabIndex = 2
        // getItemId is the hash of the title, so page 2 now has a new id. FragmentStateAdapter
        // drops the old fragment because containsItem no longer matches its id, then calls
        // createFragment for the new title.
        mAdapter.notifyItemChanged(2)
        // false jumps straight to the page with no scroll animation.
        mBinding.viewpager.setCurrentItem(2, false)
        mBinding.homeTab.addOnTabSelectedListener(tabSelectedListener)
        mBinding.homeTab2.addOnTabSelectedListener(tabSelectedListener2)
    }

    /**
     * Returns without change when the tab has no custom view or title view. The background is set
     * only if tab_item exists.
     */
    private fun updateTabAppearance(tab: TabLayout.Tab, isSelected: Boolean) {
        val tabItem = tab.customView?.findViewById<LinearLayout>(R.id.tab_item)
        val tabTitle = tab.customView?.findViewById<TextView>(R.id.tv_tab_title) ?: return
        tabItem?.setBackgroundResource(
            if (isSelected)
                R.drawable.corner_1000_e5_ffffff
            else
                R.drawable.corner_1000_tran

        )
        tabTitle.setTextColor(
            if (isSelected)
                ContextCompat.getColor(curContext(), R.color.color000000)
            else
                ContextCompat.getColor(curContext(), R.color.colorCCCCCC)
        )
    }


    /**
     * An empty list only resets the count to 0 and leaves the previous images and adapter items in
     * place.
     */
    fun onSuccess(data: RecommendTypeList) {
        if (data.list.size == 0) {
            mBinding.scheduleTitle.text = String.format(App.strings(R.string.data_1), data.list.size)
        } else {
            val mutableListOf = mutableListOf<String>()
            // Builds one image URL per course from uiconUrl. Entries that come back null or empty
            // from GlobalVariable.imageUrl are skipped, so there can be fewer images than courses.
            data.list.forEach {
                val imageUrl = GlobalVariable.imageUrl(it.uiconUrl)
                if (!imageUrl.isNullOrEmpty()) {
                    mutableListOf.add(imageUrl)
                }
            }
            val recommendType = RecommendType(
                1,
                1,
                ""
                , 0.0, 0, 0, "+5", "", "", "", "", "", "", 9.0, false, 0,
                0,
                0,
                0,
                0,
                0,
                0,
            )
            val mutableListOf2 = mutableListOf<RecommendType>()
            mutableListOf2.add(recommendType)

            mBinding.coachingList.setImageList(mutableListOf)

            mBinding.scheduleTitle.text = String.format(App.strings(R.string.data_1), data.list.size)

            myCourseAdapter.submitList(data.list)
            myCourseAdapter.notifyDataSetChanged()
        }
    }

    fun onCoachSuccess(data: UserCoachBean) {
        myCoachAdapter.submitList(data)
        myCoachAdapter.notifyDataSetChanged()
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    /**
     * 12 reloads the avatar. 13 clears course state, resets both shared view models and the day's
     * mood, then reloads the mood options. 22 hides the unread dot. 1000 reloads avatar, courses
     * and moods when logged in, and reloads the coach list in either case.
     */
    override fun onLogin(code: Int) {
        when (code) {
            12 -> {
                homeImg()
            }

            13 -> {
                mBinding.apply {
                    homeImg()
                    scheduleTitle.text =
                        String.format(App.strings(R.string.data_1), 0)
                    DataTools.phone
                    myCourseAdapter.submitList(emptyList())
                    myCourseAdapter.notifyDataSetChanged()
                    teachModel.resetPosition()
                    courseViewModel.resetPosition()
                    nowDayCheck = false
                    // Restores the placeholder text, since no mood is recorded after logout.
                    moodText.text = App.strings(R.string.display_1)
                    onPresenter().getMoodList()
                }
            }
            22 -> {
                mBinding.msgIcon.visibility = View.GONE
            }

            1000 -> {
                if (DataTools.idBoolean) {
                    homeImg()
                    onPresenter().getUserCourse(type)
                    nowDayCheck = false
                    onPresenter().getMoodList()
                }
                onPresenter().getUserCoach()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshModel) {
        when (event.code) {
            21 -> {
                mBinding.msgIcon.visibility = View.VISIBLE
            }
        }
    }

    fun homeImg() {
        // Reloads the avatar from the current DataTools.userIcon, with no empty check, unlike the
        // guarded call in loadData.
        ComUtil.setUserIconForUrl(
            curContext(), mBinding.userImg, DataTools.userIcon, 999
        )
    }

    /**
     * Keeps the options, derives today's date from the given millis and, when logged in, asks for
     * the current month's records. The presenter's reply comes back through onMoodRecordList,
     * which calls mood(nowDay).
     */
    fun onMoodList(data: MoodList, curMillis: Long) {
        MoodList = data
        // A new list holding the same item objects, so select flags set later through
        // MoodList.list also show in this copy.
        val moodList = mutableListOf<MoodChoseItem>()
        moodList.addAll(MoodList.list)
        nowDay = DateUtils.getTime(curMillis, "yyyy-MM-dd")
        if (DataTools.idBoolean) {
            onPresenter().getMoodRecordList(
                DateUtils.getMonthStart("yyyy-MM-dd"),
                DateUtils.getMonthEnd("yyyy-MM-dd"),
                moodList
            )
        }
        moodAdapter.submitList(MoodList.list)
        // Logged-in taps on an unrecorded day open the confirm dialog, and logged-out taps open
        // SpeedLoginActivity. mood() later replaces this listener.
        moodAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<MoodChoseItem> {
            override fun onClick(adapter: BaseQuickAdapter<MoodChoseItem, *>, view: View, position: Int) {
                if (DataTools.idBoolean) {
                    if (nowDayCheck) {
                        ComUtil.showError(
                            requireActivity(),
                            App.strings(R.string.word_179) + mBinding.moodText.text
                        )
                        moodAdapter.notifyItemChanged(position)
                    } else {
                        clickPosition = position
                        centerCommonTipDialog.setDialogAttr(0.7, 0.25, Gravity.CENTER)
                        centerCommonTipDialog.setData(
                            App.strings(R.string.word_170),
                            App.strings(R.string.word_171) + "${adapter.getItem(position)?.name}",
                            "mood", 2,
                            App.strings(R.string.cancel),
                            App.strings(R.string.sure),
                            ContextCompat.getColor(curContext(), R.color.color666666),
                            ContextCompat.getColor(curContext(), R.color.color000000)
                        )
                        centerCommonTipDialog.show()
                    }
                } else curContext().startActivity(
                    createIntent(
                        curContext(),
                        SpeedLoginActivity::class.java
                    )
                )
            }
        })
    }

    fun onMoodRecordList(calendar: MoodRecordList, newList: List<MoodChoseItem>) {
        // Stores the records and evaluates them for today. newList is not read here.
        calendarList = calendar
        mood(nowDay)
    }

    /**
     * Scans the records for the given date. For each match, the option with the same id is marked
     * selected, nowDayCheck is set and its description is shown. For example, if the record's
     * moodId equals the id of the third option, translucent becomes 2 and the list scrolls there.
     * With no match, it stays 0.
     */
    fun mood(time: String) {
        recordTime = time
        var translucent = 0
        if (calendarList != null) {
            calendarList?.list?.forEach {
                if (time == it.recordTime) {
                    MoodList.list.forEachIndexed { index, moodChoseItem ->
                        if (it.moodId == moodChoseItem.id) {
                            translucent = index
                            moodChoseItem.select = true
                            nowDayCheck = true
                            mBinding.moodText.text = moodChoseItem.description
                        }
                    }
                }
            }
        }

        moodAdapter.submitList(MoodList.list)
        // Unlike the listener in onMoodList, this one has no login branch.
        moodAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<MoodChoseItem> {
            override fun onClick(adapter: BaseQuickAdapter<MoodChoseItem, *>, view: View, position: Int) {
                if (nowDayCheck) {
                    ComUtil.showError(
                        requireActivity(),
                        App.strings(R.string.word_179) + mBinding.moodText.text
                    )
                    moodAdapter.notifyItemChanged(position)
                } else {
                    clickPosition = position
                    centerCommonTipDialog.setDialogAttr(0.7, 0.25, Gravity.CENTER)
                    centerCommonTipDialog.setData(
                        App.strings(R.string.word_170),
                        App.strings(R.string.word_171) + "${adapter.getItem(position)?.name}",
                        "mood", 2,
                        App.strings(R.string.cancel), App.strings(R.string.sure),
                        ContextCompat.getColor(curContext(), R.color.color666666),
                        ContextCompat.getColor(curContext(), R.color.color000000)
                    )
                    centerCommonTipDialog.show()
                }
            }
        })
        mBinding.moodList.scrollToPosition(translucent)
    }

    /**
     * Marks the confirmed option as selected and blocks further picks that day. The description
     * comes from position, the index handed in, while the selection uses clickPosition.
     */
    fun saveMoodRecord(position: Int) {
        MoodList.list[clickPosition].select = true
        moodAdapter.notifyItemChanged(clickPosition)
        nowDayCheck = true
        mBinding.moodText.text = MoodList.list[position].description
    }

    /**
     * "changeTab" maps the chosen row to its entry in GlobalVariable.changeTab. For example,
     * position 1 installs the second entry's title. "sure" saves the pending option for
     * recordTime. Any other type is ignored.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "changeTab" -> {
                GlobalVariable.changeTab.forEachIndexed { index, it ->
                    if (position == index) {
                        replaceThirdTab(it.title)
                    }
                }
            }

            "sure" -> {
                // Sends clickPosition along with the request, which lets the presenter pass an
                // index back when it calls saveMoodRecord.
                onPresenter().saveMoodRecord(
                    MoodRecordWithoutDescription(MoodList.list[clickPosition].id, recordTime),
                    clickPosition
                )
            }
        }
    }

    /**
     * Page identity is tied to the title, not the position, so replacing slot 2 counts as removing
     * one page and adding another.
     */
    inner class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = mTitles.size

        override fun getItemId(position: Int): Long {
            return mTitles[position].hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            // Reports an old fragment's id as gone once its title has left mTitles.
            return mTitles.any { it.hashCode().toLong() == itemId }
        }

        override fun createFragment(position: Int): Fragment {
            // Pages are chosen by title text. Any title not listed here throws, so every entry in
            // GlobalVariable.changeTab must resolve to one of these strings.
            return when (mTitles[position]) {
                App.strings(R.string.txt_3) -> {
                    FragmentMyCoach.newInstance(mTitles[position])
                }
                App.strings(R.string.txt_4) -> {
                    FragmentMyCourse.newInstance(mTitles[position])
                }
                App.strings(R.string.word_140) -> {
                    FragmentMyDynamic.newInstance(mTitles[position])
                }
                App.strings(R.string.word_142) -> {
                    FragmentMyQA.newInstance(mTitles[position])
                }
                App.strings(R.string.word_144) -> {
                    FragmentMyArticle.newInstance(mTitles[position])
                }
                // The replace dialog's last choice ("nothing") has an empty title.
                App.strings(R.string.word_137), App.strings(R.string.txt_6), "" -> {
                    FragmentPageNull()
                }
                else -> {
                    throw IllegalArgumentException("Invalid position")
                }
            }
        }
    }
    /**
     * Highlights one position on the upper strip and dims every other index in mTitles. Missing
     * tabs are skipped.
     */
    private fun syncTabAppearance(position: Int) {
        mBinding.homeTab.getTabAt(position)?.also { updateTabAppearance(it, true) }
        for (i in mTitles.indices) {
            if (i != position) {
                mBinding.homeTab.getTabAt(i)?.also { updateTabAppearance(it, false) }
            }
        }
    }
    /**
     * Same as syncTabAppearance, but for the pinned strip.
     */
    private fun syncTabAppearance2(position: Int) {
        mBinding.homeTab2.getTabAt(position)?.also { updateTabAppearance(it, true) }
        for (i in mTitles.indices) {
            if (i != position) {
                mBinding.homeTab2.getTabAt(i)?.also { updateTabAppearance(it, false) }
            }
        }
    }

    /**
     * Tracks direction, resyncs both strips on upward scrolls, and toggles the pinned strip and
     * the pager container's scrolling at topHeight. For example, with topHeight 1105, scrollY 1200
     * shows floor3 and enables the container, while 900 hides it and disables it.
     */
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        scrollDirection = if (scrollY > lastScrollY) {
            // 向上滚动
            1
        } else {
            // 向下滚动
            -1
        }

        lastScrollY = scrollY
        // 判断滑动方向并切换 Tab 高亮状态
        if (scrollDirection == 1) {
            // 标志着用户正在向上滚动
            if (scrollY > topHeight) {
                LogUtils.e("ScrollView3---------" + scrollY)
                val currentPosition2 = mBinding.viewpager.currentItem
                syncTabLayouts(currentPosition2)
            } else {
                LogUtils.e("ScrollView4---------" + scrollY)
                val currentPosition2 = mBinding.viewpager.currentItem
                syncTabLayouts(currentPosition2)
            }
        }

        // 判断是否已滚过顶部区域
        if (scrollY >= topHeight) {
            // 已滚过顶部区域
            mBinding.floor3.visibility = View.VISIBLE
            isViewPagerScrollEnabled = true
            viewPagerContainer.setScrollEnabled(true) // 启用ViewPager2的滚动
            if (scrollDirection == -1 && scrollY < topHeight) {
                v.scrollTo(0, topHeight)
            }
        } else {
            // 未滚过顶部区域
            mBinding.floor3.visibility = View.GONE
            isViewPagerScrollEnabled = false
            viewPagerContainer.setScrollEnabled(false) // 禁用ViewPager2的滚动
            // lastScrollY already equals scrollY at this point, so this asks the view to stay at
            // its current offset.
            if (!isViewPagerAtTop(mBinding.viewpager)) {
                // 防止滚动到ViewPager2顶部时NestedScrollView继续滚动
                v.scrollTo(0, lastScrollY)
            }
        }

    }
    /**
     * Listeners are detached so that selecting tabs in code does not run checkTab or open the
     * replace dialog. They are then reattached in the same order.
     */
    private fun syncTabLayouts(position: Int) {
        mBinding.homeTab.removeOnTabSelectedListener(tabSelectedListener)
        mBinding.homeTab2.removeOnTabSelectedListener(tabSelectedListener2)

        mBinding.homeTab.getTabAt(position)?.select()
        mBinding.homeTab2.getTabAt(position)?.select()

        syncTabAppearance(position)
        syncTabAppearance2(position)

        mBinding.homeTab.addOnTabSelectedListener(tabSelectedListener)
        mBinding.homeTab2.addOnTabSelectedListener(tabSelectedListener2)
    }
    private fun isViewPagerAtTop(viewPager: ViewPager2): Boolean {
        // Reads scrollY of the pager's first child, its internal RecyclerView, and returns false
        // when the pager has no child.
        val recyclerView = viewPager.getChildAt(0)?.scrollY ?: return false
        return recyclerView == 0
    }
}
