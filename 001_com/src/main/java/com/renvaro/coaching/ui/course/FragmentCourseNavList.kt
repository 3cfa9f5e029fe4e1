/*
 * Shows a paged list of courses for one category, fetched ten at a time through the presenter and
 * drawn by CourseAdapter. Pull-to-refresh resets the page to 1 and load-more advances it;
 * onSuccess tags each course with background drawables and hands the result to
 * ComUtil.circleViewReplacer with one lambda that submits the list and one that appends it. Row
 * clicks go to the presenter, the comment screen, the share dialogs or the detail screen, and
 * their outcomes come back through changeLike, changeCollect, shareNum and the activity result
 * callback. Each outcome is written into the activity-scoped CourseViewModel with course = 1, and
 * the observer set up in onSuccess copies those entries back onto the visible rows.
 */
package com.renvaro.coaching.ui.course

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CourseViewModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.RecommendTypeBean
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.databinding.FragmentCourseListBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.SocialAllCommentActivity
import com.renvaro.coaching.ui.course.presenter.CourseNavListPresenter
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.adapter.CourseAdapter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.UMUtils
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareCourseEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.Serializable

/**
 * Also serves as the dialog listener for both share dialogs, which route their button presses to
 * onDialogClick.
 */
class FragmentCourseNavList() :
    BaseFragment<FragmentCourseListBinding, CourseNavListPresenter, MainActivity>(),
    OnDialogClickListener<Any> {

    /** The category is kept in the arguments, so a page the system rebuilds lists the same one. */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * requireArguments throws if the fragment was built with the no-argument constructor and never
     * given arguments.
     */
    private val type: Int get() = requireArguments().getInt("type")

    /**
     * Fields
     */
    internal var currentPage = 1
    private var adapter: CourseAdapter? = null

    /**
     * Lazy, so the dialog is built on first share and needs the fragment attached at that moment.
     */
    private val shareDialog: ShareDialog<Any> by lazy { ShareDialog<Any>(requireContext(), this) }
    private val shareEditDialog: ShareCourseEditDialog<Any> by lazy {
        ShareCourseEditDialog<Any>(
            requireActivity(),
            this
        )
    }

    /**
     * Adapter position of the most recently clicked row; the detail-screen result and the share
     * dialogs read it later, so it must be set before they run.
     */
    private var positionItem = 0
    /**
     * Context
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCourseListBinding.inflate(inflater, container, false)

    /**
     * Codes 13 and 1000 both reload the current page; any other code is ignored.
     */
    override fun onLogin(code: Int) {
        when (code) {
            13 -> {
                onPresenter().getCourseListByType(current = currentPage, size = 10, type = type)
            }

            1000 -> {
                onPresenter().getCourseListByType(current = currentPage, size = 10, type = type)
            }
        }
    }

    // 启动活动
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because an activity-result launcher has to exist before the
        // fragment reaches STARTED.
        startActivityLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                // 从评论列表返回 刷新评评论数量
                GlobalVariable.REFRESH_ANSWER -> {
                    // A missing extra gives -1 rather than null; only a missing result Intent
                    // makes either value null and skips the update.
                    val newNum = result.data?.getIntExtra("num", -1)
                    val pId = result.data?.getLongExtra("parentId", -1)
                    if (newNum != null && pId != null) {
                        val pos =
                            adapter?.items?.indexOfFirst { pId == it.id } ?: -1
                        if (-1 != pos) {
                            val model = adapter?.items!![pos]
                            model.commentCount = newNum
                            // Type 2 copies the new comment count into the shared list as well.
                            check(
                                ComClickResult(model.id, 1, model.commentCount),
                                pos,
                                2
                            )
                            adapter?.notifyItemChanged(pos)
                        }
                    }
                }

                // 从详情返回  刷新点赞分享收藏评论
                GlobalVariable.REFRESH_MY_COURSE -> {
                    // The detail screen returns a RecommendTypeList as JSON; only its first entry
                    // is read, and it is applied to the row at positionItem, which is the row that
                    // opened the screen.
                    val jsonStr = result.data?.getStringExtra("refreshCourse") ?: ""
                    if (jsonStr.isNotEmpty()) {
                        val dataBack = GlobalVariable.instance.comGson
                            .fromJson(jsonStr, RecommendTypeList::class.java)
                        adapter?.getItem(positionItem)?.let {
                            it.likeNumber = dataBack.list[0].likeNumber
                            it.isLike = dataBack.list[0].isLike
                            it.commentCount = dataBack.list[0].commentCount
                            it.shareNumber = dataBack.list[0].shareNumber
                            it.isCollect
                            dataBack.list[0].isCollect
                            it.isCollect = dataBack.list[0].isCollect
                        }
                        adapter?.notifyItemChanged(positionItem)
                    }
                }
            }
        }
    }

    override fun initData() {
        mBinding.list.setLayoutManager(LinearLayoutManager(activity))
        adapter = CourseAdapter()
        mBinding.list.adapter = adapter
        // Zero change duration and no change animations make notifyItemChanged redraw a row in
        // place instead of cross-fading it.
        mBinding.list.itemAnimator?.changeDuration = 0
        (mBinding.list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        mBinding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            onPresenter().getCourseListByType(current = currentPage, size = 10, type = type)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            currentPage += 1
            onPresenter().getCourseListByType(current = currentPage, size = 10, type = type)
        }

        onPresenter().getCourseListByType(current = currentPage, size = 10, type = type)
    }

    /**
     * Operate
     */
    fun onSuccess(data: RecommendTypeList) {
        // The same object comes back with its items mutated, so newData and data refer to one
        // list.
        val newData = addColorsToConsultList(data)

        // When the flag reports an empty list, the count passed on is 0 instead of the list size.
        ComUtil.CheckNull(data.list) { isEmpty ->
            ComUtil.circleViewReplacer(
                currentPage,
                mBinding.refreshLayout,
                if (isEmpty) 0 else newData.list.size,
                mBinding.nullData,
                mBinding.emptyText,
                App.strings(R.string.word_196),
                R.drawable.icon_null_data,
                mBinding.emptyImage,
                requireContext(),
                mBinding.list, { adapter?.submitListType(newData.list) }, {
                    adapter?.addAllList(newData.list.toMutableList())
                })
        }
        // The listener and the observer below are set again on every successful load;
        // removeObservers first drops this view's earlier observer so they do not stack.
        adapter?.setOnClickListener(object : CourseAdapter.ItemClickListener {
            override fun onItemClick(view: View, data: RecommendType?, position: Int, click: Int) {
                positionItem = position
                // Click code 1 likes, 2 opens comments, 3 collects, 4 shares and anything else
                // opens the detail screen; only codes 1 to 3 ask for login when
                // DataTools.idBoolean is false.
                when (click) {
                    1 -> {
                        if (DataTools.idBoolean) {
                            data?.id?.let { onPresenter().postCourseLike(it, position) }
                        } else showLoginDialog(24)
                    }

                    2 -> {
                        if (DataTools.idBoolean) {
                            Intent(
                                context,
                                SocialAllCommentActivity::class.java
                            ).apply {
                                putExtra("type", SocialTabTypeEnum.COURSE.ordinal)
                                putExtra("id", data?.id)
                                putExtra("num", data?.commentCount)
                                startActivityLaunch.launch(this)
                            }
                        } else showLoginDialog(24)
                    }

                    3 -> {
                        if (DataTools.idBoolean)
                            data?.id?.let {
                                onPresenter().postCollect(collectModel(it, 5), position)
                            }
                        else showLoginDialog(24)
                    }

                    4 -> {
                        // If data is null the dialog is still shown, but setData is not called for
                        // it.
                        data?.run {
                            val model = SendShareMsg(id, 4)
                            shareDialog.setData(requireActivity(), model)
                        }
                        shareDialog.setDialogAttr(Gravity.BOTTOM)
                        shareDialog.setCanceledOnTouchOutside(true)
                        shareDialog.show()
                    }

                    else -> {
                        // Launched through startActivityLaunch so the REFRESH_MY_COURSE result can
                        // update this row when the user returns.
                        val i = Intent(context, CourseDetailActivity::class.java).apply {
                            putExtra("type","2")
                            putExtra("id",data?.id)
                            putExtra("titleName",data?.name)
                            putExtra("coverUrl",data?.coverUrl)
                            putExtra("recommendType",data as Serializable)
                        }
                        startActivityLaunch.launch(i)
                    }
                }
            }
        })
        adapter?.notifyDataSetChanged()

        courseViewModel.childFragmentPosition.removeObservers(viewLifecycleOwner)
        // Only values carrying course == 1 are applied, and the flag is set to -1 at once so the
        // same value is not applied a second time when it is delivered again.
        courseViewModel.childFragmentPosition.observe(viewLifecycleOwner) { data->
            if (data.course == 1) {
                data.course=-1
                for (share in adapter?.items.orEmpty()) {
                    share.isCollect = 2
                    for (i in data.list) {
                        if (share.id == i.courseId) {
                            share.isCollect =i.isCollect
                            share.isLike = i.isLike
                            share.likeNumber = i.likeNumber
                            share.commentCount = i.commentCount
                            share.shareNumber = i.shareNumber
                            share.teachAvatar = i.teachAvatar
                            share.teachUrl = i.teachAvatar
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Picks a background pair by course type: type 2 gets the first colour and drawable, type 3
     * the second, and every other type the third. For example, a type 3 course gets
     * corner_24_c8a8e0 and bg_course_v2.
     */
    private fun addColorsToConsultList(data: RecommendTypeList): RecommendTypeList {
        // 定义颜色列表
        val colors = listOf(
            R.drawable.corner_24_d8dbec,
            R.drawable.corner_24_c8a8e0,
            R.drawable.corner_24_d4d0d4
        )
        val drawables = listOf(
            R.drawable.bg_course_v1,
            R.drawable.bg_course_v2,
            R.drawable.bg_course_v3,
        )

        // 遍历资讯列表，为每个资讯对象添加浅色背景
        data.list.forEachIndexed { index, consult ->
            when (consult.type) {
                2 -> {
                    data.list[index].colors = colors[0]
                    data.list[index].drawable = drawables[0]
                }
                3 -> {
                    data.list[index].colors = colors[1]
                    data.list[index].drawable = drawables[1]
                }
                else -> {
                    data.list[index].colors = colors[2]
                    data.list[index].drawable = drawables[2]
                }

            }
        }

        return data
    }

    // 点赞响应
    fun changeLike(result: ComClickResult?, position: Int) {
        result?.let {
            /// 列表刷新
            val model = adapter?.getItem(position)
            if (model?.id == it.id) {
                model.isLike = it.status
                model.likeNumber = result.count
                adapter?.notifyItemChanged(position)
            }
            val list: MutableList<RecommendType> = mutableListOf()
            val rmList = courseViewModel.childFragmentPosition.value?.list?.toMutableList() ?: list
            // toMutableList copies only the list, so changing an element here also changes the
            // object held in the ViewModel. Only entries that are also collected (isCollect == 1)
            // are updated.
            rmList.forEach {
                if (it.courseId == result.id && it.isCollect == 1) {
                    it.isLike = result.status
                    it.likeNumber = result.count
                }
            }

            // Publishing with course = 1 also triggers this fragment's own observer, which copies
            // the entries back onto matching rows.
            courseViewModel.childFragmentPosition.value = RecommendTypeBean(rmList, course = 1)
        }
    }

    fun changeCollect(result: ComClickResult?, position: Int) {
        result?.let {
            val model = adapter?.getItem(position)
            if (model?.id == result.id) {
                model.isCollect = it.status
                model.collectNumber = it.count
                adapter?.notifyItemChanged(position)
            }
            check(result, position, 4)
        }
    }

    /**
     *  点赞 评论  转发 收藏   同时更新
     */
    fun check(data: ComClickResult, position: Int, type: Int) {
        var isCheckNone = false
        val list: MutableList<RecommendType> = mutableListOf()
        val rmList = courseViewModel.childFragmentPosition.value?.list?.toMutableList() ?: list
        // 以当前页面为准
        rmList.forEach {
            if (it.courseId == data.id) {
                when (type) {
                    // 评论
                    2 -> {
                        it.commentCount = data.count
                    }
                    // 分享
                    3 -> {
                        it.shareNumber = data.count
                    }
                    // 收藏
                    4 -> {
                        it.isCollect = data.status
                        it.collectNumber = data.count
                    }
                }
                it.isLike = adapter?.getItem(position)?.isLike!!
                it.teachAvatar = adapter?.getItem(position)?.teachAvatar!!
                it.teachUrl = adapter?.getItem(position)?.teachAvatar!!
                isCheckNone = true
            }
        }

        if (!isCheckNone) {
            val model = adapter?.getItem(position)
            when (type) {
                // 评论
                2 -> {
                    model?.commentCount = data.count
                }
                // 分享
                3 -> {
                    model?.shareNumber = data.count
                }
                // 收藏
                4 -> {
                    model?.isCollect = data.status
                    model?.collectNumber = data.count
                }
            }
            model?.isLike = adapter?.getItem(position)?.isLike!!
            model?.teachAvatar = adapter?.getItem(position)?.teachAvatar!!
            model?.teachUrl = adapter?.getItem(position)?.teachAvatar!!
            model?.let { rmList.add(it) }
        }

        // Replacing the whole value with course = 1 is what makes the observers apply the change.
        courseViewModel.childFragmentPosition.value = RecommendTypeBean(rmList, course = 1)
    }

    fun onError(error:String){
        // The refresh and load-more indicators are finished before the message is shown; a
        // failed load-more gives its page back so the next try asks for it again.
        if (mBinding.refreshLayout.isLoading) {
            currentPage -= 1
            mBinding.refreshLayout.finishLoadMore()
        }
        mBinding.refreshLayout.finishRefresh()
        CgyToastUtil.showToast(error)
    }

    /**
     * Treats the share as done and raises the row's share count through shareNum.
     */
    fun onShareCourse(uuid: Long) {
        val model = ShareMsg(uuid, 1, 4, "")
        shareNum(model)
    }

    /**
     * The type string names the callback and position carries a dialog-specific choice.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            // 这是 取消分享
            "shareDis" -> {
                SoftKeyboardUtils.hideKeyboard(requireContext())
            }
            // 从全局登录回调
            "sure" -> {
                // Starts the login flow after the user confirms the login dialog.
                login(0)
            }
            // 从分享圈点击分享回调
            "share" -> {
                (data as? SendShareMsg)?.let { model ->
                    shareEditDialog.setData(
                        ShareMsg(
                            model.answerId,
                            3,
                            model.type
                        ),
                        position,
                        adapter?.getItem(positionItem)
                    )
                    shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                    shareEditDialog.show()
                }
            }
            // 从分享编辑pop 回调
            "shareEdit" -> {
                (data as? ShareMsg)?.let {
                    // Positions 0 and 2 post the share through the presenter after hiding the
                    // keyboard; 1 shares to WeChat chats, 3 to WeChat Moments and 4 to QQ. All
                    // three use the clicked row's name as the title, and that title becomes "null"
                    // when the row is missing.
                    when (position) {
                        0 -> {
                            SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
                            onPresenter().postShareDynamic(it)
                        }
                        1 -> {
                            UMUtils.shareWechat(
                                curActivity(),
                                SHARE_MEDIA.WEIXIN,
                                adapter?.getItem(positionItem)?.name.toString(),
                                it.content,
                                ""
                            ) { }
                        }
                        2 -> {
                            SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
                            onPresenter().postShareDynamic(it)
                        }
                        3 -> {
                            UMUtils.shareWechat(
                                curActivity(),
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                adapter?.getItem(positionItem)?.name.toString(),
                                it.content,
                                ""
                            ) { }
                        }
                        4 -> {
                            UMUtils.shareWechat(
                                curActivity(),
                                SHARE_MEDIA.QQ,
                                adapter?.getItem(positionItem)?.name.toString(),
                                it.content,
                                ""
                            ) { }
                        }
                    }
                }
            }
            "feedback" -> {}
        }
    }

    /**
     * activityViewModels scopes this ViewModel to the host activity, so other fragments there see
     * the same childFragmentPosition.
     */
    private val courseViewModel: CourseViewModel by activityViewModels()

    /**
     * Runs after a share has been posted: it shows a confirmation and then counts the share on the
     * row.
     */
    fun shareDynamic(data: ShareMsg) {
        val msg = getString(
            R.string.data_43,
            App.strings(R.string.nav_3)
        )
        CgyToastUtil.showToast(msg)
        shareNum(data)
    }

    /**
     * Adds one to the matching row's share count locally, for example 7 to 8, then mirrors the new
     * total into the shared list with type 3. A course that is not listed is ignored.
     */
    fun shareNum(data: ShareMsg) {
        val pos =
            adapter?.items?.indexOfFirst { data.id == it.id } ?: -1
        if (-1 != pos) {
            val model = adapter?.items!![pos]
            model.shareNumber += 1
            adapter?.notifyItemChanged(pos)
            check(ComClickResult(model.id, 1, model.shareNumber), pos, 3)
        }
    }
}
