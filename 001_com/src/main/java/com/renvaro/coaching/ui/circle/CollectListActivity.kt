/*
 * Shows a paged list of article rows, each marked collected, with pull-to-refresh and load-more,
 * and sends each row's like, collect, comment, share, detail and feedback taps to the presenter,
 * to bottom dialogs or to other screens. init starts the first load, and the presenter's results
 * come back through onSuccess or onError, which replace or append rows and close the refresh
 * widget. positionCode1 holds the index of the row tapped most recently. It is shared by the row
 * click handler and the dialog callbacks, so a dialog action applies to that row. Results from the
 * detail and comment screens return through the launcher registered in onCreate and update counts
 * on the matching row in place.
 */
package com.renvaro.coaching.ui.circle

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.BlockUser
import com.renvaro.coaching.bean.base.ClickJumpEnum
import com.renvaro.coaching.bean.base.FeedBackModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.databinding.ActivityCollectListBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.adapter.CircleAdapter
import com.renvaro.coaching.ui.circle.presenter.CollectListPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.UMUtils
import com.renvaro.coaching.widget.dialogactivity.QuestionMoreDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareEditDialog
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The activity is the listener for all three bottom dialogs, so every dialog choice arrives in
 * onDialogClick, keyed by a type string and an option position.
 */
class CollectListActivity :
    NBBaseActivity<ActivityCollectListBinding, CollectListPresenter>(),
    OnDialogClickListener<Any> {
    /** Tab 收藏列表  */
    private var adapter: CircleAdapter? = null
    /**
     * Set at the start of every row click and read later by the share and feedback branches of
     * onDialogClick, by saveFeedBack and by onSuccess(String), which all act on the row at this
     * index.
     */
    private var positionCode1 = 0
    /**
     * Assigned in onCreate after super.onCreate, and only launched from row clicks.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>
    /**
     * Page counter that starts at 1: refresh resets it, load-more raises it before the request,
     * and onError lowers it again when a load-more fails.
     */
    private var currentPage = 1 //第一页
    /**
     * Holds only the latest page received, not the accumulated rows; the adapter keeps the full
     * list.
     */
    private var dataList: MutableList<CircleItem>  = mutableListOf()

    /**
     * Lazy, so each dialog is built on first use with this activity as both context and click
     * listener.
     */
    private val questionMoreDialog: QuestionMoreDialog<Any> by lazy { QuestionMoreDialog(this, this) }
    private val shareDialog: ShareDialog<Any> by lazy { ShareDialog(this, this) }
    private val shareEditDialog: ShareEditDialog<Any> by lazy { ShareEditDialog(this, this) }

    /**
     * Refresh and load-more send the same fixed query arguments as the first load and differ only
     * in the page number.
     */
    override fun init() {
        mBinding.greenToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.greenToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_102)
        val list = mBinding.list
        list.layoutManager = LinearLayoutManager(this)
        adapter = CircleAdapter()
        list.adapter = adapter
        val scte = SocialChildTypeEnum.ARTICLES_RECOMMEND
        // Resetting to 1 makes onSuccess take its replace branch instead of appending.
        mBinding.smartRefresh.setOnRefreshListener {
            currentPage = 1
            onPresenter().getUserCollectList(3, currentPage, 20, scte)
        }

        mBinding.smartRefresh.setOnLoadMoreListener {
            // Raised before the request so that onSuccess sees pageIndex above 1 and appends;
            // onError takes it back if the request fails.
            currentPage++
            onPresenter().getUserCollectList(3, currentPage, 20, scte)
        }
        onPresenter().getUserCollectList(3, currentPage, 20, scte)
    }

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityCollectListBinding {
        return ActivityCollectListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Two result codes are handled; any other result code leaves the list unchanged.
        startActivityLaunch = registerForActivityResult<Intent, ActivityResult>(
            StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                //帖子详情返回，刷新状态
                GlobalVariable.REFRESH_ARTICLE -> {
                    // When the extra is missing this falls back to an empty string, which Gson
                    // parses to null, so the null check below skips the update.
                    val stringExtra = result.data?.getStringExtra("refreshArticle") ?: ""
                    val itemDate: CircleItem? = GlobalVariable.getInstance().comGson.fromJson(stringExtra, CircleItem::class.java)
                    if (itemDate != null) {
                        // The row is found by id rather than by a stored position, and the index
                        // is -1 when no row matches or the adapter is null, in which case nothing
                        // changes.
                        val i = adapter?.items?.indexOfFirst { it.id == itemDate.id } ?: -1
                        if (-1 != i) {
                            val i1 = adapter?.getItem(i)
                            if (i1 != null) {
                                // Only the like, collect, comment and share fields are copied onto
                                // the existing row object; its other fields keep their values.
                                i1.isLike = itemDate.isLike
                                i1.likesCount = itemDate.likesCount
                                i1.isCollect = itemDate.isCollect
                                i1.collectCount = itemDate.collectCount
                                i1.commentCount = itemDate.commentCount
                                i1.shareCount = itemDate.shareCount
                            }
                            adapter?.notifyItemChanged(i)
                        }
                    }


                }

                //帖子评论
                GlobalVariable.REFRESH_ANSWER -> {
                    // These are null only when the result carries no Intent; a missing extra gives
                    // -1 instead.
                    val result_num = result.data?.getIntExtra("num", -1)
                    val parentId = result.data?.getLongExtra("parentId", -1)
                    // Returns from the result lambda only, ignoring a result that has no data.
                    if (result_num == null || parentId == null) return@registerForActivityResult
                    val position = adapter?.items?.indexOfFirst { it.id == parentId } ?: -1
                    if (-1 != position) {
                        adapter?.items?.get(position)?.commentCount = result_num
                        adapter?.notifyItemChanged(position)
                    }
                }
            }
        }

    }

    /**
     * Tab 收藏列表
     */
    fun   onSuccess(
        pageIndex: Int,
        showType: SocialChildTypeEnum,
        data: CircleBean
    ) {
        // A pageIndex above 1 is a load-more page and is appended, while page 1 replaces the list.
        // Example: a refresh loads page 1 through submitListType, then two load-mores fetch pages
        // 2 and 3, each added through addAllList.
        if (pageIndex > 1) {
            //没有数据了
            if (data.list == null ) {
                mBinding.smartRefresh.finishLoadMore()
            } else {
                // Every row returned here is marked collected.
                data.list.forEach { it.isCollect=1}
                dataList = data.list.toMutableList()
                adapter?.addAllList(dataList, showType)
                mBinding.smartRefresh.finishLoadMore()
            }
        } else {
            dataList = mutableListOf()
            // As on later pages, every row is marked collected before it reaches the adapter.
            data.list.forEach { it.isCollect=1}
            dataList = data.list.toMutableList()
            adapter?.submitListType(dataList, showType)

            mBinding.list.smoothScrollBy(0, 1)
            mBinding.smartRefresh.finishRefresh()
        }

        // The click listener is set again after each successful load and replaces the previous
        // one; the tapped index is stored in positionCode1 before any branch runs.
        adapter?.setOnClickListener(object : ComUtil.Companion.CircleItemClickListener{
        override fun onItemClick(
            item: CircleItem?,
            type: SocialChildTypeEnum,
            position: Int,
            position2: Int,
            click: ClickJumpEnum
        ) {
            positionCode1 = position
            when (click) {
                // Like, collect, comment and detail need DataTools.getIdBoolean() and otherwise
                // open the login dialog; share and feedback open without that check here.
                ClickJumpEnum.ARTICLES_LIKE ->
                    if (DataTools.getIdBoolean()) {//点赞
                        if (item != null) {
                            val id = item.id
                            // The row position travels with the request so the result can be
                            // matched to its row, as refreshArticleLike does by position and id.
                            onPresenter().socialArticleClickLike(
                                id, position
                            )
                        }
                    } else {
                        showLoginDialog(30)
                    }
                ClickJumpEnum.ARTICLES_COLLECT ->{
                    if (DataTools.getIdBoolean()) {//收藏
                        if (item != null) {
                            val id = item.id
                            // Its result is matched back to the row in changeArticleCollect, which
                            // checks both the position and the id.
                            onPresenter().postArticleCollect(
                                collectModel(id, 3), position
                            )
                        }
                    } else {
                        showLoginDialog(30)
                    }
                }
                ClickJumpEnum.ARTICLES_COMMENT ->
                    if (DataTools.getIdBoolean()) {
                        // A REFRESH_ANSWER result from this screen comes back through
                        // startActivityLaunch and sets the row's comment count.
                        val toCommentInt = Intent(curContext(), SocialAllCommentActivity::class.java)
                        toCommentInt.putExtra("type", SocialTabTypeEnum.ARTICLES.ordinal)
                        toCommentInt.putExtra("id", item?.id)
                        toCommentInt.putExtra("num", item?.commentCount)
                        startActivityLaunch.launch(toCommentInt)
                    } else {
                        showLoginDialog(30)
                    }

                ClickJumpEnum.ARTICLES_SHARE ->
                    if (item != null) {
                        val id = item.id
                        // Choices from this dialog come back through onDialogClick, where the
                        // "share" branch expects a SendShareMsg.
                        shareDialog.setData(this@CollectListActivity, SendShareMsg(id, 3))
                        shareDialog.setDialogAttr(Gravity.BOTTOM)
                        shareDialog.setCanceledOnTouchOutside(true)
                        shareDialog.show()
                    }

                ClickJumpEnum.ARTICLES_DETAIL ->
                    if (item != null) {
                        val id = item.id
                        if (DataTools.getIdBoolean()) {
                            val intent = Intent(curContext(), ArticleDetailActivity::class.java)
                            // The detail screen can return REFRESH_ARTICLE with the updated item
                            // as JSON, which onCreate merges into the matching row.
                            intent.putExtra("uuid", id)
                            intent.putExtra("position", position)
                            startActivityLaunch.launch(intent)
                        } else {
                            showLoginDialog(30)
                        }
                    }

                ClickJumpEnum.ARTICLES_FEEDBACK -> {
                    if (item != null) {
                        val id = item.id
                        // The item id passed here comes back as data in the "feedback" branch of
                        // onDialogClick, where it is parsed to a Long.
                        questionMoreDialog.setData(item.questionTitle, id, 2, true)
                        questionMoreDialog.setDialogAttr(Gravity.BOTTOM)
                        questionMoreDialog.setCanceledOnTouchOutside(true)
                        questionMoreDialog.show()
                    }
                }
                else->{}
            }
        }

    })
    }


    /**
     * 弹窗点击回调
     *
     * @param type     弹窗类型
     * @param data     实体
     * @param position 选项下标
     */

    override fun onDialogClick(
        type: String,
        data: Any?,
        position: Int
    ) {
        // Branches on the dialog type string; a type not listed here is ignored.
        when (type) {
            "shareEdit" -> if (data is ShareMsg) {
                when (position) {
                    // Options 0 and 2 close the edit dialog and the keyboard, then post the share
                    // through the presenter; options 1, 3 and 4 share straight to a platform.
                    0, 2 -> {
                        SoftKeyboardUtils.hideSoftKeyboard(this)
                        shareEditDialog.dismiss()
                        onPresenter().postShareDynamic(data)
                    }

                    // The title comes from the row at positionCode1; when that row or its title is
                    // null, toString produces the text "null".
                    1 -> UMUtils.shareWechat(
                        curActivity(), SHARE_MEDIA.WEIXIN,
                        adapter?.getItem(positionCode1)?.questionTitle.toString(), data.content, "", { _ ->
                        }
                    )

                    3 -> UMUtils.shareWechat(
                        curActivity(), SHARE_MEDIA.WEIXIN_CIRCLE,
                        adapter?.getItem(positionCode1)?.questionTitle.toString(), data.content, "", { _ ->
                        })

                    4 -> UMUtils.shareWechat(
                        curActivity(), SHARE_MEDIA.QQ,
                        adapter?.getItem(positionCode1)?.questionTitle.toString(), data.content, "", { _ ->
                        })
                }
            }

            "feedback" -> when (position) {
                // data must be numeric text, or toLong throws NumberFormatException. Options 1, 3,
                // 4 and 5 map to feedback types 1 to 4; for example, option 4 calls
                // saveFeedBack(id, 3).
                1 -> saveFeedBack(data.toString().toLong(), 1)

                // Blocks the author of the row at positionCode1; the user id is null when no row
                // exists at that index.
                2 -> onPresenter().postBlockUser(
                    BlockUser(adapter?.getItem(positionCode1)?.userId, 2)
                )
                3 -> saveFeedBack(data.toString().toLong(), 2)

                4 -> saveFeedBack(data.toString().toLong(), 3)

                5 -> saveFeedBack(data.toString().toLong(), 4)

                // Opens the report screen with the tapped row's questionId; nothing happens when
                // no row exists at positionCode1.
                6 -> {
                    val item = adapter?.getItem(positionCode1)
                    if (item != null) {
                        val relationshipId = item.questionId

                        val intent = Intent(this@CollectListActivity, ReportActivity::class.java)
                        intent.putExtra("position", 2)
                        intent.putExtra("relationshipId", relationshipId)
                        startActivity(intent)
                    }
                }
            }

            "sure" -> {
                // Starts login with the same code that every showLoginDialog call in this class
                // uses.
                login(30)
            }

            "share" -> if (DataTools.getIdBoolean()) { //分享
                // Sharing requires the same check as liking, and the platform is configured before
                // the edit dialog opens.
                PlatformConfig.setWeixin(
                    "YOUR_WECHAT_APP_ID",
                    "YOUR_WECHAT_APP_SECRET"
                )
                PlatformConfig.setWXFileProvider("com.renvaro.coaching.fileprovider")
                if (data is SendShareMsg) {
                    // Option 2 builds the ShareMsg with 3 in its second argument, and every other
                    // option uses 1; both paths then show the same edit dialog.
                    if (position == 2) {
                        shareEditDialog.setData(
                            ShareMsg(
                                (data as SendShareMsg).answerId, 3,
                                (data as SendShareMsg).type,
                            ), position
                        )
                        shareEditDialog.setDialogAttr(0.8, Gravity.BOTTOM)
                        shareEditDialog.setCanceledOnTouchOutside(true)
                        shareEditDialog.show()
                    } else {
                        shareEditDialog.setData(
                            ShareMsg(
                                (data as SendShareMsg).answerId, 1,
                                (data as SendShareMsg).type,
                            ), position
                        )
                        shareEditDialog.setDialogAttr(0.8, Gravity.BOTTOM)
                        shareEditDialog.setCanceledOnTouchOutside(true)
                        shareEditDialog.show()
                    }
                }
            } else {
                showLoginDialog(30)
            }
        }

    }

    fun onError( error: String) {
        // A failed load-more is finished and gives its page back, so the next try asks for it again.
        if (mBinding.smartRefresh.isLoading) {
            currentPage--
            mBinding.smartRefresh.finishLoadMore(false)
        }
        CgyToastUtil.showToast(error)
    }

    fun shareDynamic(shareMsg: ShareMsg, shareCount: Int, msg: String) {
        // Only type 2 messages update rows. Each row whose answerId equals the message id receives
        // the new count, so duplicate rows all change, while the toast is shown for every type.
        if (2 == shareMsg.type) {
            if (adapter != null && !adapter?.items.isNullOrEmpty()) {
                adapter?.items?.let {
                    it.forEachIndexed { index, item ->
                        if (item.answerId == shareMsg.id) {
                            item.shareCount = shareCount
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        CgyToastUtil.showToast(
            getString(
                R.string.data_43,
                App.strings(R.string.txt_21)
            )
        )
    }

    /**
     * 保存问题反馈
     *
     * @param questionId   问题 id
     * @param feedbackType 反馈类型
     */
    fun saveFeedBack(questionId: Long, feedbackType: Int) {
        // The row at positionCode1 is removed from the list before the feedback request is sent.
        adapter?.removeAt(positionCode1)
        adapter?.notifyItemChanged(positionCode1)
        onPresenter().getSaveFeedBack(FeedBackModel(questionId, 2, feedbackType)
        )
    }



        fun onSuccess( data: String) {
            // Removes the row at positionCode1 again, whichever row now sits at that index.
            adapter?.removeAt(positionCode1)
            adapter?.notifyItemChanged(positionCode1)
        }




        /**
         * 刷新点赞
         *
         * @param result
         * @param position
         */
        fun refreshArticleLike(result: ComClickResult?, position: Int) {
            // The row is updated only if the one at the given position still has the result's id.
            // Example: a result for id 7 at position 2 changes nothing if row 2 now holds id 9.
            if (result != null) {
                val i = adapter?.getItem(position)
                if (i?.id == result.id) {
                    i?.isLike = result.status
                    i?.likesCount = result.count
                    adapter?.notifyItemChanged(position)
                }
            }
        }


        /**
         * 刷新收藏
         *
         * @param result
         * @param position
         */

        fun changeArticleCollect(result: ComClickResult?, position: Int) {
            // The status becomes isCollect, but the row is not removed, so an item un-collected
            // here stays in the list until the next refresh.
            if (result != null) {
                val i = adapter?.getItem(position)
                if (i?.id == result.id) {
                    i?.isCollect = result.status
                    i?.collectCount = result.count
                    adapter?.notifyItemChanged(position)
                }
            }
        }


}
