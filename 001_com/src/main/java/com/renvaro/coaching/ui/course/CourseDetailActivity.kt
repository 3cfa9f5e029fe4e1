/*
 * Shows one course: it plays the course's videos with AliPlayer, fills two tab rows of fragments
 * with the course data, posts comments and replies, and hands the list of refreshed courses back
 * to the calling screen on exit. Control starts in init, which reads the intent extras, wires the
 * player controls and requests the course details. onCourseDetails asks for the video list, and
 * onVideoList then builds both pagers and sets up the open button that requests a video URL.
 * onVideoPlay builds a fresh player for each video, and the fullscreen, dialog, gesture and
 * EventBus handlers all work on that same aliPlayer. They also share isFullscreen, isPlay,
 * videoIndex and selectedId.
 */
package com.renvaro.coaching.ui.course

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.AliPlayerGlobalSettings
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.VidAuth
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CourseAloneModel
import com.renvaro.coaching.bean.base.CourseComment
import com.renvaro.coaching.bean.base.CourseListVideo
import com.renvaro.coaching.bean.base.CourseVideo
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.Replay
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.VideoListViewModel
import com.renvaro.coaching.bean.course.CourseDetailsBean
import com.renvaro.coaching.bean.course.CourseListBean
import com.renvaro.coaching.bean.course.CourseVideoBean
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.databinding.ActivityCourseDetailBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.theme.FileUtils
import com.renvaro.coaching.ui.course.fragment.FragmentCourseComment
import com.renvaro.coaching.ui.course.fragment.FragmentCourseIntroduction
import com.renvaro.coaching.ui.course.fragment.FragmentCourseList
import com.renvaro.coaching.ui.course.fragment.FragmentPersonIntroduction
import com.renvaro.coaching.ui.course.fragment.FragmentVideoTxt
import com.renvaro.coaching.ui.course.presenter.CourseDetailPresenter
import com.renvaro.coaching.ui.main.adapter.FmPagerAdapter
import com.renvaro.coaching.utils.ACacheMax
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.isGone
import com.renvaro.coaching.widget.isVisible
import com.renvaro.coaching.widget.onTabSelected
import com.renvaro.coaching.widget.dialogactivity.FixedTimeDialog
import com.renvaro.coaching.widget.dialogactivity.ListDialog
import com.renvaro.coaching.widget.dialogactivity.SpeedDialog
import com.renvaro.coaching.widget.dialogactivity.VideoSettingDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnDialogClickListener because every dialog below is built with this activity as its
 * listener, so their choices come back through onDialogClick.
 */
class CourseDetailActivity : NBBaseActivity<ActivityCourseDetailBinding, CourseDetailPresenter>(),
    OnDialogClickListener<Any> {

    //当前页面
    companion object {
        var currentPage: Int = 1
    }

    /**
     * Pager adapter for the first tab row. Its pages are the person introduction, the video text
     * and the comments, in that order, and getFragment(1) and getFragment(2) rely on that order.
     */
    var adapter: FmPagerAdapter? = null
    /**
     * Pager adapter for the second tab row, holding the course introduction at 0 and the course
     * list at 1.
     */
    var adapter2: FmPagerAdapter? = null
    /**
     * The one live player. onVideoPlay replaces it, and dataBack and onDestroy release it. Every
     * use goes through ?. or a null check, because it stays null until a video is opened.
     */
    var aliPlayer: AliPlayer? = null

    // 课程详情
    var courseDetailsBean: CourseDetailsBean? = null

    //课程id
    var courseId: Long = 0

    //播放进度
    var current: Long = 0

    /**
     * Written only by the player's state listener in onVideoPlay. showHide takes it to decide
     * whether a tap pauses or starts.
     */
    var isPlay: Boolean = false

    /**
     * 当前视频在第几个
     * 0开始
     */
    var videoIndex: Int = 0
    /**
     * Time of the last back-key press, used to spot a second press within 3000 ms.
     */
    private var currentTime: Long = 0
    /**
     * Id of the comment being replied to, or -1 for a top-level comment. A code 14 event sets it,
     * and createSuccess resets it.
     */
    private var selectedId: Long = -1
    /**
     * Toggled by the controls and the back handlers together with enterFullscreen and
     * exitFullscreen. showHide reads it to choose which pause icon to update.
     */
    private var isFullscreen = false
    /**
     * The surface callback that is currently registered, kept so the next onVideoPlay can remove
     * it before adding its own.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null
    /**
     * Positions of the last selected tab in each row. The tab listeners hide the fragment at this
     * index before showing the new one.
     */
    private var mIndex1 = 0
    private var mIndex2 = 0
    /**
     * Same order as the pages in adapter and the titles in tab1, because tab positions index
     * straight into it.
     */
    private val fragments1: ArrayList<Fragment> = ArrayList<Fragment>()
    /**
     * Same order as adapter2 and tab2.
     */
    private val fragments2: ArrayList<Fragment> = ArrayList<Fragment>()

    //视频相关简介文本
    private var description: String = ""

    /**
     * The lazy fragments are created once and reused. onVideoList gives them their arguments
     * before they are added to an adapter.
     */
    private val fragmentIntroduction by lazy { FragmentPersonIntroduction() }
    private val fragmentVideoTxt by lazy { FragmentVideoTxt() }
    // The comment tab: the tab listener and createSuccess expect it after the two above.
    private val courseComment by lazy { FragmentCourseComment() }

    /**
     * One bundle shared by all three tab1 fragments, filled in onVideoList.
     */
    val args: Bundle = Bundle()
    /**
     * One bundle shared by both tab2 fragments.
     */
    val args2: Bundle = Bundle()
    private val courseIntroduction by lazy { FragmentCourseIntroduction() }
    private val courseList by lazy { FragmentCourseList() }
    /**
     * Each dialog is built on first use with this activity as both context and click listener.
     */
    private val speedDialog: SpeedDialog<Any> by lazy {
        SpeedDialog(
            this,
            this
        )
    }
    private val listDialog: ListDialog<Any> by lazy {
        ListDialog(
            this,
            this
        )
    }
    private val videoSettingDialog: VideoSettingDialog<Any> by lazy {
        VideoSettingDialog(
            this,
            this
        )
    }

    private val fixedTimeDialog: FixedTimeDialog<Any> by lazy {
        FixedTimeDialog(
            this,
            this
        )
    }
    val TAG = this.javaClass.name
    /**
     * True until onVideoPlay reads the video's isTransverse flag. It picks the landscape or
     * portrait branch in the fullscreen and play/pause code.
     */
    private var videoIsTransverse = true
    /**
     * Set in init only when the intent has extras. The surface touch listener in onVideoPlay needs
     * it.
     */
    private lateinit var gestureDetector: GestureDetector
    /**
     * Only enterFullscreen reads it: 1 turns a transverse video landscape, and any other value
     * keeps it portrait.
     */
    var type = 1

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityCourseDetailBinding {
        return ActivityCourseDetailBinding.inflate(layoutInflater)
    }

    private val videoListViewModel: VideoListViewModel by viewModels()


    /**
     * Recommend types collected from code 19 events and sent back as JSON in dataBack. init
     * replaces it with an empty list.
     */
    var refreshCourse: MutableList<RecommendType> = ArrayList<RecommendType>()

    /**
     * Has no thread mode, so it runs on the posting thread. Only events with code 19 are kept.
     */
    @Subscribe
    fun onRefresh(event: CourseAloneModel) {
        if (event.code.toInt() == 19) {
            refreshCourse.add(event.recommendType)
        }
    }

    /**
     * Leaves the screen with a result. The position is read before release because the player is
     * gone afterwards. The collected courses travel as JSON under "refreshCourse", and the
     * position is cached under "play_position", where the prepared listener in onVideoPlay can
     * read it to resume.
     */
    fun dataBack() {
        // 释放播放器前记录播放进度
        val playPosition = aliPlayer?.currentPosition
        // Stops and releases the player and clears the field, so later ?. calls find no player.
        if (aliPlayer != null) {
            aliPlayer!!.stop()
            aliPlayer!!.release()
            aliPlayer = null
        }
        // Unregistered here so no event reaches a finishing activity. onDestroy unregisters again.
        EventBus.getDefault().unregister(this)
        val recommendTypeList = RecommendTypeList(refreshCourse, 1, 20, 0, 0)
        val refreshCourseJson = GlobalVariable.getInstance().comGson.toJson(recommendTypeList)
        val intent = Intent()
        // With no collected course, the extra is an empty string and not the JSON of an empty
        // list.
        if(refreshCourse.size==0){
            intent.putExtra("refreshCourse", "")
        }else{
            intent.putExtra("refreshCourse", refreshCourseJson)
        }
        setResult(GlobalVariable.REFRESH_MY_COURSE, intent)
        // playPosition is null when no player existed.
        ACacheMax.get(curContext()).put("play_position", playPosition)
        finish()
    }

    /**
     * The back key never falls through to the default handler. A press within 3000 ms of the
     * previous one leaves through dataBack. Otherwise it only leaves fullscreen if the screen is
     * in fullscreen. Example: presses at t and t+2000 exit the screen, while presses at t and
     * t+4000 only leave fullscreen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - currentTime < 3000) {
                dataBack()
            } else {
                if (isFullscreen) {
                    isFullscreen = !this.isFullscreen
                    exitFullscreen()
                }
            }
            // Every back press restarts the 3000 ms window, including the one that calls dataBack.
            currentTime = System.currentTimeMillis()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * All setup runs inside the extras let, so without extras there is no title, no gesture
     * detector, no controls and no details request.
     */
    override fun init() {
        setBindingBus(true)
        refreshCourse = ArrayList<RecommendType>()
        mBinding.apply {
            // "id" becomes courseId. It is 0 when missing, and that 0 is still sent to the details
            // request.
            intent?.getExtras()?.let {
                courseId = it.getLong("id", 0)
                tranNoBottomToolbar.toolbar.tvTitle.text =
                    it.getString("titleName")
                // The toolbar back arrow first leaves fullscreen. Only when not in fullscreen does
                // it finish through dataBack.
                tranNoBottomToolbar.toolbar.toolbar.setNavigationOnClickListener {
                    if (isFullscreen) {
                        isFullscreen = !isFullscreen
                        exitFullscreen()
                    } else {
                        dataBack()
                    }
                }
                tranNoBottomToolbar.toolbar.iconThreePoint.visibility = View.VISIBLE
                tranNoBottomToolbar.toolbar.iconThreePoint.setOnClickListener {
                    videoSettingDialog.setDialogAttr(Gravity.BOTTOM)
                    videoSettingDialog.setCanceledOnTouchOutside(true)
                    videoSettingDialog.show()
                }

                // The cover shows only for a non-empty "coverUrl". onVideoPlay hides it once a
                // video is prepared.
                if (!it.getString("coverUrl").isNullOrEmpty()) {
                    customControllerView.coverImage.visibility = View.VISIBLE
                    ComUtil.setImageViewForUrl(
                        curContext(), customControllerView.coverImage,
                        it.getString("coverUrl"), 0
                    )
                } else {
                    customControllerView.coverImage.visibility = View.GONE
                }
                // A double tap toggles playback the same way the play/pause button does. The touch
                // listener in onVideoPlay feeds events to it.
                gestureDetector = GestureDetector(
                    curContext(),
                    object : GestureDetector.SimpleOnGestureListener() {

                        override fun onDoubleTap(e: MotionEvent): Boolean {
                            showHide(isPlay)
                            return true
                        }
                    })

                // The controls are wired before the details request, so they exist before any data
                // comes back.
                initPlay()
                onPresenter().getCourseDetailsById(courseId)
            }
        }
    }

    /**
     * Wires the player controls, the two seek bars and the comment send button. Each handler reads
     * aliPlayer when it fires, so they keep working after onVideoPlay swaps the player.
     */
    fun initPlay() {
        mBinding.customControllerView.horizontalSpeed.setOnClickListener {
            speedDialog.setDialogAttr(0.3, 1.0, Gravity.RIGHT)
            speedDialog.setCanceledOnTouchOutside(true)
            speedDialog.show()
        }
        mBinding.customControllerView.horizontalList.setOnClickListener {
            listDialog.setDialogAttr(0.2, 1.0, Gravity.RIGHT)
            listDialog.setCanceledOnTouchOutside(true)
            listDialog.show()
        }
        mBinding.customControllerView.videoBack.setOnClickListener {
            isFullscreen = !this.isFullscreen
            exitFullscreen()
        }
        // The mode is chosen from the old flag, and only then is the flag flipped, so the flag
        // ends up matching the new mode.
        mBinding.customControllerView.fullscreenButton.setOnClickListener {
            if (isFullscreen) {
                exitFullscreen()
            } else {
                enterFullscreen()
            }
            isFullscreen = !this.isFullscreen
        }
        mBinding.customControllerView.playPause.setOnClickListener {
            showHide(isPlay)
        }

        mBinding.commit.setOnClickListener {
            var mAdapter: FragmentCourseComment = adapter!!.getFragment(1) as FragmentCourseComment
            mAdapter.comment(
                getIntent().getLongExtra("id", -1),
                mBinding.comment.getText().toString()
            )
        }

        // Only user drags seek, so the progress that updateProgress sets does not feed back into
        // seekTo. The progress is a percent of the duration. Example: duration 200000 and progress
        // 25 seek to 200000 * 25 / 100 = 50000. With no player, the duration is taken as 0.
        mBinding.customControllerView.verticalBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val duration = aliPlayer?.duration ?: 0
                    val seekPos = duration * progress / 100
                    aliPlayer?.seekTo(seekPos)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        // Same percent-to-position seek as the vertical bar, for the horizontal controls.
        mBinding.customControllerView.horizontalBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val duration = aliPlayer?.duration ?: 0
                    val seekPos = duration * progress / 100
                    aliPlayer?.seekTo(seekPos)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        // A top-level comment when selectedId is -1, otherwise a reply carrying selectedId.
        // createSuccess clears both the text and selectedId afterwards.
        mBinding.commit.setOnClickListener {
            if (selectedId == -1L) {
                var comment =
                    CourseComment(courseId, mBinding.comment.text.toString())
                onPresenter().createCourseComment(comment)
            } else {
                var comment = CourseComment(
                    courseId, mBinding.comment.text.toString(),
                    selectedId
                )
                onPresenter().createCourseComment(comment)
            }
        }
    }

    /**
     * Keeps the details for sharing and asks for the video list. The details go along with the
     * request, and onVideoList takes that same pair.
     */
    fun onCourseDetails(detailsBean: CourseDetailsBean) {
        this.courseDetailsBean = detailsBean
        onPresenter().getVideoList(courseId, detailsBean)
    }

    /**
     * Builds everything that needs the video list: the open button, both tab rows with their
     * fragments, and the shared view model value. The first video's title goes to courseAdapter
     * only when the list is non-empty.
     */
    fun onVideoList(data: CourseListBean, courseDetailsBean: CourseDetailsBean) {
        if (data.size > 0) {
            mBinding.courseAdapter.text = data[0].title
        }
        // Opening a video needs DataTools.idBoolean. Otherwise a login dialog is shown. Opening
        // hides the course panel and requests a video URL through the presenter.
        mBinding.courseCoverOpen.setOnClickListener {
            if (DataTools.idBoolean) {
                mBinding.llCourse.visibility = View.GONE
                if (data.size != 0) {
                    // A cached "open_course_id" equal to this course means one of its videos was
                    // opened before. The cached "video_open_id" is searched for in this list, and
                    // the match sets videoIndex.
                    if (ACacheMax.get(this)
                            .getAsString("open_course_id") == courseId.toString()
                    ) {
                        // Every entry whose id matches the cached "video_open_id" requests a URL
                        // and sets videoIndex. With no match, no video is requested and videoIndex
                        // keeps its value.
                        for ((i1, bean) in data.withIndex()) {
                            if (bean.id.toString() == ACacheMax.get(this).getAsString("video_open_id")) {
                                bean.id?.let { it1 -> onPresenter().getVideoUrl(it1) }
                                videoIndex = i1
                            }
                        }
                    } else {
                        // First open of this course: caches the course id and the id at the
                        // current videoIndex, 0 unless a code 16 event changed it, then requests
                        // that video.
                        ACacheMax.get(this).put("open_course_id", courseId.toString())
                        ACacheMax.get(this).put(
                            "video_open_id",
                            data[videoIndex].id.toString()
                        )
                        data[videoIndex].id?.let { it1 -> onPresenter().getVideoUrl(it1) }
                    }
                }
            } else {
                showLoginDialog(33)
            }
        }

        // args2 carries the intent id, the whole video list as JSON, the recommend type, the
        // teacher fields and the course type to both tab2 fragments.
        args2.putLong("id", getIntent().getLongExtra("id", -1))
        val gson = Gson()
        val json = gson.toJson(data)
//  获得课程详情中 所有视频列表
        args2.putString("bean", json)

//  获得传入的数据对象
        val recommendType = intent?.getSerializableExtra("recommendType") as RecommendType
        // recommendType is read with a non-null cast just above, so the extra must be present.
        args2.putSerializable("recommendType", recommendType)
        // A null or empty teacher introduction is passed as "".
        args2.putString(
            "teachIntroduction",
            if (courseDetailsBean.teachPersonalIntroduction?.isNotEmpty() == true) {
                courseDetailsBean.teachPersonalIntroduction
            } else {
                ""
            }
        )
        args2.putInt("type", courseDetailsBean.type)
        args2.putString("halfBodyIcon", courseDetailsBean.halfBodyIcon)
        courseIntroduction.arguments = args2
        courseList.arguments = args2

        // Two titles, matching the two pages added to adapter2 and fragments2 below.
        val titles2 = arrayOf(
            App.strings(R.string.txt_147),
            App.strings(R.string.txt_148)
        )
        for (i in titles2.indices) {
            mBinding.tab2.addTab(mBinding.tab2.newTab().setText(titles2[i]))
        }
        adapter2 = FmPagerAdapter(this)
        adapter2!!.addFragment(courseIntroduction)
        adapter2?.addFragment(courseList)
        fragments2.add(courseIntroduction)
        fragments2.add(courseList)
        mBinding.viewPager2.setAdapter(adapter2)
        mBinding.viewPager2.setOffscreenPageLimit(2)
        // TabLayout selects the first tab added to an empty row before this listener exists, so
        // page 0 gets its first message here.
        var fragment = adapter2!!.getFragment(0) as FragmentCourseIntroduction
        fragment.sendMessage(0)
        // Hides the previous tab2 fragment, shows the picked one and records mIndex2. Position 0
        // is cast to FragmentCourseIntroduction and any other to FragmentCourseList before it is
        // sent its position.
        mBinding.tab2.onTabSelected {
            var fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.hide(fragments2[mIndex2])
            fragmentTransaction.show(fragments2[it.position])
            fragmentTransaction.commit()
            mIndex2 = it.position
            if (it.position == 0) {
                var fragment = adapter2!!.getFragment(it.position) as FragmentCourseIntroduction
                fragment.sendMessage(it.position)
            } else {
                var fragment = adapter2!!.getFragment(it.position) as FragmentCourseList
                fragment.sendMessage(it.position)
            }
            mBinding.viewPager2.setCurrentItem(it.position)
        }
        // Pages change only through tab selection, never by swiping.
        mBinding.viewPager2.isUserInputEnabled = false
        // Buying passes the current details to the presenter.
        mBinding.buy.setOnClickListener {
            onPresenter().buyCourse(courseId, courseDetailsBean)
        }
        //设置标题
        val titles1 = arrayOf(
            App.strings(R.string.txt_130),
            App.strings(R.string.word_59),
            App.strings(R.string.comment)
        )
        // Three titles, matching the three pages added to adapter and fragments1 below.
        for (i in titles1.indices) {
            mBinding.tab1.addTab(mBinding.tab1.newTab().setText(titles1[i]))
        }
        adapter = FmPagerAdapter(this)
        // The course's brief introduction is the first text for the video text tab.
        description = courseDetailsBean.briefIntroduction
        // args carries the intent id, the course details as JSON, the recommend type, the current
        // video's title and number, and the video count.
        args.putLong("id", getIntent().getLongExtra("id", -1))
        val detailsGson = Gson()
        val detailsJson = detailsGson.toJson(courseDetailsBean)
        args.putString("bean", detailsJson)
        args.putSerializable("recommendType", recommendType)
        // With no video at videoIndex, the title is empty. videoIndex is zero-based while "num" is
        // one-based, so index 0 is sent as "1".
        args.putString("title", if (videoIndex < data.size) data[videoIndex].title.toString() else "")
        args.putString("num", (videoIndex + 1).toString())
        args.putInt("courseSize", data.size)
        fragmentIntroduction.arguments = args
        fragmentVideoTxt.arguments = args
        courseComment.arguments = args
        fragments1.add(fragmentIntroduction)
        fragments1.add(fragmentVideoTxt)
        fragments1.add(courseComment)
        adapter?.addFragment(fragmentIntroduction)
        adapter?.addFragment(fragmentVideoTxt)
        adapter?.addFragment(courseComment)
        mBinding.viewPager1.setAdapter(adapter)
        mBinding.viewPager1.setOffscreenPageLimit(2)
        // Same first-tab workaround as tab2: page 0 is sent its message directly.
        var fmadapter: FragmentPersonIntroduction =
            adapter!!.getFragment(0) as FragmentPersonIntroduction
        fmadapter.sendMessage(0)
        // The comment input (commentFloor) is shown only on the comment tab, position 2. Positions
        // 0 and 1 hide it, and tab 1 is sent the current description, not its position.
        mBinding.tab1.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {
                var fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.hide(fragments1[mIndex1])
                // With a null tab, the hide is never committed, so nothing changes.
                p0?.let {
                    fragmentTransaction.show(fragments1[it.position])
                    fragmentTransaction.commit()
                    mIndex1 = it.position
                    when (it.position) {
                        0 -> {
                            mBinding.commentFloor.visibility = View.GONE
                            var fragment =
                                adapter!!.getFragment(it.position) as FragmentPersonIntroduction
                            fragment.sendMessage(it.position)
                        }

                        1 -> {
                            mBinding.commentFloor.visibility = View.GONE
                            var fragment = adapter!!.getFragment(it.position) as FragmentVideoTxt
                            fragment.sendMessage(description)
                        }

                        else -> {
                            var fragment =
                                adapter!!.getFragment(it.position) as FragmentCourseComment
                            fragment.sendMessage(it.position)
                            mBinding.commentFloor.visibility = View.VISIBLE
                        }
                    }

                    mBinding.viewPager1.setCurrentItem(it.position)
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }
        })
        // As with tab2, the pager follows the tabs only.
        mBinding.viewPager1.isUserInputEnabled = false

        // Publishes the full video list to the shared view model. The cast needs data to be an
        // ArrayList of CourseVideo.
        videoListViewModel.childFragmentPosition.value =
            CourseListVideo(data as ArrayList<CourseVideo>, 0, -1)
    }

    /**
     * data is read as a map with "isTransverse", "video_id" and "play_auth" entries. A missing or
     * non-"1" isTransverse counts as portrait, since String?.equals gives false for null.
     */
    fun onVideoPlay(data: CourseVideoBean) {
        videoIsTransverse =
            ((data as LinkedHashMap<*, *>).get("isTransverse") as String?).equals("1")
        // The old player is stopped and released before the new one is built, so only one player
        // ever exists. Its listeners all refer to the field and so follow the new player.
        if (aliPlayer != null) {
            aliPlayer?.stop()
            aliPlayer?.release()
            aliPlayer = null
        }
        //初始化视频播放器
        aliPlayer = AliPlayerFactory.createAliPlayer(this)
        aliPlayer?.apply {
            setOnErrorListener(object : IPlayer.OnErrorListener {
                override fun onError(errorInfo: ErrorInfo) {
//                出错时停止播放
                    aliPlayer?.stop()
                }

            })

        }?.reload()
        if (aliPlayer != null) {
            // Once prepared, the course panel and cover are hidden, the pause icon is set and
            // playback starts. The same cached "video_id" as this video resumes from the cached
            // "play_position", or from 0 when none is stored. Otherwise this video's id becomes
            // the cached one.
            aliPlayer!!.setOnPreparedListener(IPlayer.OnPreparedListener {
                mBinding.llCourse.visibility = View.GONE
                mBinding.customControllerView.vertical.isVisible()

                mBinding.customControllerView.coverImage.visibility = View.GONE
                mBinding.customControllerView.playPause.setImageResource(R.drawable.video_stop)
                aliPlayer?.start()
                if (ACacheMax.get(this@CourseDetailActivity).getAsString("video_id")
                        .toString().isNotEmpty() && ACacheMax.get(this@CourseDetailActivity)
                        .getAsString("video_id").toString() == (data as LinkedHashMap<*, *>)
                        .get("video_id")
                ) {
                    if (ACacheMax.get(this@CourseDetailActivity)
                            .getAsObject("play_position") == null
                    ) {
                        aliPlayer?.seekTo(0)
                    } else {
                        aliPlayer?.seekTo(
                            ACacheMax.get(this@CourseDetailActivity)
                                .getAsObject("play_position").toString().toLong()
                        )
                    }
                } else {

                    ACacheMax.get(this@CourseDetailActivity).put(
                        "video_id",
                        (data as LinkedHashMap<Any, Any>)["video_id"].toString()
                    )
                }
            })
        }

        if (aliPlayer != null) {
            // Only state 3 counts as playing. Every other state clears isPlay.
            aliPlayer!!.setOnStateChangedListener(IPlayer.OnStateChangedListener {
                if (it == 3) {
                    isPlay = true
                } else {
                    isPlay = false
                }

            })
        }


        if (aliPlayer != null) {
            // On completion the cover comes back and the player stops.
            aliPlayer!!.setOnCompletionListener(IPlayer.OnCompletionListener {
                mBinding.customControllerView.coverImage.visibility = View.VISIBLE
                aliPlayer?.stop()
            })
        }


        if (aliPlayer != null) {
            // Each info callback from the player refreshes all progress bars and time labels.
            aliPlayer!!.setOnInfoListener { bean ->
                updateProgress()
            }
        }
        if (aliPlayer != null) {
            aliPlayer!!.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                override fun onLoadingBegin() {
                }

                override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                }

                override fun onLoadingEnd() {
                }
            })
        }
        // Every touch on the surface is consumed, and only the double tap in gestureDetector acts
        // on it.
        mBinding.customControllerView.surfaceView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
        aliPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)

        // The cache keeps up to 500 MB under an "aliPlayer" folder in the app root path. Its age
        // limit is 24 * 60 * 60 = 86400 s.
        val cacheConfig = CacheConfig()
        //开启缓存。
        cacheConfig.mEnable = true
        //设置缓存目录
        cacheConfig.mDir = FileUtils.getRootPath() + File.separator + "aliPlayer"
        //设置缓存大小，单位MB，如果需要的缓存空间不足需要清理，当前主要清理过期空间。
        cacheConfig.mMaxSizeMB = 500
        //设置缓存过期时间，单位秒与 {@link #mMaxSizeMB} 只要有一个达到阀值就进行清理
        cacheConfig.mMaxDurationS = 24 * 60 * 60L

        aliPlayer?.setCacheConfig(cacheConfig)

        // apply returns the config object, which is null when there is no player or config, and
        // then setConfig is skipped. When present, the network timeout is 5000 and the retry count
        // is 2.
        aliPlayer?.getConfig().apply {
            this?.mNetworkTimeout = 5000
            this?.mNetworkRetryCount = 2
            this?.mEnableLocalCache = true
        }?.let { aliPlayer?.setConfig(it) }
        aliPlayer?.setCacheConfig(cacheConfig)

        // 开启本地缓存
        AliPlayerGlobalSettings.enableBufferToLocalCache(true)

        // The source is a VidAuth built from the map's "video_id" and "play_auth".
        var vid: VidAuth = VidAuth()
        vid.setVid((data as LinkedHashMap<Any, Any>)["video_id"] as String?)
        vid.setPlayAuth((data as LinkedHashMap<Any, Any>)["play_auth"] as String?)

        aliPlayer?.setDataSource(vid)
        // Later surface creation rebinds the surface and prepares again. Size changes are
        // forwarded to the player, and a destroyed surface is detached so the player does not draw
        // to it.
        val callback = object :
            SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                aliPlayer?.setSurface(holder.surface)
                aliPlayer?.prepare()
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int,
            ) {
                aliPlayer?.surfaceChanged()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                aliPlayer?.setSurface(null)
            }
        }
        // The previous callback is removed first. Otherwise each opened video would add another
        // callback that also calls prepare on the current player.
        surfaceCallback?.let { mBinding.customControllerView.surfaceView.holder.removeCallback(it) }
        surfaceCallback = callback
        mBinding.customControllerView.surfaceView.holder.addCallback(callback)
        // The surface is set directly as well, because adding a callback to a surface that already
        // exists does not fire surfaceCreated.
        aliPlayer?.setSurface(mBinding.customControllerView.surfaceView.holder.surface)
        aliPlayer?.setAutoPlay(true)
        // Autoplay and looping are on for every new player.
        aliPlayer?.setLoop(true)
        aliPlayer?.prepare()
        aliPlayer?.surfaceChanged()
    }


    /**
     * Sizes the surface to the parent's full width, with the height from the video's width/height
     * ratio, centred. Example: parent 1080 wide and ratio 16/9 ≈ 1.78 give a height of 607. The
     * parent must already be laid out, or its width is 0.
     */
    private fun adjustSurfaceView(videoAspectRatio: Float) {
        val parent = mBinding.customControllerView.surfaceView.parent as ViewGroup
        val parentWidth = parent.width

        val layoutParams =
            mBinding.customControllerView.surfaceView.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = parentWidth
        layoutParams.height = (parentWidth / videoAspectRatio).toInt() // 根据宽高比计算高度
        layoutParams.gravity = Gravity.CENTER // 居中

        mBinding.customControllerView.surfaceView.layoutParams = layoutParams
    }


    /**
     * 进入全屏
     */
    private fun enterFullscreen() {
        // Has three branches. A transverse video with type 1 goes landscape with the horizontal
        // controls. A transverse video with another type stays portrait with the vertical
        // controls. A non-transverse video stays portrait with its surface container stretched to
        // the full screen.
        if (videoIsTransverse) {//横向
            if (type == 1) {
                // 设置全屏标志位
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

                // 强制设置为横屏
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                // 显示全屏状态下的控件
                mBinding.customControllerView.horizontal.visibility = View.VISIBLE
                mBinding.customControllerView.vertical.visibility = View.GONE
                mBinding.top.visibility = View.GONE
            } else {
                // 设置全屏标志位
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

                // 强制设置为竖屏
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                // 显示全屏状态下的控件
                mBinding.customControllerView.horizontal.visibility = View.GONE
                mBinding.customControllerView.vertical.visibility = View.VISIBLE
                mBinding.top.visibility = View.GONE
            }
        } else {//竖向
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // 显示全屏状态下的控件
            mBinding.customControllerView.horizontal.visibility = View.GONE
            mBinding.customControllerView.vertical.isGone()
            mBinding.first.visibility = View.GONE
            mBinding.second.visibility = View.GONE
            mBinding.buy.visibility = View.GONE
            mBinding.customControllerView.verticalOpen.isVisible()
            val rlSurfaceViewParams: ViewGroup.LayoutParams = mBinding.rlSurfaceView.layoutParams
            val rlSurfaceViewLayoutParams =
                rlSurfaceViewParams as RelativeLayout.LayoutParams
            rlSurfaceViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            rlSurfaceViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.rlSurfaceView.layoutParams = rlSurfaceViewLayoutParams
            mBinding.rlSurfaceView.requestLayout()

            // 调整宽高比
            aliPlayer?.setOnVideoSizeChangedListener { width, height ->
                val videoAspectRatio = width.toFloat() / height
                adjustSurfaceView(videoAspectRatio)
            }
        }

    }

    /**
     * 退出全屏
     */
    private fun exitFullscreen() {
        // A transverse video returns to portrait with the vertical controls and the top bar. A
        // non-transverse one restores the page sections and shrinks the surface container back to
        // com_len_274 high. buy stays hidden in both branches.
        if (videoIsTransverse) {//横向
            // 恢复全屏标志位
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

            // 强制设置为竖屏
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            // 恢复正常状态下的控件显示
            mBinding.customControllerView.horizontal.visibility = View.GONE
            mBinding.customControllerView.vertical.visibility = View.VISIBLE
            mBinding.top.visibility = View.VISIBLE
        } else {//竖向

            // 恢复正常状态下的控件显示
            mBinding.top.visibility = View.VISIBLE
            mBinding.first.visibility = View.VISIBLE
            mBinding.second.visibility = View.VISIBLE
            mBinding.buy.visibility = View.GONE
            mBinding.customControllerView.verticalOpen.isGone()
            mBinding.customControllerView.vertical.isVisible()
            val rlSurfaceViewParams: ViewGroup.LayoutParams = mBinding.rlSurfaceView.layoutParams
            val rlSurfaceViewLayoutParams =
                rlSurfaceViewParams as RelativeLayout.LayoutParams
            rlSurfaceViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            rlSurfaceViewLayoutParams.height = resources.getDimensionPixelSize(R.dimen.com_len_274)
            mBinding.rlSurfaceView.layoutParams = rlSurfaceViewLayoutParams
            mBinding.rlSurfaceView.requestLayout()
        }

    }

    /**
     * Lays the page out for the new orientation. Landscape hides the page sections and makes the
     * surface container as high as the stored screen width. Portrait restores the sections and the
     * com_len_274 height.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // 判断当前是否为横屏
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                mBinding.first.visibility = View.GONE
                mBinding.top.visibility = View.GONE
                mBinding.second.visibility = View.GONE
                mBinding.buy.visibility = View.GONE
                mBinding.customControllerView.horizontal.visibility = View.VISIBLE
                mBinding.customControllerView.horizontalTop.visibility = View.VISIBLE
                mBinding.customControllerView.vertical.visibility = View.GONE
                val rlSurfaceViewParams: ViewGroup.LayoutParams = mBinding.rlSurfaceView.layoutParams
                val rlSurfaceViewLayoutParams =
                    rlSurfaceViewParams as RelativeLayout.LayoutParams
                rlSurfaceViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                rlSurfaceViewLayoutParams.height =
                    GlobalVariable.getInstance().screenWidth
                mBinding.rlSurfaceView.layoutParams = rlSurfaceViewLayoutParams
                mBinding.rlSurfaceView.requestLayout()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                mBinding.first.visibility = View.VISIBLE
                mBinding.top.visibility = View.VISIBLE
                mBinding.second.visibility = View.VISIBLE
                mBinding.buy.visibility = View.GONE
                mBinding.customControllerView.horizontal.visibility = View.GONE
                mBinding.customControllerView.horizontalTop.visibility = View.GONE
                mBinding.customControllerView.vertical.visibility = View.VISIBLE
                val rlSurfaceViewParams: ViewGroup.LayoutParams = mBinding.rlSurfaceView.layoutParams
                val rlSurfaceViewLayoutParams =
                    rlSurfaceViewParams as RelativeLayout.LayoutParams
                rlSurfaceViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                rlSurfaceViewLayoutParams.height = resources.getDimensionPixelSize(R.dimen.com_len_274)
                mBinding.rlSurfaceView.layoutParams = rlSurfaceViewLayoutParams
                mBinding.rlSurfaceView.requestLayout()
            }
        }
    }

    /**
     * 更新进度
     */
    private fun updateProgress() {
        // Bars use percent of duration, with the buffered position as the secondary progress.
        // Example: position 30000, buffered 60000 and duration 120000 give 25 and 50. The same
        // values go to the vertical, vertical-open and horizontal bars and time labels.
        val position: Long = aliPlayer!!.getCurrentPosition()
        val buffPosition: Long = aliPlayer!!.getBufferedPosition()
        val duration: Long = aliPlayer!!.getDuration()
        val progress: Int = (position / duration.toDouble() * 100).toInt()

        mBinding.customControllerView.verticalBar.setProgress(progress)
        mBinding.customControllerView.verticalBar.setSecondaryProgress((buffPosition / duration.toDouble() * 100).toInt())
        mBinding.customControllerView.verticalTime.text =
            DateUtils.formatTime(position) + "/" + DateUtils.formatTime(duration)

        mBinding.customControllerView.verticalOpenBar.setProgress(progress)
        mBinding.customControllerView.verticalOpenBar.setSecondaryProgress((buffPosition / duration.toDouble() * 100).toInt())
        mBinding.customControllerView.verticalOpenTime.text =
            DateUtils.formatTime(position) + "/" + DateUtils.formatTime(duration)

        mBinding.customControllerView.horizontalBar.setProgress(progress)
        mBinding.customControllerView.horizontalBar.setSecondaryProgress((buffPosition / duration.toDouble() * 100).toInt())
        mBinding.customControllerView.horizontalTime.text =
            DateUtils.formatTime(position) + "/" + DateUtils.formatTime(duration)
    }


    /**
     * Only share type 4 updates the stored share count. msg is always shown with a fixed prefix.
     */
    fun shareDynamic(shareMsg: ShareMsg, shareCount: Int, msg: String) {
        if (4 == shareMsg.type) {
            courseDetailsBean?.let {
                it.shareNumber = shareCount
            }
        }
        ComUtil.showError(this@CourseDetailActivity, "分享" + msg)
    }

    /**
     * 失败
     *
     * @param error
     */
    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    /**
     * "tv" positions 1 to 6 set speeds from 2.0 down to 0.5. "videoSetting" positions 1 to 5 set
     * speeds from 0.75 up to 2.0. Position 6 turns on autoplay, 7 opens the fixed-time dialog, 8
     * and 9 turn on looping and 11 stops. "sure" calls login(0). Other types and positions do
     * nothing.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "list" -> {
            }

            "tv" -> {
                when (position) {
                    1 -> {
                        aliPlayer?.setSpeed(2.0f)
                    }

                    2 -> {
                        aliPlayer?.setSpeed(1.5f)
                    }

                    3 -> {
                        aliPlayer?.setSpeed(1.25f)
                    }

                    4 -> {
                        aliPlayer?.setSpeed(1.0f)
                    }

                    5 -> {
                        aliPlayer?.setSpeed(0.75f)
                    }

                    6 -> {
                        aliPlayer?.setSpeed(0.5f)
                    }
                }
            }

            "fixedTime" -> {
            }

            "videoSetting" -> {
                when (position) {
                    1 -> {
                        aliPlayer?.setSpeed(0.75f)
                    }

                    2 -> {
                        aliPlayer?.setSpeed(1.0f)
                    }

                    3 -> {
                        aliPlayer?.setSpeed(1.25f)
                    }

                    4 -> {
                        aliPlayer?.setSpeed(1.5f)
                    }

                    5 -> {
                        aliPlayer?.setSpeed(2.0f)
                    }

                    6 -> {
                        aliPlayer?.setAutoPlay(true)
                    }

                    7 -> {
                        fixedTimeDialog.setDialogAttr(Gravity.BOTTOM)
                        fixedTimeDialog.setCanceledOnTouchOutside(true)
                        fixedTimeDialog.show()
                    }

                    8 -> {
                        aliPlayer?.setLoop(true)
                    }

                    9 -> aliPlayer?.setLoop(true)

                    11 -> {
                        aliPlayer?.stop()
                    }
                }

            }

            "sure" -> {
                login(0)
            }

        }
    }

    /**
     * Playback pauses with the activity and starts again on resume. Both are no-ops until a player
     * exists.
     */
    override fun onPause() {
        super.onPause()
        aliPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        aliPlayer?.start()
    }

    /**
     * Here the player is released with releaseAsync, while dataBack releases it synchronously and
     * clears the field.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (aliPlayer != null) {
            aliPlayer?.stop()
            aliPlayer?.releaseAsync()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * b is the current playing flag. True pauses and shows the play icon, false starts and shows
     * the stop icon. In transverse fullscreen the horizontal pause button is updated instead of
     * playPause. The centre play icon is shown for 1000 ms in every case.
     */
    fun showHide(b: Boolean) {
        var il = mBinding.customControllerView
        il.play.visibility = View.VISIBLE
        if (videoIsTransverse) {//横向
            if (b) {
                il.play.setImageResource(R.drawable.icon_video_play)
                aliPlayer?.pause()
                if (isFullscreen) {
                    il.playHorizontalPause.setImageResource(R.drawable.icon_video_play)
                } else {
                    il.playPause.setImageResource(R.drawable.icon_video_play)
                }

            } else {
                il.play.setImageResource(R.drawable.video_stop)
                aliPlayer?.start()
                if (isFullscreen) {
                    il.playHorizontalPause.setImageResource(R.drawable.video_stop)
                } else {
                    il.playPause.setImageResource(R.drawable.video_stop)
                }

            }
        } else {//竖向
            if (b) {
                il.play.setImageResource(R.drawable.icon_video_play)
                aliPlayer?.pause()
                il.playPause.setImageResource(R.drawable.icon_video_play)
            } else {
                il.play.setImageResource(R.drawable.video_stop)
                aliPlayer?.start()
                il.playPause.setImageResource(R.drawable.video_stop)
            }
        }

        Handler().postDelayed({
            il.play.visibility = View.GONE
        }, 1000)
    }

    //评论等成功提示
    fun createSuccess() {
        // Clears the input and its reply hint.
        ComUtil.showError(this@CourseDetailActivity, App.strings(R.string.txt_114))
        mBinding.comment.setText("")
        // A reply is sent once: the next comment is a top-level one again.
        selectedId = -1
        mBinding.comment.hint = ""
        // The comment list is refreshed only when the comment tab is the one selected.
        var item = fragments1[mIndex1]

        //更新评论列表
        if (item is FragmentCourseComment) {
            item.refreshData()
        }
    }

    /**
     * Runs on the main thread, as it changes views. Codes other than 14 and 16 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: Replay) {
        // Code 14 makes the next comment a reply to comment event.id and turns the input hint
        // into a reply prompt. Code 16 switches to another video.
        if (event.code == 14) {
            selectedId = event.id
            mBinding.comment.setHint(App.strings(R.string.reply) + event.name)
        } else if (event.code == 16) {
            // The cached "video_open_id" is updated so the open button in onVideoList picks this
            // video again.
            ACacheMax.get(this@CourseDetailActivity).put("video_open_id", event.id.toString())
            // The event's replyId is taken as the new zero-based videoIndex.
            videoIndex = event.replyId.toInt()
            Handler().postDelayed({
                mBinding.customControllerView.play.visibility = View.GONE
            }, 1000)

            onPresenter().getVideoUrl(event.id)
            // The event name becomes the description and goes straight to the video text page,
            // index 1 of adapter.
            description = event.name
            (adapter!!.getFragment(1) as FragmentVideoTxt).sendMessage(description)
        }

    }
}
