/*
 * Shows one question with a page of its answers, or one answer opened by its answer id, and lets
 * the user like, collect, comment on, share, delete, report or give feedback on answers, and
 * follow or answer the question. init ties list-item click codes and the bottom buttons to
 * presenter calls and dialogs, and public methods such as decodeAnswers, changeLike or onError
 * apply results to the adapter in place. Answers whose like, collect or comment data change here
 * are kept in refreshData. decodeAnswers trims that list to the current page, and onBackPressed
 * returns it to the caller as JSON together with the follow flag. positionCode1 records the last
 * tapped row, and later dialog callbacks and removals act on that row.
 */
package com.renvaro.coaching.ui.circle

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.BlockUser
import com.renvaro.coaching.bean.base.CgyReleaseAnswer
import com.renvaro.coaching.bean.base.FeedBackModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.PageUtil
import com.renvaro.coaching.bean.circle.PageUtilItem
import com.renvaro.coaching.bean.circle.QADetailAnswerBean
import com.renvaro.coaching.bean.circle.QAdetailBean
import com.renvaro.coaching.databinding.ActivityQaDetailBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.adapter.QADetailAdapter
import com.renvaro.coaching.ui.circle.presenter.QADetailPresenter
import com.renvaro.coaching.ui.mine.PersonDetailActivity
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.UMUtils
import com.renvaro.coaching.widget.dialogactivity.QuestionMoreDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareQuestionDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterCommonTipDialog
import com.umeng.socialize.bean.SHARE_MEDIA

class QADetailActivity : NBBaseActivity<ActivityQaDetailBinding, QADetailPresenter>(),
    OnDialogClickListener<Any> {

    /**
     * Created in init. Every use goes through a safe call, so a call made before init does
     * nothing.
     */
    private var adapter: QADetailAdapter? = null
    /**
     * Total answer count from the last page response. Above 10, the "all" label gets extra text
     * and its click handler starts paging.
     */
    private var answerTotal: Int = 0
    /**
     * Page count from the last page response. The "all" click handler wraps pageIndex back to 1
     * once it reaches this value.
     */
    private var totalPage: Int = 0
    /**
     * Comes from the server in decodeAnswers. When true, the answer button first shows a
     * confirmation dialog instead of opening the reply screen at once.
     */
    private var isAnswered: Boolean = false
    /**
     * Follow state of the question. onBackPressed puts it into the result intent on every back
     * press, whether or not anything changed.
     */
    private var isFollowed: Boolean = false
    /**
     * Adapter position of the row last tapped. The block, report, feedback and share callbacks in
     * onDialogClick, and saveFeedBack and onSuccess, read this field instead of a position of
     * their own. A second tap on another row therefore changes which row those callbacks act on.
     */
    private var positionCode1 = 0
    private var positionCode2 = 0

    /**
     * Each dialog is built on first use and reports its clicks back through onDialogClick, which
     * tells them apart by the type string.
     */
    private val questionMoreDialog by lazy {
        QuestionMoreDialog<Any>(
            this,
            this as OnDialogClickListener<Any>
        )
    }
    private val shareDialog by lazy { ShareDialog<Any>(this, this as OnDialogClickListener<Any>) }
    private val shareEditDialog by lazy {
        ShareEditDialog<Any>(
            this,
            this as OnDialogClickListener<Any>
        )
    }
    private val shareQuestionDialog by lazy {
        ShareQuestionDialog<Any>(
            this,
            this as OnDialogClickListener<Any>
        )
    }
    private val centerCommonTipDialog by lazy {
        CenterCommonTipDialog<Any>(
            this,
            this as OnDialogClickListener<Any>
        )
    }

    /**
     * -1 means no question is known. getQuestionAnswers and createQuestionAnswer return early in
     * that case. The value is set from the intent in init or from the answer bean in onByAnswerId.
     */
    private var questionId: Long = -1L;
    /**
     * One-based page number passed to the presenter. It only changes when the "all" label is
     * clicked.
     */
    private var pageIndex = 1
    /**
     * Answers changed on this screen. Before adding, callers check answerId with indexOfFirst, so
     * each answer is stored at most once. The list is handed back to the caller on back press.
     */
    private var refreshData: MutableList<PageUtilItem> = mutableListOf()
    /**
     * Used as the reply screen title and in question shares. It is set from the intent extra or
     * from the answer bean.
     */
    private var questionTitle = ""

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityQaDetailBinding {
        return ActivityQaDetailBinding.inflate(layoutInflater)
    }

    /**
     * The result always carries isFollowed. refreshQuestion is added only when at least one answer
     * changed.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        if (refreshData.isNotEmpty()) {
            // All paging fields are zero. Only list carries data for the caller.
            val bean = PageUtil(
                list = refreshData,
                totalCount = 0,
                pageSize = 0,
                pageIndex = 0,
                totalPage = 0
            )
            var refreshQuestion = GlobalVariable.getInstance().comGson.toJson(bean)
            resultIntent.putExtra("isFollowed", isFollowed)
            resultIntent.putExtra("refreshQuestion", refreshQuestion)
        } else {
            resultIntent.putExtra("isFollowed", isFollowed)
        }
        // The same result code is sent whether or not anything changed. finish runs before the
        // base back handling.
        setResult(GlobalVariable.REFRESH_QUESTION, resultIntent)
        finish()
        super.onBackPressed()
    }

    override fun init() {
        mBinding.greenToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_20)
        mBinding.greenToolbar.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The label stays hidden until decodeAnswers fills in the answer count.
        mBinding.all.visibility = View.GONE
        mBinding.list.layoutManager = LinearLayoutManager(this@QADetailActivity)
        adapter = QADetailAdapter()
        mBinding.list.adapter = adapter
        // Each row click first stores both positions. Dialogs opened here report back later
        // through onDialogClick, which needs positionCode1 to find the row.
        adapter?.setOnClickListener(object : QADetailAdapter.ItemClickListener {
            override fun onItemClick(
                v: View,
                item: PageUtilItem?,
                position: Int,
                position1: Int,
                code: Int
            ) {
                positionCode1 = position
                positionCode2 = position1

                when (code) {
                    // 更多
                    0 -> {
                        // The options dialog gets the question title, the answer id and 1, but
                        // only when the row has an answer id.
                        adapter?.getItem(position)?.answerId?.let { answerId ->
                            questionMoreDialog.setData(
                                "${adapter?.getItem(position)?.questionTitle}",
                                answerId,
                                1
                            )
                        }
                        questionMoreDialog.setDialogAttr(Gravity.BOTTOM)
                        questionMoreDialog.setCanceledOnTouchOutside(true)
                        questionMoreDialog.show()
                    }

                    // 用户主页
                    10 -> {
                        curContext().startActivity(
                            createIntent(
                                curContext(),
                                PersonDetailActivity::class.java,
                                "userId" to item?.userId
                            )
                        )
                    }

                    // 点赞
                    1 -> {
                        // DataTools.getIdBoolean gates like, comment and collect. When it is
                        // false, the same login dialog (31) opens instead. The row position goes
                        // with the request so changeLike can check the row later.
                        if (DataTools.getIdBoolean()) {
                            item?.answerId?.let { onPresenter().postLike(it, position) }
                        } else {
                            showLoginDialog(31)
                        }
                    }

                    // 评论
                    2 -> {
                        if (DataTools.getIdBoolean()) {
                            // The screen is launched through startActivityLaunch so that its
                            // REFRESH_ANSWER result can update this row's comment count in the
                            // launcher registered in onCreate.
                            var intent = Intent(this@QADetailActivity, SocialAllCommentActivity::class.java)
                            intent.putExtra("type", SocialTabTypeEnum.QUESTIONS.ordinal)
                            intent.putExtra("id", item?.answerId)
                            intent.putExtra("num", item?.commentCount)
                            startActivityLaunch.launch(intent)
                        } else {
                            showLoginDialog(31)
                        }
                    }

                    // 收藏
                    3 -> {
                        if (DataTools.getIdBoolean()) {
                            // Collects the answer with kind 2. changeCollect applies the result
                            // only if the row at this position still has the same answer id.
                            item?.answerId?.let { onPresenter().postCollect(collectModel(it, 2),position) }
                        } else {
                            showLoginDialog(31)
                        }
                    }

                    // 分享
                    4 -> {
                        // Answer shares use type 2. Login is not checked here, but the "share"
                        // branch of onDialogClick ignores the click when the user is not logged
                        // in.
                        val shareMsg = item?.let {
                            SendShareMsg(
                                answerId = it.answerId,
                                type = 2
                            )
                        }
                        shareMsg?.let { shareDialog.setData(curActivity(), it) }
                        shareDialog.setDialogAttr(Gravity.BOTTOM)
                        shareDialog.setCanceledOnTouchOutside(true)
                        shareDialog.show()
                    }

                    // 删除回答
                    11 -> {
                        // The confirmation dialog carries the answer id as data and the row
                        // position. The Long data later sends the "sure" branch of onDialogClick
                        // to deleteAnswers. The isShowing check keeps an open dialog from being
                        // refilled.
                        if (adapter?.getItem(position)?.answerId != null) {
                            var answerId = adapter?.getItem(position)?.answerId
                            if (!centerCommonTipDialog.isShowing) {
                                centerCommonTipDialog.setDialogAttr(
                                    0.70,
                                    0.25,
                                    Gravity.CENTER
                                )
                                centerCommonTipDialog.setData(
                                    App.strings(R.string.delete),
                                    App.strings(R.string.txt_316),
                                    answerId,
                                    position,
                                    App.strings(R.string.word_86),
                                    App.strings(R.string.sure),
                                    this@QADetailActivity.curContext().let {
                                        ContextCompat.getColor(
                                            it,
                                            R.color.color666666
                                        )
                                    },
                                    this@QADetailActivity.curContext().let {
                                        ContextCompat.getColor(
                                            it,
                                            R.color.color000000
                                        )
                                    }
                                )
                                centerCommonTipDialog.show()
                            }
                        }

                    }

                    // 关注用户
                    5 -> {
                        // Only acts when both the item and its userId are non-null. invoke later
                        // applies a result only to the row whose userId equals the result id.
                        item?.let {
                            it.userId?.let { id ->
                                onPresenter().postClickFollow(
                                    id, position
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
        })
        // "uuid" holds a question id, or an answer id when shareType is 2. Without it, nothing
        // loads and the "all" label stays hidden.
        val questionId = intent.getLongExtra("uuid", -1L)
        var shareType = intent.getIntExtra("shareType", 1)
        if (-1L != questionId) {
            // With an answer id, the question title and description come later from the answer
            // bean in onByAnswerId, not from the intent.
            if (shareType == 2) {
                // 通过回答id获取详情
                onPresenter().getAnswerByAnswerId(questionId)
            } else {
                // The local questionId shadows the field, so the field is set explicitly here.
                this.questionId = questionId
                this.questionTitle = "${intent.getStringExtra("title")}"
                var questionDescription = intent.getStringExtra("description")
                mBinding.title.text = this.questionTitle
                // A present but empty description still makes the view visible. onByAnswerId hides
                // an empty one.
                questionDescription?.let {
                    mBinding.questionDescription.text = it
                    mBinding.questionDescription.visibility = View.VISIBLE
                } ?: run {
                    mBinding.questionDescription.text = ""
                    mBinding.questionDescription.visibility = View.GONE
                }
                // Loads page 1, the starting value of pageIndex.
                getQuestionAnswers()
            }
        }

        mBinding.questionBtn.answer.setOnClickListener {
            // An existing answer leads to a dialog whose data is "" and whose position is -1. On
            // confirm, the "sure" branch sees non-Long data with position -1 and opens the same
            // reply screen as the else branch.
            if (isAnswered) {
                if (!centerCommonTipDialog.isShowing) {
                    centerCommonTipDialog.setDialogAttr(
                        0.70,
                        0.25,
                        Gravity.CENTER
                    )
                    centerCommonTipDialog.setData(
                        App.strings(R.string.txt_108),
                        App.strings(R.string.word_210),
                        "",
                        -1,
                        App.strings(R.string.cancel),
                        App.strings(R.string.sure)
                    )
                    centerCommonTipDialog.show()
                }
            } else {
                // The reply screen is launched through startActivityLaunch. Its ANSWER_ADD result
                // with non-empty content is posted as a new answer.
                var intent = Intent(this@QADetailActivity, ReplyQAActivity::class.java)
                intent.putExtra("questionId", this@QADetailActivity.questionId)
                intent.putExtra("title", this@QADetailActivity.questionTitle)
                startActivityLaunch.launch(intent)
            }
        }

        mBinding.questionBtn.collection.setOnClickListener {
            if (DataTools.getIdBoolean()) {
                // changeFollow applies a follow result: status 1 counts as followed, and any other
                // status as not followed.
                onPresenter().postQuestionFollow(this@QADetailActivity.questionId)
            } else {
                showLoginDialog(31)
            }
        }
        mBinding.questionBtn.share.setOnClickListener {
            // A question share puts the question id into the answerId field and uses type 1. This
            // sends onDialogClick to the question-share branch.
            val shareMsg = SendShareMsg(
                answerId = this@QADetailActivity.questionId,
                type = 1
            )
            shareDialog.setData(curActivity(), shareMsg)
            shareDialog.setDialogAttr(Gravity.BOTTOM)
            shareDialog.setCanceledOnTouchOutside(true)
            shareDialog.show()
        }
        mBinding.all.setOnClickListener {
            // Paging only works with more than 10 answers. pageIndex cycles through the pages, for
            // example with totalPage 3: 1, 2, 3, 1.
            if (10 < answerTotal) {
                pageIndex = if (pageIndex < totalPage) pageIndex + 1 else 1
                getQuestionAnswers()
            }
        }
    }

    /**
     * Registered in onCreate and used only from click handlers, so it is set before any launch.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    // A null or empty reply text is ignored. Otherwise the text is posted as a new
                    // answer to questionId.
                    GlobalVariable.ANSWER_ADD -> {
                        val reply = result.data?.getStringExtra("content")
                        reply?.let {
                            if (it.isNotEmpty()) {
                                createQuestionAnswer(it)
                            }
                        }
                    }

                    // "num" is the new comment count and "parentId" the answer id. If result.data
                    // is null, both are null and nothing changes.
                    GlobalVariable.REFRESH_ANSWER -> {
                        val cid = result.data?.getIntExtra(
                            "num",
                            -1
                        )
                        val parentId = result.data?.getLongExtra(
                            "parentId",
                            -1L
                        )
                        if (cid != null && parentId != null) {
                            // Example: parentId 42 and num 5. The adapter row with answerId 42
                            // gets commentCount 5 and is redrawn. The matching refreshData entry
                            // is updated, or the row is appended to refreshData if none exists.
                            adapter?.items?.indexOfFirst {
                                it.answerId == parentId
                            }?.let {
                                if (-1 != it) {
                                    val populaItem =
                                        adapter?.items?.get(it)
                                    populaItem?.commentCount = cid
                                    adapter?.notifyItemChanged(it)
                                    refreshData.indexOfFirst {
                                        it.answerId == parentId
                                    }.let {
                                        if (-1 != it) {
                                            refreshData[it].commentCount =
                                                populaItem?.commentCount!!
                                        } else {
                                            refreshData.add(populaItem!!)
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Follow status 1 counts as followed, and any other status as not followed. A null result
     * changes nothing.
     */
    fun changeFollow(result: ComClickResult?) {
        result?.let {
            isFollowed = 1 == result.status
            ComUtil.followQuestion(
                /* context = */this,
                /* status = */result.status,
                /* imageView = */mBinding.questionBtn.iconCollection,
                /* textView = */mBinding.questionBtn.collection2
            )
        }
    }

    /**
     * A null result is ignored. Otherwise this replaces the adapter list with the page and
     * refreshes the follow state, the totals and the "all" label.
     */
    fun decodeAnswers(result: QAdetailBean?) {
        result?.let {
            this.isFollowed = it.isFollowed
            this.isAnswered = it.isAnswered
            // The boolean is turned into the 1/2 status form that changeFollow gets straight from
            // the server.
            ComUtil.followQuestion(
                /* context = */this,
                /* status = */if (this.isFollowed) 1 else 2,
                /* imageView = */mBinding.questionBtn.iconCollection,
                /* textView = */mBinding.questionBtn.collection2
            )
            // These totals drive the paging rule in the "all" click handler.
            this.answerTotal = it.pageUtils.totalCount
            this.totalPage = it.pageUtils.totalPage
            // Shows the total count. The extra text is added under the same more-than-10 rule that
            // enables paging.
            var all =
                String.format(
                    App.strings(R.string.data_20),
                    it.pageUtils.totalCount
                )

            if (10 < answerTotal) {
                all += "，${App.strings(R.string.word_30)}"
            }
            mBinding.all.text = all
            mBinding.all.visibility = View.VISIBLE

            // Replaces the whole list with this page. Rows from earlier pages are not kept.
            adapter?.submitList(it.pageUtils.list)

            // Keeps in refreshData only the answers that appear on the new page, storing the fresh
            // page objects. Example: refreshData {A, B} and page {B, C} give {B}. Changes to
            // answers on other pages are no longer returned on back.
            var inviteList: MutableList<PageUtilItem> = mutableListOf()
            it.pageUtils.list.forEach { item ->
                val index = refreshData.indexOfFirst { rItem ->
                    rItem.answerId == item.answerId
                }
                if (-1 != index) {
                    inviteList.add(item)
                }
            }
            refreshData.clear()
            refreshData.addAll(inviteList)
        }
    }

    /**
     * Shows a single answer and its question. It sets questionId, so follow, answer and share
     * buttons then act on that question. It does not request a page, so the "all" label stays
     * hidden.
     */
    fun onByAnswerId(result: QADetailAnswerBean) {
        result.let {
            // A questionId of -1 leaves the screen empty and the fields unchanged.
            if (-1L == it.questionId) {
                return
            }
            this.questionTitle = "${it.questionTitle}"
            this.questionId = it.questionId
            mBinding.title.text = this.questionTitle
            // A null or empty description hides the view.
            it.questionDescription?.let { description ->
                if (description.isNotEmpty()) {
                    mBinding.questionDescription.text = it.questionDescription
                    mBinding.questionDescription.visibility = View.VISIBLE
                } else {
                    mBinding.questionDescription.text = ""
                    mBinding.questionDescription.visibility = View.GONE
                }
            } ?: run {
                mBinding.questionDescription.text = ""
                mBinding.questionDescription.visibility = View.GONE
            }

            // Null or empty strings from the bean become "". createTime is filled from followTime,
            // and questionType is fixed to "1".
            val item = PageUtilItem(
                answerContent = result.answerContent,
                answerCreateTime = if (result.answerCreateTime.isNullOrEmpty()) {
                    ""
                } else {
                    result.answerCreateTime!!
                },
                collectCount = result.collectCount,
                commentCount = result.commentCount,
                createTime = if (result.followTime.isNullOrEmpty()) {
                    ""
                } else {
                    result.followTime!!
                },
                id = result.id,
                answerId = result.answerId,
                intIp = result.intIp,
                ipAddress = if (result.ipAddress.isNullOrEmpty()) {
                    ""
                } else {
                    result.ipAddress!!
                },
                isCollect = result.isCollect,
                isFollow = result.isFollowUser,
                isHot = result.isHot,
                isLike = result.isLike,
                isRecommend = result.isRecommend,
                likesCount = result.likesCount,
                shareCount = result.shareCount,
                questionTitle = this.questionTitle,
                questionId = this.questionId,
                questionDescription = result.questionDescription.orEmpty(),
                questionType = "1",
                uiconUrl = if (result.uiconUrl.isNullOrEmpty()) {
                    ""
                } else {
                    result.uiconUrl!!
                },
                userId = result.userId,
                userName = result.userName
            )

            var inviteList: MutableList<PageUtilItem> = mutableListOf()
            inviteList.add(item)
            // The list holds only this one answer. refreshData is not changed.
            adapter?.submitList(inviteList)
        }
    }

    /**错误信息回调**/
    fun onError(data: String) {
        // 回答已删除：提示并显示空页面
        if ("回答已删除" == data) {
            // Only this exact message is handled. It hides floor1 and floor2 and shows the empty
            // view. Any other error text leaves the screen as it is.
            CgyToastUtil.showToast(App.strings(R.string.word_211))
            mBinding.floor1.visibility = View.GONE
            mBinding.floor2.visibility = View.GONE
            mBinding.empty.visibility = View.VISIBLE
        }
    }


    /**点击事件回调  */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        // How position is read depends on type. For "feedback" and "share" it is the chosen
        // option. For "shareEdit" it is the share target. For "sure" it is the row, or -1 from the
        // answer button.
        when (type) {
            "feedback" -> {
                // Option 2 blocks the author of the positionCode1 row, and option 6 opens the
                // report screen with that row's questionId. Options 1, 3, 4 and 5 send feedback.
                when (position) {
                    2 -> {
                        this@QADetailActivity.onPresenter().postBlockUser(
                            BlockUser(
                                /* accusedUserId = */adapter?.getItem(positionCode1)?.userId,
                                /* blocked = */1
                            )
                        )
                    }

                    6 -> {
                        startActivity(
                            Intent(this@QADetailActivity, ReportActivity::class.java).apply {
                                putExtra("position", 1)
                                putExtra("relationshipId", adapter?.getItem(positionCode1)?.questionId)
                            }
                        )
                    }

                    // data must read as a Long, otherwise toLong throws. The options map to
                    // feedback types 1 to 4 in order: for example, option 4 gives type 3.
                    1 -> saveFeedBack("${data}".toLong(), 1)
                    3 -> saveFeedBack("${data}".toLong(), 2)
                    4 -> saveFeedBack("${data}".toLong(), 3)
                    5 -> saveFeedBack("${data}".toLong(), 4)
                    else -> {

                    }
                }
            }

            "shareDis" -> {
                SoftKeyboardUtils.hideSoftKeyboard(this)
            }

            "shareEdit" -> {
                if (data is ShareMsg) {
                    // Options 0 and 2 hide the keyboard and post the share through the presenter.
                    // Options 1, 3 and 4 share externally with a different SHARE_MEDIA each, using
                    // the question title of the positionCode1 row.
                    when (position) {
                        0 -> {
                            SoftKeyboardUtils.hideSoftKeyboard(this)
                            onPresenter().postShareDynamic(data)
                        }

                        1 -> {
                            // 分享到微信
                            UMUtils.shareWechat(
                                curActivity(), SHARE_MEDIA.WEIXIN,
                                "${adapter?.getItem(positionCode1)?.questionTitle}",
                                data.content, ""
                            ) { }
                        }

                        2 -> {
                            SoftKeyboardUtils.hideSoftKeyboard(this)
                            onPresenter().postShareDynamic(data)
                        }

                        3 -> {
                            // 分享到朋友圈
                            UMUtils.shareWechat(
                                curActivity(), SHARE_MEDIA.WEIXIN_CIRCLE,
                                "${adapter?.getItem(positionCode1)?.questionTitle}",
                                data.content,
                                ""
                            ) { }
                        }

                        4 -> {
                            // 分享到QQ
                            UMUtils.shareWechat(
                                curActivity(), SHARE_MEDIA.QQ,
                                "${adapter?.getItem(positionCode1)?.questionTitle}",
                                data.content, ""
                            ) { }
                        }
                    }

                }
            }

            "share" -> {
                // Without login, the click is dropped without any message.
                if (DataTools.getIdBoolean()) {
                    if (data is SendShareMsg) {
                        // Type 2 is an answer share and also passes the tapped row to the edit
                        // dialog. Any other type is a question share and passes the title and the
                        // current description text. In both cases option 2 gives viewPermissions
                        // 3, and any other option gives 1.
                        if (2 == data.type) {
                            // 拼成回答分享实体类
                            if (2 == position) {
                                // 弹出分享编辑框
                                shareEditDialog.setData(
                                    ShareMsg(
                                        id = data.answerId,
                                        viewPermissions = 3,
                                        type = data.type
                                    ), position, adapter?.items?.get(positionCode1)
                                )
                                shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                                shareEditDialog.show()
                            } else {
                                // 弹出分享编辑框
                                shareEditDialog.setData(
                                    ShareMsg(
                                        id = data.answerId,
                                        viewPermissions = 1,
                                        type = data.type
                                    ), position, adapter?.items?.get(positionCode1)
                                )
                                shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                                shareEditDialog.show()
                            }
                        } else {
                            // 拼成问题分享实体类
                            var questionTitle = this@QADetailActivity.questionTitle
                            var questionDescription = mBinding.questionDescription.text.toString()
                            if (2 == position) {
                                // 弹出分享编辑框
                                shareQuestionDialog.setData(
                                    ShareMsg(
                                        id = data.answerId,
                                        viewPermissions = 3,
                                        type = data.type
                                    ), position, questionTitle, questionDescription
                                )
                                shareQuestionDialog.setDialogAttr(Gravity.BOTTOM)
                                shareQuestionDialog.show()
                            } else {
                                // 弹出分享编辑框
                                shareQuestionDialog.setData(
                                    ShareMsg(
                                        id = data.answerId,
                                        viewPermissions = 1,
                                        type = data.type
                                    ), position, questionTitle, questionDescription
                                )
                                shareQuestionDialog.setDialogAttr(Gravity.BOTTOM)
                                shareQuestionDialog.show()
                            }
                        }
                    }
                }
            }

            "sure" -> {
                // Long data is an answer id from the delete dialog, so the answer is deleted.
                // Non-Long data with position -1 comes from the answer button and opens the reply
                // screen. Anything else starts login(0).
                if (data is Long) {
                    onPresenter().deleteAnswers(data, position)
                } else {
                    if (-1 == position) {
                        var intent = Intent(this, ReplyQAActivity::class.java)
                        intent.putExtra("questionId", this@QADetailActivity.questionId)
                        intent.putExtra("title", this@QADetailActivity.questionTitle)
                        startActivityLaunch.launch(intent)
                    } else {
                        login(0)
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * The row at positionCode1 is removed before the request is sent, so it disappears even if the
     * request fails. questionId is whatever id the dialog passed. It is sent as relationshipId
     * with type 1.
     */
    fun saveFeedBack(questionId: Long, feedbackType: Int) {
        adapter?.apply {
            removeAt(positionCode1)
            notifyItemChanged(positionCode1)
        }

        onPresenter().getSaveFeedBack(
            FeedBackModel(
                relationshipId = questionId,
                type = 1,
                feedbackType = feedbackType
            )
        )
    }

    /**请求成功，本地删除**/
    fun onSuccess(data: String) {
        // 前端本地删除
        adapter?.apply {
            // The data text is not used. The row at positionCode1 is removed, so this relies on
            // that field still pointing to the row the action started from.
            removeAt(positionCode1)
            notifyItemChanged(positionCode1)
        }
    }

    /**
     * Applies a like result only when the row at position still has the result's answer id.
     * Otherwise it returns without touching refreshData. On a match, the like fields are copied
     * into the existing refreshData entry, or the row is appended.
     */
    fun changeLike(result: ComClickResult?, position: Int) {
        result?.let { com ->
            adapter?.apply {
                getItem(position)?.let {
                    if (it.answerId == com.id) {
                        it.isLike = com.status
                        it.likesCount = com.count
                        notifyItemChanged(position)
                    } else {
                        return
                    }
                    var index = refreshData.indexOfFirst {
                        it.answerId == com.id
                    }
                    if (-1 != index) {
                        refreshData[index].isLike = it.isLike
                        refreshData[index].likesCount = it.likesCount
                    } else {
                        refreshData.add(it)
                    }
                }
            }
        }
    }

    /**
     * Same rules as changeLike, for the collect flag and count.
     */
    fun changeCollect(result: ComClickResult?, position: Int) {
        result?.let { com ->
            adapter?.apply {
                getItem(position)?.let {
                    if (it.answerId == com.id) {
                        it.isCollect = com.status
                        it.collectCount = com.count
                        notifyItemChanged(position)
                    } else {
                        return
                    }
                    var index = refreshData.indexOfFirst {
                        it.answerId == com.id
                    }
                    if (-1 != index) {
                        refreshData[index].isCollect = it.isCollect
                        refreshData[index].collectCount = it.collectCount
                    } else {
                        refreshData.add(it)
                    }
                }
            }
        }
    }

    /**
     * Only answer shares (type 2) update share counts, on every row whose answerId matches. The
     * toast is shown for both answer and question shares.
     */
    fun shareDynamic(shareMsg: ShareMsg, shareCount: Int, msg: String) {
        if (2 == shareMsg.type) {
            adapter?.apply {
                items?.run {
                    forEachIndexed { index, it ->
                        if (it.answerId == shareMsg.id) {
                            it.shareCount = shareCount
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        CgyToastUtil.showToast(getString(R.string.data_43, App.strings(R.string.txt_20)))
    }

    /**
     * Updates only the row at position, and only if its userId equals the result id. Other rows by
     * the same user keep their old follow flag.
     */
    fun invoke(result: ComClickResult?, position: Int) {
        result?.let {
            adapter?.apply {
                getItem(position)?.let { item ->
                    if (item.userId == it.id) {
                        item.isFollow = it.status
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Does nothing until a question is known. A null content is sent as an empty string.
     */
    private fun createQuestionAnswer(content: String?) {
        if (-1L == questionId) {
            return
        }

        onPresenter().postAnswersCreate(
            CgyReleaseAnswer(
                questionId = questionId,
                content = content.orEmpty()
            )
        )
    }

    /**
     * Requests the current pageIndex for the current question.
     */
    fun getQuestionAnswers() {
        if (-1L == questionId) {
            return
        }

        onPresenter().getQuestionAnswers(this.questionId, pageIndex)
    }

    /**
     * itemCount is read before removal so that all rows from position to the old end are redrawn.
     * For example, with 5 rows, deleting position 2 redraws positions 2 to 4.
     */
    fun deleteAnswer(position: Int) {
        adapter?.apply {
            val itemCount = itemCount
            removeAt(position)
            adapter?.notifyItemRangeChanged(
                position, itemCount - position
            )
        }
    }
}
