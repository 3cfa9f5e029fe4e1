/*
 * Shows a course's introduction: it decodes a JSON CourseDetailsBean and a serialized
 * RecommendType from the arguments, fills the coach header, description and like, comment, collect
 * and share counters, and wires their clicks to the presenter or to other screens. Presenter
 * results come back through invoke, changeLike, changeCollect, shareDynamic and onShareCourse.
 * Each of these keeps the two model objects in step, refreshes a counter, and most post
 * CourseAloneModel(19, recommendType) on EventBus so listeners elsewhere see the new state.
 * courseDetailsBean and recommendType are lateinit and are assigned in loadData, so every callback
 * and click handler relies on loadData having run first. Sharing takes two dialogs: ShareDialog
 * reports "share" to onDialogClick, which opens ShareCourseEditDialog, and its "shareEdit" answer
 * picks the channel by position.
 */
package com.renvaro.coaching.ui.course.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CourseAloneModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareModel
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.base.VideoListViewModel
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.course.CourseDetailsBean
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.databinding.FragmentIntroductionBinding
import com.renvaro.coaching.kantanKotlin.common.listener.LazyFragment
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.SocialAllCommentActivity
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.course.adapter.IntroductionAdapter
import com.renvaro.coaching.ui.course.presenter.IntroductionPresenter
import com.renvaro.coaching.ui.mine.PersonDetailActivity
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.UMUtils
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareCourseEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import com.google.gson.Gson
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the OnDialogClickListener for both share dialogs, so their answers all arrive in
 * onDialogClick.
 */
class FragmentPersonIntroduction : BaseFragment<FragmentIntroductionBinding, IntroductionPresenter, CourseDetailActivity>(),
    View.OnClickListener, LazyFragment, OnDialogClickListener<Any> {

    /**
     * Decoded from the "bean" argument in loadData. Its counters are copied into recommendType
     * whenever a presenter result arrives.
     */
    lateinit var courseDetailsBean: CourseDetailsBean

    /**
     * Becomes true in onViewCreated and gates sendMessage. Only this class can set it.
     */
    var isViewCreated = false
        private set
    private var mAdapter: IntroductionAdapter? = null
    /**
     * This object is posted over EventBus, and its id is the course id used for like, collect,
     * comment and share.
     */
    lateinit var recommendType: RecommendType
    private val videoListViewModel: VideoListViewModel by activityViewModels()
    /**
     * Registered in onCreate because the Activity Result API throws IllegalStateException when
     * registration happens after the fragment has started.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIntroductionBinding {
        return FragmentIntroductionBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == GlobalVariable.REFRESH_ANSWER) {
                    // 处理评论id
                    val num = result.data?.getIntExtra("num", -1)
                    // The comment screen returns the new count and the id it was opened for. For
                    // example, num 5 with parentId 123 updates the counter to 5 only if
                    // recommendType.id is also 123.
                    val resultCommentId = result.data?.getLongExtra("parentId", -1)
                    if (num != null && recommendType.id == resultCommentId) {
                        recommendType.commentCount = num
                        courseDetailsBean.commentNumber = num
                        EventBus.getDefault().post(CourseAloneModel(19, recommendType))
                        getMBinding().bottomBtn.commentNum.setButtonText(num)
                    }
                }
            }
    }

    override fun loadData() {
        getMBinding().bottomBtn.iconMorePoint.visibility = View.GONE
        val data = arguments
        val bean = data?.getString("bean")
        // Requires the caller to put the bean JSON under "bean".
        courseDetailsBean = Gson().fromJson(bean, CourseDetailsBean::class.java)
        // A non-null cast, so a missing "recommendType" argument throws here instead of producing
        // null.
        recommendType = arguments?.getSerializable("recommendType") as RecommendType
        // The like state comes from the decoded bean, so it overrides whatever the passed
        // RecommendType carried.
        recommendType.isLike = courseDetailsBean.isLike
        // Prefers a non-empty businessCard as the avatar and otherwise keeps the avatar already in
        // recommendType.
        recommendType.teachAvatar = if (courseDetailsBean.businessCard.isNullOrEmpty()) {
            recommendType.teachAvatar
        } else {
            courseDetailsBean.businessCard
        }
        // The follow button is shown only when teachType is 1.
        if (courseDetailsBean.teachType == 1) getMBinding().collection.visibility =
            View.VISIBLE else
            getMBinding().collection.visibility = View.GONE
            // Runs for every teachType. The indentation does not place it inside the else branch.
            Glide.with(this)
                .asBitmap()
                .load(GlobalVariable.imageUrl(recommendType.teachAvatar))
                .error(R.drawable.icon_user_default)
                .placeholder(R.drawable.icon_user_default)
                .into(getMBinding().coachImg)
            getMBinding().apply {
                bottomBtn.likeNum.setButtonText(courseDetailsBean.likeNumber)
                bottomBtn.commentNum.setButtonText(courseDetailsBean.commentNumber)
                bottomBtn.collectionNum.setButtonText(courseDetailsBean.collectNumber)
                bottomBtn.shareNum.setButtonText(courseDetailsBean.shareNumber)
                playNum.setButtonText(courseDetailsBean.playNumber)
                content.text = courseDetailsBean.briefIntroduction
                coachName.text = if (recommendType.teachName.isNullOrEmpty()) "" else
                    recommendType.teachName
                // The chapter line stays hidden until the view model reports a selected episode.
                chapter.visibility = View.GONE
                chapter.text = data?.getString("title")
                // Fills the data_37 format with courseSize. Bundle.getInt yields 0 when the key is
                // absent.
                coachTime.text = String.format(App.strings(R.string.data_37), data?.getInt("courseSize"))
            }
        // Observes the activity-scoped view model, so episode selections made elsewhere in the
        // activity reach this fragment. Entries with type -1 are ignored, and position must index
        // into list. After an entry is applied, the type is reset through the view model.
        videoListViewModel.childFragmentPosition.observe(viewLifecycleOwner) {
            if (it.type != -1) {
                getMBinding().chapter.visibility = View.VISIBLE
                getMBinding().chapter.text = it.list[it.position].title
                getMBinding().content.text = it.list[it.position].description
                videoListViewModel.resetFragmentPositionType()
            }
        }
        getMBinding().collection.setOnClickListener {
            // The follow result comes back through invoke.
            onPresenter().postClickFollow(courseDetailsBean.teachId)
        }
        // View.setOnClickListener replaces any earlier listener, so the handler set further down,
        // which uses recommendType.id, is the one that actually runs.
        getMBinding().bottomBtn.shareNum.setOnClickListener {
            shareDialog.setData(requireActivity(), SendShareMsg(courseDetailsBean.id, 4))
            shareDialog.setDialogAttr(Gravity.BOTTOM)
            shareDialog.setCanceledOnTouchOutside(true)
            shareDialog.show()
        }
        // The initial follow state comes from the bean. Later changes arrive in invoke.
        ComUtil.followUser(requireActivity(), courseDetailsBean.isFollow, getMBinding().collection)
        getMBinding().bottomBtn.likeNum.setButtonImage(if (recommendType.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
        getMBinding().bottomBtn.collectionNum.setButtonImage(if (recommendType.isCollect == 1) R.drawable.icon_collectioned else R.drawable.icon_collection)
        getMBinding().bottomBtn.likeNum.setOnClickListener {
            // When DataTools.getIdBoolean() is false, a login dialog is shown instead of calling
            // the presenter. The collect and comment buttons use the same check.
            if (DataTools.getIdBoolean()) {
                // The result arrives in changeLike.
                onPresenter().postCourseLike(recommendType.id)
            } else {
                showLoginDialog(26)
            }
        }
        getMBinding().bottomBtn.collectionNum.setOnClickListener {
            if (DataTools.getIdBoolean()) {
                // The result arrives in changeCollect.
                onPresenter().postCollect(collectModel(recommendType.id, 5))
            } else {
                showLoginDialog(26)
            }
        }
        getMBinding().bottomBtn.commentNum.setOnClickListener {
            if (DataTools.getIdBoolean()) {
                // Opened through the launcher so the updated comment count flows back into the
                // callback registered in onCreate.
                val intent = Intent(getContext(), SocialAllCommentActivity::class.java)
                intent.putExtra("type", SocialTabTypeEnum.COURSE.ordinal)
                intent.putExtra("id", recommendType.id)
                intent.putExtra("num", recommendType.commentCount)
                startActivityLaunch.launch(intent)
            } else {
                showLoginDialog(26)
            }
        }
        getMBinding().bottomBtn.shareNum.setOnClickListener {
            val msg = SendShareMsg(recommendType.id, 4)
            shareDialog.setData(requireActivity(), msg)
            shareDialog.setDialogAttr(Gravity.BOTTOM)
            shareDialog.setCanceledOnTouchOutside(true)
            shareDialog.show()
        }
        getMBinding().coachImg.setOnClickListener {
            // Uses the same teachType 1 condition as the follow button, so the avatar opens the
            // coach's profile only when that button is visible.
            if (courseDetailsBean.teachType == 1) curContext().startActivity(
                createIntent(curContext(), PersonDetailActivity::class.java, arrayOf("userId" to courseDetailsBean.teachId))
            )
        }
    }

    /**
     * Handles the follow result: it stores the new status in the bean, broadcasts recommendType
     * and redraws the follow button. A null result changes nothing.
     */
    fun invoke(result: ComClickResult?) {
        if (result != null) {
            courseDetailsBean.isFollow = result.status
            EventBus.getDefault().post(CourseAloneModel(19, recommendType))
            ComUtil.followUser(requireActivity(), result.status, getMBinding().collection)
        }
    }

    /**
     * Copies status and count into both models before posting, so listeners receive the new
     * values. For example, status 1 and count 8 show "8" with the liked icon, and any other status
     * shows the plain icon.
     */
    fun changeLike(result: ComClickResult?) {
        if (result != null) {
            courseDetailsBean.isLike = result.status
            courseDetailsBean.likeNumber = result.count
            recommendType.isLike = result.status
            recommendType.likeNumber = result.count
            EventBus.getDefault().post(CourseAloneModel(19, recommendType))
            getMBinding().bottomBtn.likeNum.setButtonText(result.count.toString())
            getMBinding().bottomBtn.likeNum.setButtonImage(if (1 == result.status) R.drawable.icon_liked else R.drawable.icon_like)
        }
    }

    /**
     * Mirrors changeLike for collections: status 1 selects the collected icon, and the count
     * replaces the displayed number.
     */
    fun changeCollect(result: ComClickResult?) {
        if (result != null) {
            courseDetailsBean.isCollect = result.status
            courseDetailsBean.collectNumber = result.count
            recommendType.isCollect = result.status
            recommendType.collectNumber = result.count
            EventBus.getDefault().post(CourseAloneModel(19, recommendType))
            getMBinding().bottomBtn.collectionNum.setButtonText(result.count.toString())
            getMBinding().bottomBtn.collectionNum.setButtonImage(if (1 == result.status) R.drawable.icon_collectioned else R.drawable.icon_collection)
        }
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
    }

    /**
     * The value parameter is not read. lazyLoadData is called only once the view exists.
     */
    fun sendMessage(value: Int) {
        if (isViewCreated) {
            lazyLoadData()
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * Updates the share counter only for type 4, the type this screen uses when it builds
     * SendShareMsg. The success toast is shown whatever the type.
     */
    fun shareDynamic(shareMsg: ShareMsg, shareCount: Int, msg: String) {
        if (4 == shareMsg.type) {
            courseDetailsBean.shareNumber = shareCount
            getMBinding().bottomBtn.shareNum.setButtonText(shareCount)
        }
        CgyToastUtil.showToast(getString(R.string.data_43, App.strings(R.string.nav_3)))
    }

    /**
     * Dispatches on the type string the dialogs report. Strings not listed here are ignored.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "feedback" -> {
            }
            "shareDis" -> {
                SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
            }
            "shareEdit" -> {
                if (data is ShareMsg) {
                    when (position) {
                        // Positions 0 and 2 post an in-app dynamic through the presenter.
                        // Positions 1, 3 and 4 share to WeChat, WeChat Moments and QQ through
                        // Umeng.
                        0, 2 -> {
                            SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
                            onPresenter().postShareDynamic(data)
                        }
                        1 -> {
                            UMUtils.shareWechat(curActivity(), SHARE_MEDIA.WEIXIN, courseDetailsBean.name, data.content, "") {
                                // Reports the share to the presenter only when the share callback
                                // returns 1.
                                if (it == 1) {
                                    onPresenter().getShareCourse(ShareModel(data.id, data.content))
                                }
                            }
                        }
                        3 -> {
                            UMUtils.shareWechat(curActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, courseDetailsBean.name, data.content, "") {
                                if (it == 1) {
                                    onPresenter().getShareCourse(ShareModel(data.id, data.content))
                                }
                            }
                        }
                        4 -> {
                            UMUtils.shareWechat(curActivity(), SHARE_MEDIA.QQ, courseDetailsBean.name, data.content, "") {
                                if (it == 1) {
                                    onPresenter().getShareCourse(ShareModel(data.id, data.content))
                                }
                            }
                        }
                    }
                }
            }
            "sure" -> {
                // Reached from the "sure" answer of a dialog handled by this listener.
                login(0)
            }
            "share" -> {
                if (data is SendShareMsg) {
                    val msg = data as SendShareMsg
                    // Carries the share dialog's position into the edit dialog, so the channel
                    // chosen there returns later as position in the "shareEdit" branch.
                    val shareMsg = ShareMsg(msg.answerId, 3, msg.type)
                    shareEditDialog.setData(shareMsg, position, recommendType)
                    shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                    shareEditDialog.show()
                }
            }
        }
    }

    /**
     * Both dialogs are lazy, so each is created on first use and the same instance is reused for
     * every later share.
     */
    private val shareDialog: ShareDialog<Any> by lazy { ShareDialog(requireContext(), this) }
    private val shareEditDialog: ShareCourseEditDialog<Any> by lazy { ShareCourseEditDialog(requireActivity(), this) }
    /**
     * Counts a finished course share locally by adding one rather than reading a server total, so
     * a shareNumber of 4 becomes 5. The uuid parameter is not read.
     */
    fun onShareCourse(uuid: Long) {
        courseDetailsBean.shareNumber = courseDetailsBean.shareNumber + 1
        recommendType.shareNumber = courseDetailsBean.shareNumber
        getMBinding().bottomBtn.shareNum.setButtonText(courseDetailsBean.shareNumber)
        EventBus.getDefault().post(CourseAloneModel(19, recommendType))
    }
}
