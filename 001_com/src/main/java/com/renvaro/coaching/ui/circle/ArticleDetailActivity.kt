/*
 * Shows one circle article loaded by id and keeps its like, comment, collect and share counts in
 * step with what the user does on the page. init reads the id, asks the presenter for the article
 * and registers a result launcher for the comment page; onSuccess then fills the views and wires
 * the bottom bar, whose buttons call presenter methods or open dialogs. The public methods
 * refreshArticleLike, changeCollect and shareDynamic, and the comment-page result, update dataKeep
 * and set needRefresh. Every dialog choice comes back through onDialogClick as a type string plus
 * a position. On back, if needRefresh is set, the changed article is returned to the caller as
 * JSON.
 */
package com.renvaro.coaching.ui.circle

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.BlockUser
import com.renvaro.coaching.bean.base.FeedBackModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.databinding.ActivityArticleDetailBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.presenter.ArticleDetailPresenter
import com.renvaro.coaching.utils.UMUtils
import com.renvaro.coaching.widget.dialogactivity.QuestionMoreDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareArticleEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import com.umeng.socialize.bean.SHARE_MEDIA

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.OnClickATagListener

class ArticleDetailActivity :
    NBBaseActivity<ActivityArticleDetailBinding, ArticleDetailPresenter>(),
    OnDialogClickListener<Any> {

    companion object {
        const val REQUEST_CODE = 1001
    }

    /**
     * Each dialog is built on first use; the activity is passed as its second argument and
     * implements OnDialogClickListener.
     */
    private val shareDialog by lazy { ShareDialog(this, this) }
    private val shareArticle by lazy { ShareArticleEditDialog(this, this) }
    private val questionMoreDialog by lazy { QuestionMoreDialog(this, this) }
    private var dataKeep: CircleItem? = null // 当前文章数据
    private var needRefresh = false // 返回时是否把更新后的数据回传给上一页
    var id = 0L //文章ID
    /**
     * Assigned in init; the comment button that launches it only exists after onSuccess has run.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityArticleDetailBinding {
        return ActivityArticleDetailBinding.inflate(layoutInflater)
    }

    /**
     * Without needRefresh no result is set and the caller gets the default result; with it, the
     * caller receives REFRESH_ARTICLE and the whole updated item under "refreshArticle".
     */
    override fun onBackPressed() {
        if (this.needRefresh) {
            val data =
                GlobalVariable.getInstance().comGson.toJson(this.dataKeep)
            Intent().run {
                putExtra("refreshArticle", data)
                setResult(GlobalVariable.REFRESH_ARTICLE, this)
            }
            finish()
        }
        // Runs in both branches, including after finish has already been called.
        super.onBackPressed()
    }

    override fun init() {
        mBinding.greenToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_21)
        // The toolbar arrow goes through onBackPressed so the refresh result is returned the same
        // way as with the system back key.
        mBinding.greenToolbar.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // A missing extra yields -1, which is still passed on to getArticleById.
        id = intent.getLongExtra("uuid", -1)
        onPresenter().getArticleById(id)
        // Only a REFRESH_ANSWER result for this same article is accepted. For example, if the
        // comment page returns num=5 and parentId equal to id, commentCount becomes 5, the button
        // shows 5 and needRefresh is set. A null Intent makes num null, and a missing parentId
        // falls back to -1, so either case is ignored.
        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == GlobalVariable.REFRESH_ANSWER) {
                    val num = result.data?.getIntExtra("num", -1)
                    val parentId = result.data?.getLongExtra("parentId", -1);
                    if (num != null && this.id == parentId) {
                        this.needRefresh = true
                        this.dataKeep?.commentCount = num
                        mBinding.bottomBtn.commentNum.setButtonText(num)
                    }
                }
            }
    }

    /**
     * Stores the article and then builds every view from it. The click listeners capture this data
     * object, so their ids come from the loaded article, not from later changes to dataKeep.
     */
    fun onSuccess(data: CircleItem) {
        dataKeep = data
        mBinding.run {
            title.text = data.title
            // Joins type name, author, the first 10 characters of createTime and the IP text with
            // spaces; a createTime shorter than 10 characters makes substring throw.
            time.text = "${data.typeName} ${data.userName} ${
                data.createTime.substring(
                    0,
                    10
                )
            } ${data.ipAddress}"
            // HtmlHttpImageGetter fetches the images referenced in the HTML body into the same
            // view.
            webview.setHtml(
                data.content,
                HtmlHttpImageGetter(webview)
            )
            webview.setOnClickATagListener(OnClickATagListener { _, spannedText, href -> false })
            bottomBtn.run {
                likeNum.setButtonText(data.likesCount)
                commentNum.setButtonText(data.commentCount)
                collectionNum.setButtonText(data.collectCount)
                shareNum.setButtonText(data.shareCount)

                likeNum.setOnClickListener {
                    onPresenter().socialArticleClickLike(data.id)
                }
                // Opens the comment list through startActivityLaunch, so the count it returns
                // reaches the callback registered in init; it passes the ARTICLES ordinal, the
                // article id and the current count.
                commentNum.setOnClickListener {
                    startActivityLaunch.launch(Intent(
                        this@ArticleDetailActivity,
                        SocialAllCommentActivity::class.java
                    ).apply {
                        putExtra("type", SocialTabTypeEnum.ARTICLES.ordinal)
                        putExtra("id", data.id)
                        putExtra("num", data.commentCount)
                    })
                }
                collectionNum.setOnClickListener {
                    onPresenter().postCollect(
                        collectModel(
                            data.id,
                            3
                        )
                    )
                }

                // The user's choice in this dialog comes back to onDialogClick as type "share".
                shareNum.setOnClickListener {
                    shareDialog.setData(this@ArticleDetailActivity, SendShareMsg(data.id, 3))
                    shareDialog.setDialogAttr(Gravity.BOTTOM)
                    shareDialog.setCanceledOnTouchOutside(true)
                    shareDialog.show()
                }
                // Only the value 1 shows the filled icon; any other isLike or isCollect value, or
                // a null dataKeep, shows the empty one.
                likeNum.setButtonImage(
                    if (this@ArticleDetailActivity.dataKeep?.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like
                )
                collectionNum.setButtonImage(
                    if (this@ArticleDetailActivity.dataKeep?.isCollect == 1) R.drawable.icon_collectioned else R.drawable.icon_collection
                )
                // Logged-out users get the login dialog instead of the menu.
                iconMorePoint.setOnClickListener {
                    if (DataTools.getIdBoolean()) {
                        questionMoreDialog.setData(data.questionTitle, data.id, 2, true)
                        questionMoreDialog.setDialogAttr(Gravity.BOTTOM)
                        questionMoreDialog.setCanceledOnTouchOutside(true)
                        questionMoreDialog.show()
                    } else {
                        showLoginDialog(0)
                    }
                }

            }
        }
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    /**
     * Dispatches on the type string; types not listed here, and positions not listed within a
     * type, do nothing.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "feedback" -> {
                var postFeedBackId = 0L
                // data is read through its string form, so a null or non-numeric value makes
                // toLong throw NumberFormatException.
                data.toString().let { postFeedBackId = it.toLong() }
                // Positions 1, 3, 4 and 5 send feedback with the third argument 1, 2, 3 and 4;
                // position 2 blocks the article's author, whose userId is null before onSuccess;
                // position 6 opens the report page.
                when (position) {
                    1 -> {
                        onPresenter().getSaveFeedBack(
                            FeedBackModel(postFeedBackId, 2, 1)
                        )
                    }
                    2 -> {
                        onPresenter().postBlockUser(
                            BlockUser(
                                dataKeep?.userId,
                                2,
                            )
                        )
                    }
                    3 -> {
                        onPresenter().getSaveFeedBack(
                            FeedBackModel(postFeedBackId, 2, 2)
                        )
                    }
                    4 -> {
                        onPresenter().getSaveFeedBack(
                            FeedBackModel(
                                postFeedBackId, 2, 3
                            )
                        )
                    }
                    5 -> {
                        onPresenter().getSaveFeedBack(
                            FeedBackModel(postFeedBackId, 2, 4)
                        )
                    }
                    6 -> { //跳转举报页面
                        this@ArticleDetailActivity.startActivity(
                            Intent(
                                this@ArticleDetailActivity,
                                ReportActivity::class.java
                            ).apply {
                                putExtra("position", 2)
                                putExtra("relationshipId", postFeedBackId)
                            }
                        )
                    }
                }
            }
            "share" -> {
                // Sharing requires login; otherwise the login dialog opens with 29. Position 2
                // builds the edit message with 3 as its second value, and every other position
                // uses 1; both pass the current dataKeep to the edit dialog.
                if (DataTools.getIdBoolean()) {
                    if (data is SendShareMsg) {
                        if (position == 2) {
                            shareArticle.setData(
                                ShareMsg(
                                    data.answerId,
                                    3,
                                    data.type
                                ), position, this.dataKeep
                            )
                            shareArticle.setDialogAttr(Gravity.BOTTOM)
                            shareArticle.setCanceledOnTouchOutside(true)
                            shareArticle.show()
                        } else {
                            shareArticle.setData(
                                ShareMsg(
                                    data.answerId,
                                    1,
                                    data.type
                                ), position, this.dataKeep
                            )
                            shareArticle.setDialogAttr(Gravity.BOTTOM)
                            shareArticle.setCanceledOnTouchOutside(true)
                            shareArticle.show()
                        }
                    }
                } else {
                    showLoginDialog(29)
                }
            }
            "shareEdit" -> {
                // Positions 0 and 2 hide the keyboard and post the share through the presenter.
                // Positions 1, 3 and 4 share to WeChat chat, WeChat moments and QQ, with empty
                // completion callbacks. If dataKeep is null, the string template makes the title
                // the literal text "null".
                if (data is ShareMsg) {
                    when (position) {
                        0, 2 -> {
                            SoftKeyboardUtils.hideSoftKeyboard(this)
                            onPresenter().postShareDynamic(shareMsg = data)
                        }
                        1 -> {
                            UMUtils.shareWechat(
                                curActivity(),
                                SHARE_MEDIA.WEIXIN,
                                "${this.dataKeep?.questionTitle}",
                                data.content,
                                ""
                            ) {

                            }
                        }
                        3 -> {
                            UMUtils.shareWechat(
                                curActivity(),
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                "${this.dataKeep?.questionTitle}",
                                data.content,
                                ""
                            ) {

                            }
                        }
                        4 -> {
                            UMUtils.shareWechat(
                                curActivity(),
                                SHARE_MEDIA.QQ,
                                "${this.dataKeep?.questionTitle}",
                                data.content,
                                ""
                            ) {

                            }
                        }
                    }
                }
            }
            "shareDis" -> {
                // Dismissing the share editor only closes the keyboard.
                SoftKeyboardUtils.hideSoftKeyboard(this)
            }
            "sure" -> {
                login(0)
            }
        }
    }

    /**
     * Status 1 means the article is now liked: isLike becomes 1 and the count goes up by one; any
     * other status sets isLike to 2 and lowers it by one. For example, 7 likes with status 1
     * become 8 and show the filled icon. A null result changes nothing, while a null dataKeep
     * makes the !! throw.
     */
    fun refreshArticleLike(result: ComClickResult?) {
        result?.let {
            needRefresh = true
            if (1 == it.status) {
                this.dataKeep?.isLike = 1
                dataKeep?.likesCount = dataKeep?.likesCount!! + 1
            } else {
                this.dataKeep?.isLike = 2
                dataKeep?.likesCount = dataKeep?.likesCount!! - 1
            }
            mBinding.bottomBtn.likeNum.setButtonImage(
                if (this.dataKeep?.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like
            )
            mBinding.bottomBtn.likeNum.setButtonText(dataKeep?.likesCount)
        }
    }

    /**
     * Takes both the collect state and the total from the result instead of counting locally, so
     * the shown number follows the returned count.
     */
    fun changeCollect(result: ComClickResult?) {
        result?.let {
            needRefresh = true
            this.dataKeep?.isCollect = it.status
            this.dataKeep?.collectCount = it.count
            mBinding.bottomBtn.collectionNum.setButtonImage(
                if (1 == it.status) R.drawable.icon_collectioned else R.drawable.icon_collection
            )
            mBinding.bottomBtn.collectionNum.setButtonText(it.count)
        }
    }

    /**
     * Counts and needRefresh change only when the message type is 3, but the toast is shown for
     * every type; its text is R.string.data_43 filled with the R.string.txt_21 string.
     */
    fun shareDynamic(shareMsg: ShareMsg, shareCount: Int, msg: String) {
        if (3 == shareMsg.type) {
            needRefresh = true
            this.dataKeep?.shareCount = shareCount
            mBinding.bottomBtn.shareNum.setButtonText(shareCount);
        }
        CgyToastUtil.showToast(
            getString(
                R.string.data_43,
                App.strings(R.string.txt_21)
            )
        )
    }
}
