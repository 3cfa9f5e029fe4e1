/*
 * Shows a list of dynamics that pages and refreshes, and sends row actions to presenter calls,
 * confirmation or share dialogs, or detail screens. Pages are requested with
 * onPresenter().getMyDynamic(currentPage). Each incoming page goes through onMyDynamic, which
 * hands the rows to CircleAdapter and installs the row click listener, while onError rolls the
 * page counter back. Answers from the three lazily built dialogs return through onDialogClick,
 * which uses positionCode1, the row clicked last, to find the item they concern. Screens opened
 * with startActivityLaunch can send back a new comment count that is written into the matching
 * row, and deletions are pushed to an activity-scoped ActicleViewModel whose caToAaLiveData can
 * also feed rows back in.
 */
package com.renvaro.coaching.ui.main.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ActicleViewModel
import com.renvaro.coaching.bean.base.ClickJumpEnum
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.databinding.FragmentMyCoachBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.ArticleDetailActivity
import com.renvaro.coaching.ui.circle.QADetailActivity
import com.renvaro.coaching.ui.circle.SocialAllCommentActivity
import com.renvaro.coaching.ui.circle.adapter.CircleAdapter
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.presenter.MyDynamicPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.ComUtil.Companion.CircleItemClickListener
import com.renvaro.coaching.utils.UMUtils
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareQuestionDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterCommonTipDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import com.renvaro.coaching.bean.base.GlobalVariable

/**
 * 动态
 */
class FragmentMyDynamic : BaseFragment<FragmentMyCoachBinding, MyDynamicPresenter, MainActivity>(),
    View.OnClickListener, OnDialogClickListener<Any> {

    /**
     * newInstance puts the title into the arguments Bundle under ARG_TITLE, so the system can
     * recreate the fragment with the same arguments.
     */
    companion object {
        private const val ARG_TITLE = "title"
        fun newInstance(title: String): FragmentMyDynamic {
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
            }

            val fragment = FragmentMyDynamic()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Obtained in onCreate from the activity's ViewModelProvider, so the instance is shared with
     * anything else in the same activity that asks for ActicleViewModel. initData observes it and
     * onDelete writes to it, so both need onCreate to have run first, since reading a lateinit
     * before it is assigned throws.
     */
    private lateinit var acticleViewModel: ActicleViewModel
    /**
     * Created in initData; every use below goes through ?. so calls that arrive before initData
     * leave the list untouched.
     */
    var homeDynamicAdapter: CircleAdapter? = null
    /**
     * Adapter position of the row clicked last, set by both click listeners before any branch
     * runs. The share dialogs and the shareWechat calls in onDialogClick read the item at this
     * index, so it must still point at the same row when the dialog answers.
     */
    private var positionCode1: Int = 0
    /**
     * Registered in onCreate, because registerForActivityResult has to be called before the
     * fragment is started. Screens launched through it can return a new comment count, which the
     * callback in onCreate applies.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>


    /**
     * Built on first use with requireActivity(), so it must first be touched while the fragment is
     * attached. Like the two dialogs below, it receives this fragment, which implements
     * OnDialogClickListener, as its second argument.
     */
    private val shareEditDialog: ShareEditDialog<Any> by lazy {
        ShareEditDialog<Any>(
            requireActivity(),
            this
        )
    }
    private val shareQuestionDialog: ShareQuestionDialog<Any> by lazy {
        ShareQuestionDialog<Any>(
            requireActivity(),
            this
        )
    }
    /**
     * Confirmation dialog for deleting a dynamic; the onMyDynamic listener fills its data with the
     * deleteDynamic-prefixed id that onDialogClick parses on "sure".
     */
    private val centerCommonTipDialog: CenterCommonTipDialog<Any> by lazy {
        CenterCommonTipDialog<Any>(
            requireActivity(), this
        )
    }


    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyCoachBinding {
        return FragmentMyCoachBinding.inflate(inflater, container, false)
    }

    /**
     * Code 1000 shows the list and reloads the current page, and 13 hides the list behind the
     * empty view; any other code leaves the views as they are.
     */
    override fun onLogin(code: Int) {
        when (code) {
            1000 -> {
                mBinding.reList.visibility = View.VISIBLE
                mBinding.nullData.visibility = View.GONE
                onPresenter().getMyDynamic(currentPage)
            }
            13 -> {
                //清空状态
                mBinding.reList.visibility = View.GONE
                mBinding.nullData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Wires the adapter, the paging callbacks, the view-model observer and a first click listener,
     * then loads the page in currentPage, which is 1 unless something changed it earlier.
     */
    override fun initData() {
        homeDynamicAdapter = CircleAdapter()
        mBinding.reList.adapter = homeDynamicAdapter
        mBinding.reList.layoutManager = LinearLayoutManager(requireActivity())
        // Pull-to-refresh starts over from page 1 and load-more asks for the next page; a failed
        // load-more is undone in onError.
        mBinding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            onPresenter().getMyDynamic(currentPage)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            onPresenter().getMyDynamic(currentPage)
        }

        onPresenter().getMyDynamic(currentPage)

        // Rows from the shared view model are wrapped in a CircleBean and applied through
        // onMyDynamic like a fetched page. onMyDynamic reads currentPage and data.list but not the
        // bean's other numbers, so these rows are treated as belonging to whatever page is
        // current.
        acticleViewModel.caToAaLiveData.observe(viewLifecycleOwner) { result ->
            result?.let {
                onMyDynamic(CircleBean(it.toMutableList(),0,20,0,0,SocialChildTypeEnum.DYNAMICS_MINE))
            }
        }

        // Handles delete and forward clicks; onMyDynamic sets another listener on the same adapter
        // each time a page arrives.
        homeDynamicAdapter?.setOnClickListener(object : CircleItemClickListener{
            override fun onItemClick(
                userBean: CircleItem?,
                type: SocialChildTypeEnum,
                position: Int,
                position2: Int,
                click: ClickJumpEnum
            ) {
                positionCode1 = position
                when (click) {
                    ClickJumpEnum.DYNAMICS_DELETE -> {
                        if (userBean != null) {
                            val uuid = userBean.id

                            // The isShowing check stops a second tap from refilling and re-showing
                            // a dialog that is already open.
                            if (!centerCommonTipDialog.isShowing) {
                                centerCommonTipDialog.setDialogAttr(
                                    0.7,
                                    0.25,
                                    Gravity.CENTER
                                )
                                centerCommonTipDialog.setData(
                                    App.strings(R.string.txt_319),
                                    App.strings(R.string.txt_321),
                                    uuid,
                                    position,
                                    App.strings(R.string.word_86),
                                    App.strings(R.string.sure),
                                    ContextCompat.getColor(curContext(), R.color.color666666),
                                    ContextCompat.getColor(curContext(), R.color.color000000),
                                )
                                centerCommonTipDialog.show()
                            }
                        }
                    }
                    ClickJumpEnum.DYNAMICS_TRANSMIT -> {
                        // shareType picks the target: 0, 1 and 2 open the question detail, 3 the
                        // article detail with the row position, and 4 the course detail. Anything
                        // else, including a null row, falls back to the question detail.
                        when (userBean?.shareType) {
                            0, 1, 2 -> {
                                val intent = Intent(
                                    requireActivity(),
                                    QADetailActivity::class.java
                                )
                                intent.putExtra("uuid", userBean?.shareId)
                                intent.putExtra("title", userBean?.questionTitle)
                                intent.putExtra("description", userBean?.questionDescription)
                                startActivityLaunch.launch(intent)
                            }
                            3 -> {
                                val intent = Intent(
                                    requireActivity(),
                                    ArticleDetailActivity::class.java
                                )
                                intent.putExtra("uuid", userBean.shareId)
                                intent.putExtra("position", position)
                                startActivityLaunch.launch(intent)
                            }
                            4 -> {
                                // courseId and id both hold shareId as a Long. Prices are set to
                                // 0.0 in the RecommendType passed on. The course screen is started
                                // with startActivity, not startActivityLaunch, so nothing it
                                // returns reaches the callback in onCreate.
                                val courseId = userBean.shareId.toLong()
                                val recommendType = RecommendType(
                                    coverUrl = userBean.courseImgs,
                                    courseId = userBean.shareId.toLong(),
                                    id = courseId,
                                    name = userBean.courseName,
                                    briefIntroduction = userBean.courseBriefIntroduction,
                                    discountPrice = 0.0,
                                    originalPrice = 0.0,
                                    colors = 0,
                                    drawable = 0
                                )
                                val context: Context = requireActivity()
                                context.startActivity(
                                    createIntent(
                                        context,
                                        CourseDetailActivity::class.java,
                                        arrayOf(
                                            "type" to "2",
                                            "id" to userBean.shareId, //课程id
                                            "titleName" to userBean.courseName,
                                            "coverUrl" to userBean.courseImgs,
                                            "recommendType" to recommendType
                                        )
                                    )
                                )
                            }
                            else -> {
                                val intent = Intent(
                                    requireActivity(),
                                    QADetailActivity::class.java
                                )
                                intent.putExtra("uuid", userBean?.shareId)
                                intent.putExtra("title", userBean?.questionTitle)
                                intent.putExtra("description", userBean?.questionDescription)
                                startActivityLaunch.launch(intent)
                            }
                        }

                    }
                    else -> {}
                }
            }
        })

    }
    /**
     * Past page 1, the counter is stepped back only while the refresh layout is still loading. For
     * example, a failed request for page 3 leaves currentPage at 2, so the next load-more asks for
     * 3 again. A failure on page 1 swaps the list for the empty view. The error text is toasted in
     * every case.
     */
    fun onError(error: String) {
        if (currentPage > 1) {
            if (mBinding.refreshLayout.isLoading) currentPage--
        } else {
            mBinding.reList.visibility = View.GONE
            mBinding.nullData.visibility = View.VISIBLE
            mBinding.emptyText.setText(App.strings(R.string.word_164));
        }
        CgyToastUtil.showToast(error)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only results with resultCode REFRESH_ANSWER are handled. getIntExtra and
                // getLongExtra return their -1 defaults when a key is missing, so num and parentId
                // are null only when the result carries no Intent.
                if (it?.resultCode == GlobalVariable.REFRESH_ANSWER) {
                    val num = it?.data?.getIntExtra("num", -1)
                    val parentId = it?.data?.getLongExtra("parentId", -1)
                    if(num != null && parentId!= null){
                        val dataList = homeDynamicAdapter?.items
                        // Rows are matched by id rather than by position, since the list may have
                        // shifted while the other screen was open. For parentId 42 found at index
                        // 5, row 5's commentCount becomes num and only that row is redrawn; no
                        // match leaves the list unchanged.
                        var index = -1
                        if (dataList != null) {
                            index = dataList.indexOfFirst {
                                it.id == parentId
                            }
                        }
                        if(-1 != index){
                            homeDynamicAdapter?.items!![index].commentCount = num
                            homeDynamicAdapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        acticleViewModel = ViewModelProvider(requireActivity()).get(ActicleViewModel::class.java)

    }
    /**
     * Single entry point for the three dialogs. type names the action and data carries its
     * payload. position is used as a row index for "sure" and as an option number for "share" and
     * "shareEdit".
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "sure" -> {
                when (data) {
                    is String -> {
                        // Delete confirmations carry "deleteDynamic" followed by the row id, so
                        // "deleteDynamic57" becomes id 57 and goes to the presenter with the row
                        // position. A String without the prefix is ignored, and a remainder that
                        // is not a number makes toLong throw.
                        if (data.startsWith(deleteDynamic)) {
                            val id = data.substring(deleteDynamic.length).toLong()
                            onPresenter().deleteDynamic(id, position)
                        }
                    }
                    else -> {
                        // Any non-String payload on "sure" leads to login(0).
                        login(0)
                    }
                }
            }
            "share" -> {
                // Runs only when DataTools.idBoolean is true and the payload is a SendShareMsg.
                // Type 2 goes to shareEditDialog and every other type to shareQuestionDialog.
                // Option 2 builds a ShareMsg with 3 as its second value, and any other option uses
                // 1; the row at positionCode1 rides along.
                if (DataTools.idBoolean && data is SendShareMsg) {
                    when (data.type) {
                        2 -> {
                            when (position) {
                                2 -> {
                                    val shareQ = ShareMsg(data.answerId, 3,data.type)
                                    shareEditDialog.setData(
                                        shareQ, position,
                                        homeDynamicAdapter?.items?.get(positionCode1)
                                    )
                                    shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                                    shareEditDialog.show()
                                }
                                else -> {
                                    val shareQ2 = ShareMsg(data.answerId, 1,data.type)
                                    shareEditDialog.setData(
                                        shareQ2, position,
                                        homeDynamicAdapter?.items?.get(positionCode1)
                                    )
                                    shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                                    shareEditDialog.show()
                                }
                            }
                        }
                        else -> {
                            when (position) {
                                2 -> {
                                    val shareQ = ShareMsg(data.answerId, 3,data.type)
                                    shareQuestionDialog.setData(
                                        shareQ, position,
                                        homeDynamicAdapter?.items?.get(positionCode1)
                                    )
                                    shareQuestionDialog.setDialogAttr(Gravity.BOTTOM)
                                    shareQuestionDialog.show()
                                }
                                else -> {
                                    val shareQ2 = ShareMsg(data.answerId, 1,data.type)
                                    shareQuestionDialog.setData(
                                        shareQ2, position,
                                        homeDynamicAdapter?.items?.get(positionCode1)
                                    )
                                    shareQuestionDialog.setDialogAttr(Gravity.BOTTOM)
                                    shareQuestionDialog.show()
                                }
                            }
                        }
                    }
                }
            }
            "shareEdit" -> {
                if (data is ShareMsg) {
                    // Options 0 and 2 hide the keyboard and post the share through the presenter.
                    // Options 1, 3 and 4 call UMUtils.shareWechat with SHARE_MEDIA.WEIXIN,
                    // WEIXIN_CIRCLE and QQ, using the clicked row's questionTitle and the message
                    // content. Any other option does nothing.
                    when (position) {
                        0 -> {
                            SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
                            onPresenter().postShareDynamic(data)
                        }
                        1 -> {
                            UMUtils.shareWechat(
                                curActivity(),
                                SHARE_MEDIA.WEIXIN,
                                homeDynamicAdapter?.getItem(positionCode1)?.questionTitle.toString(),
                                data.content,
                                "") {
                            }
                        }
                        2 -> {

                            SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
                            onPresenter().postShareDynamic(data)

                        }
                        3 -> {
                            UMUtils.shareWechat(
                                curActivity(),
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                homeDynamicAdapter?.getItem(positionCode1)?.questionTitle.toString(),
                                data.content,
                                "") {
                            }
                        }
                        4 -> {
                            UMUtils.shareWechat(
                                curActivity(),
                                SHARE_MEDIA.QQ,
                                homeDynamicAdapter?.getItem(positionCode1)?.questionTitle.toString(),
                                data.content,
                                "") {
                            }
                        }
                    }

                }
            }
            "shareDis" -> {
                // Dismissing the share dialog only hides the soft keyboard.
                SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
            }
        }
    }
    fun shareDynamic(msg: String) {
        // Toasts the given message after a fixed prefix.
        CgyToastUtil.showToast("分享${msg}")
    }
    override fun isBindingBus(): Boolean {
        return true
    }
    override fun loadData() {
    }
    /**
     * Applies one page of rows. CheckNull reports through flg whether the list counts as missing.
     * The row count, or 0 in that case, goes to circleViewReplacer along with currentPage and the
     * list and empty views.
     */
    fun onMyDynamic(data: CircleBean) {
        ComUtil.CheckNull(data.list) { flg ->
            var isEmpty = 0
            if (!flg) {
                isEmpty = data.list.size
            }

            // Of the two lambdas, the first replaces the adapter's rows and the second appends to
            // them; which one runs is left to circleViewReplacer.
            ComUtil.circleViewReplacer(
                currentPage,
                mBinding.refreshLayout,
                isEmpty,
                mBinding.nullData,
                mBinding.emptyText,
                App.strings(R.string.word_164),
                R.drawable.icon_null_data,
                mBinding.emptyImage,
                requireContext(),
                mBinding.reList,
                { homeDynamicAdapter?.submitListType(data.list, SocialChildTypeEnum.DYNAMICS_MINE) },
                {
                    homeDynamicAdapter?.addAllList(
                        data.list.toMutableList(),
                        SocialChildTypeEnum.DYNAMICS_MINE
                    )
                }
            )
        }
        // Set again for every page that arrives. This listener records positionCode1 first, then
        // drops clicks whose row is null. Like and comment clicks need DataTools.idBoolean to be
        // true; otherwise the login dialog is shown.
        homeDynamicAdapter?.setOnClickListener(object : CircleItemClickListener{
            override fun onItemClick(
                userBean: CircleItem?,
                type: SocialChildTypeEnum,
                position: Int,
                position2: Int,
                click: ClickJumpEnum
            ) {
                positionCode1 = position
                if (userBean == null) return
                when (click) {
                    ClickJumpEnum.DYNAMICS_LIKE -> {
                        if (DataTools.idBoolean) {
                            onPresenter().socialDynamicClickLike(
                                userBean.id,
                                position
                            )
                        } else {
                            showLoginDialog(0)
                        }
                    }
                    ClickJumpEnum.DYNAMICS_COMMENT -> {
                        // 进入动态详情
                        if (DataTools.idBoolean) {

                            // The comment screen gets the row id and its current comment count. It
                            // is started through startActivityLaunch, so a changed count comes
                            // back through the callback in onCreate.
                            val intent = Intent(
                                requireActivity(),
                                SocialAllCommentActivity::class.java
                            )
                            intent.putExtra("type",
                                SocialTabTypeEnum.DYNAMICS.ordinal)
                            intent.putExtra("id", userBean.id)
                            intent.putExtra("num", userBean.commentCount)
                            startActivityLaunch.launch(intent)
                        } else {
                            showLoginDialog(0)
                        }

                    }
                    ClickJumpEnum.DYNAMICS_TRANSMIT -> {
                        // Same routing as the first listener, except that shareType 2 also passes
                        // shareType to the question screen.
                        when (userBean.shareType) {
                            0, 1 -> {
                                val intent = Intent(
                                    requireActivity(),
                                    QADetailActivity::class.java
                                )
                                intent.putExtra("uuid", userBean.shareId)
                                intent.putExtra("title", userBean.questionTitle)
                                intent.putExtra("description", userBean.questionDescription)
                                startActivityLaunch.launch(intent)
                            }
                            2 -> {
                                val intent = Intent(
                                    requireActivity(),
                                    QADetailActivity::class.java
                                )
                                intent.putExtra("uuid", userBean.shareId)
                                intent.putExtra("shareType", userBean.shareType)
                                intent.putExtra("title", userBean.questionTitle)
                                intent.putExtra("description", userBean.questionDescription)
                                startActivityLaunch.launch(intent)
                            }
                            3 -> {
                                val intent = Intent(
                                    requireActivity(),
                                    ArticleDetailActivity::class.java
                                )
                                intent.putExtra("uuid", userBean.shareId)
                                intent.putExtra("position", position)
                                startActivityLaunch.launch(intent)
                            }
                            4 -> {
                                val courseId = userBean.shareId.toLong()
                                val recommendType = RecommendType(
                                    coverUrl = userBean.courseImgs,
                                    courseId = userBean.shareId.toLong(),
                                    id = courseId,
                                    name = userBean.courseName,
                                    briefIntroduction = userBean.courseBriefIntroduction,
                                    discountPrice = 0.0,
                                    originalPrice = 0.0,
                                    colors = 0,
                                    drawable = 0
                                )
                                val context: Context = requireActivity()
                                context.startActivity(
                                    createIntent(
                                        context,
                                        CourseDetailActivity::class.java,
                                        arrayOf(
                                            "type" to "2",
                                            "id" to userBean.shareId, //课程id
                                            "titleName" to userBean.courseName,
                                            "coverUrl" to userBean.courseImgs,
                                            "recommendType" to recommendType
                                        )
                                    )
                                )
                            }
                            else -> {
                                val intent = Intent(
                                    requireActivity(),
                                    QADetailActivity::class.java
                                )
                                intent.putExtra("uuid", userBean.shareId)
                                intent.putExtra("title", userBean.questionTitle)
                                intent.putExtra("description", userBean.questionDescription)
                                startActivityLaunch.launch(intent)
                            }
                        }
                    }
                    ClickJumpEnum.DYNAMICS_DELETE -> {
                        // The id is tagged with the deleteDynamic prefix, so id 57 becomes
                        // "deleteDynamic57" and onDialogClick can recognise the confirmation and
                        // recover the id. Here the dialog is refilled and shown without an
                        // isShowing check.
                        val uuid = userBean.id
                        centerCommonTipDialog.setDialogAttr(
                            0.7,
                            0.25,
                            Gravity.CENTER
                        )
                        centerCommonTipDialog.setData(
                            App.strings(R.string.txt_319),
                            App.strings(R.string.txt_321),
                            deleteDynamic + uuid,
                            position,
                            App.strings(R.string.word_86),
                            App.strings(R.string.sure),
                            ContextCompat.getColor(requireActivity(), R.color.color666666),
                            ContextCompat.getColor(requireActivity(), R.color.color000000),
                        )
                        centerCommonTipDialog.show()
                    }

                    else -> {

                    }


                }
            }
        })
    }
    /**
     * Applies a like result to one row only if the row at position still has the result's id, so a
     * list that changed in the meantime is left alone; a null result is ignored.
     */
    fun refreshLike(it: ComClickResult?,position: Int) {
        it ?: return
        val item = homeDynamicAdapter?.getItem(position)
        if (item != null && item.id == it.id) {
            item.isLike = it.status
            item.likesCount = it.count
            homeDynamicAdapter?.notifyItemChanged(position)
        }
    }
    /**
     * Same check as refreshLike, but against the row's userId, and it updates isFollow. Only the
     * row at position changes, even if other rows carry the same userId.
     */
    fun invoke(it: ComClickResult?,position: Int) {
        it ?: return
        val item = homeDynamicAdapter?.getItem(position)
        if (item != null && item.userId == it.id) {

            item.isFollow = it.status

            homeDynamicAdapter?.notifyItemChanged(position)
        }
    }
    /**
     * Removes the row, then hands a new list of the remaining items to the shared
     * ActicleViewModel; if the adapter is null, null is passed.
     */
    fun onDelete(position: Int) {
        homeDynamicAdapter?.let { adapter ->
            val oldCount = adapter.itemCount
            adapter.removeAt(position)
            // Rows after the removed one are rebound so their stored positions match their new
            // places; with 10 items and a removal at 3, the range starts at 3 and covers 6 items.
            adapter.notifyItemRangeChanged(position, oldCount - position - 1)
        }
        val dataList = homeDynamicAdapter?.items
        acticleViewModel.notifyCircleDataChanged(dataList?.toMutableList())
    }
    /**
     * Prefix that marks the dialog data of a delete confirmation; onDialogClick strips it to get
     * the id.
     */
    private val deleteDynamic = "deleteDynamic"
    /**
     * Page requested last: 1 at start and after pull-to-refresh, raised by load-more and lowered
     * again by onError when that load fails.
     */
    var currentPage = 1
}
