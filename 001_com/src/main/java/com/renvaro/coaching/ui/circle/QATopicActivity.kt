/*
 * Shows one topic's questions as a paged list that the presenter loads by topic id and page
 * number. Pull-to-refresh goes back to page 1 and load-more moves to the next page. The presenter
 * reports back through onSuccess, onError and the per-item result methods. A click on an item
 * stores its position in positionCode1, and later dialog callbacks in onDialogClick use that
 * position to find their target. Reply results come back through the launcher registered in
 * onCreate, which either posts the typed answer for the stored questionId or updates one item's
 * answer count.
 */
package com.renvaro.coaching.ui.circle

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.BlockUser
import com.renvaro.coaching.bean.base.CgyReleaseAnswer
import com.renvaro.coaching.bean.base.ClickJumpEnum
import com.renvaro.coaching.bean.base.FeedBackModel
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.QATopic
import com.renvaro.coaching.bean.circle.QATopicBean
import com.renvaro.coaching.databinding.ActivityQaTopicBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.adapter.QATopicAdapter
import com.renvaro.coaching.ui.circle.presenter.QATopicPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.UMUtils
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareQuestionDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterCommonTipDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.Serializable
import com.renvaro.coaching.bean.base.GlobalVariable

class QATopicActivity : NBBaseActivity<ActivityQaTopicBinding, QATopicPresenter>(),
    OnDialogClickListener<Any> {

    /**
     * Registered in onCreate, not at click time, because result launchers must be registered
     * before the activity is started. It is read only from the ANSWER_ADD click path.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>
    /**
     * Adapter position of the most recently clicked item. Share, feedback and block callbacks read
     * it later, so they assume the list order has not changed since that click.
     */
    private var positionCode1 = 0
    /**
     * Created on first use. The activity is both context and listener, so the user's choice comes
     * back through onDialogClick.
     */
    private val shareDialog: ShareDialog<Any> by lazy {
        ShareDialog(this, this)
    }

    private val shareQuestionDialog: ShareQuestionDialog<Any> by lazy {
        ShareQuestionDialog(this, this)
    }

    private val centerCommonTipDialog by lazy {
        CenterCommonTipDialog<Any>(this, this)
    }
    /**
     * Replaced with a fresh adapter in init before it is attached to the list.
     */
    private var qaTopicAdapter = QATopicAdapter()
    /**
     * Stays -1 when the intent has no "typeId" extra, and is passed to the presenter unchanged.
     */
    private var topicType: Long = -1
    /**
     * 1-based page number: load-more increments it, refresh resets it to 1, and onError steps it
     * back after a failed load-more.
     */
    private var currentPage = 1
    /**
     * Question the answer is posted against when ReplyQAActivity returns ANSWER_ADD. A clicked
     * item with id 0 leaves the previous value in place.
     */
    private var questionId: Long = -1

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityQaTopicBinding {
        return ActivityQaTopicBinding.inflate(layoutInflater)
    }

    /**
     * Attaches the layout manager and adapter before the first request, so the first result has a
     * list to fill.
     */
    override fun init() {
        topicType = intent.getLongExtra("typeId", -1)
        getMBinding().toolbar.tvTitle.text = App.strings(R.string.txt_66)
        getMBinding().toolbar.toolbar.setNavigationOnClickListener { finish() }
        val list = getMBinding().list
        getMBinding().list.layoutManager = LinearLayoutManager(this)
        qaTopicAdapter = QATopicAdapter()
        list.adapter = qaTopicAdapter
        // A zero change duration together with disabled change animations keeps rows from flashing
        // when notifyItemChanged updates counts in place.
        list.itemAnimator?.changeDuration = 0

        (list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Picks the banner from the "type" extra: 0 gives word_boom, 1 word_hot, 2 word_new, and
        // any other value hides the image. A missing extra defaults to 0, so it also shows
        // word_boom.
        val imageResId: Int? = when (intent.getIntExtra("type", 0)) {
            0 -> {
                R.drawable.word_boom
            }

            1 -> {
                R.drawable.word_hot
            }

            2 -> {
                R.drawable.word_new
            }

            else -> {
                null
            }
        }
        if (imageResId != null)
        {
            Glide.with(this).load(imageResId).into(getMBinding().workImg)
        }else{
            getMBinding().workImg.visibility = View.GONE
        }

        // A missing "name" extra is concatenated as the text "null", giving "#null".
        getMBinding().titleName.text = "#" + intent.getStringExtra("name")

        // The page is advanced before the request, and onError undoes that if the load fails.
        getMBinding().smartRefresh.setOnLoadMoreListener {
            currentPage++
            onPresenter().getQuestionHT(topicType, currentPage)
        }

        getMBinding().smartRefresh.setOnRefreshListener {
            currentPage = 1
            onPresenter().getQuestionHT(topicType, currentPage)
        }
        // Initial load of page 1.
        onPresenter().getQuestionHT(topicType, currentPage)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                when (result.resultCode) {
                    // Reply written: post the answer
                    GlobalVariable.ANSWER_ADD -> {
                        // A missing or empty "content" extra posts nothing.
                        val mString = result.data?.getStringExtra("content")
                        if (!mString.isNullOrEmpty()) {
                            val reply = CgyReleaseAnswer(questionId, mString)
                            onPresenter().postAnswersCreate(reply)
                        }
                    }

                    // Answer count changed for a question
                    GlobalVariable.REFRESH_ANSWER -> {
                        // Both values are null only when the result has no data. A missing
                        // "parentId" becomes -1, which matches no item unless an id is -1. A
                        // missing "num" becomes -1 and is written as the count.
                        val replyNum = result.data?.getIntExtra("num", -1)
                        val parentId = result.data?.getLongExtra("parentId", -1)
                        if (replyNum != null
                            && parentId != null
                        ) {
                            val currentList = qaTopicAdapter.items
                            // Looks the row up by questionId instead of a stored position, so it
                            // still finds the right row if the list shifted while the reply screen
                            // was open.
                            val index = currentList.indexOfFirst { it.questionId == parentId }
                            if (-1 != index) {
                                currentList[index].answerCount = replyNum
                                qaTopicAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
    }


    /**
     * Hands ComUtil.circleViewReplacer a replace action (submitList) and an append action
     * (addAll), along with currentPage, the result size and the empty-state views. The click
     * listener is set again on every successful load.
     */
    fun onSuccess(
        data: QATopicBean,
    ) {

        ComUtil.circleViewReplacer(currentPage,
            getMBinding().smartRefresh,
            data.list.size,
            getMBinding().nullData,
            getMBinding().emptyText,
            App.strings(R.string.word_164),
            R.drawable.icon_null_search,
            getMBinding().emptyImage,
            this,
            getMBinding().list,
            { qaTopicAdapter.submitList(data.list) },
            {
                qaTopicAdapter.addAll(data.list)
            }
        )

        qaTopicAdapter.setOnClickListener(object : QATopicAdapter.ItemClickListener {
            override fun onItemClick(
                view: View,
                item: QATopic?,
                position: Int,
                click: ClickJumpEnum
            ) {
                // Stored before the dispatch, so dialogs opened by this click can later find the
                // same row.
                positionCode1 = position
                when (click) {
                    ClickJumpEnum.ANSWER_ADD -> {
                        if (item != null) {
                            // questionId keeps its previous value when the clicked item's id is 0.
                            if (item.questionId != 0L) {
                                questionId = item.questionId
                            }
                            val intents: Intent =
                                Intent(curContext(), ReplyQAActivity::class.java).also { intent ->
                                    intent.putExtra("questionId", questionId)
                                    intent.putExtra("title", item.questionTitle)
                                    intent.putExtra("content", item.answerContent)
                                }
                            startActivityLaunch.launch(intents)
                        }
                    }

                    ClickJumpEnum.QUESTIONS_SHARE -> {
                        if (item != null) {
                            // Passes the question's id as the share target.
                            val sendShareMsg = SendShareMsg(item.questionId, 1)
                            shareDialog.setData(this@QATopicActivity, sendShareMsg)
                            shareDialog.setDialogAttr(Gravity.BOTTOM)
                            shareDialog.setCanceledOnTouchOutside(true)
                            shareDialog.show()
                        }
                    }

                    ClickJumpEnum.QUESTIONS_FOLLOW -> {
                        // Follow only goes to the presenter when DataTools.idBoolean is set.
                        // Otherwise the login dialog is shown instead.
                        if (DataTools.idBoolean) {

                            if (item != null) {
                                onPresenter().postQuestionFollow(item.questionId, position)
                            }
                        } else {
                            showLoginDialog(32)
                        }
                    }
                    ClickJumpEnum.QUESTIONS_DELETE -> {
                        if (item != null) {
                            // This local shadows the field, so deleting never changes which
                            // question a later answer is posted to.
                            val questionId: Long = item.questionId
                            // Checking isShowing keeps a second click from reconfiguring a dialog
                            // that is already open.
                            if (!centerCommonTipDialog.isShowing) {
                                centerCommonTipDialog.setDialogAttr(
                                    0.7,
                                    0.25,
                                    Gravity.CENTER
                                )
                                // data and position are passed back unchanged to onDialogClick as
                                // the "sure" case, which then deletes that question at that row.
                                centerCommonTipDialog.setData(
                                    title = App.strings(R.string.delete),
                                    content = App.strings(R.string.txt_315),
                                    data = questionId,
                                    position = position,
                                    leftText = App.strings(R.string.word_86),
                                    rightText = App.strings(R.string.sure),
                                    leftTextColor = ContextCompat.getColor(curContext(), R.color.color666666),
                                    rightTextColor = ContextCompat.getColor(curContext(), R.color.color000000)
                                )
                                centerCommonTipDialog.show()
                            }
                        }
                    }
                    // The question title is sent as both "title" and "description", and the id is
                    // sent as "uuid".
                    ClickJumpEnum.QUESTIONS_DETAIL -> {
                        if (item != null) {
                            item.let {
                                curContext().startActivity(
                                    createIntent2(
                                        curContext(),
                                        QADetailActivity::class.java,
                                        arrayOf<Pair<String, Any?>>(
                                            "title" to it.questionTitle,
                                            "description" to it.questionTitle,
                                            "uuid" to it.questionId
                                        )
                                    )
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * Applies a follow result to one row, but only if the row at position still has the same
     * questionId as the result. A shifted list therefore leaves rows untouched. The returned
     * status is written into isCollect.
     */
    fun questionInvoke(result: ComClickResult?, position: Int) {
        run {
            if (result != null) {
                val item = qaTopicAdapter.getItem(position)
                if (item != null && item.questionId == result.id) {
                    item.isCollect = result.status
                    qaTopicAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Ends the refresh and load-more indicators, steps back a failed load-more page and shows the
     * server message.
     */
    fun onError(it: String) {
        // Steps back only for a failed load-more past page 1, so the next load-more asks for the
        // same page again. A failed refresh stays on page 1.
        if (getMBinding().smartRefresh.isLoading && currentPage > 1) {
            currentPage--
        }
        getMBinding().smartRefresh.finishRefresh()
        getMBinding().smartRefresh.finishLoadMore()
        CgyToastUtil.showToast(it)
    }

    /**
     * Dispatches on the type string each dialog reports, where position is the chosen option or
     * the row the dialog was opened for.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "shareEdit" -> {
                if (data is ShareMsg) {
                    // Options 0 and 2 post the share through the presenter. Options 1, 3 and 4
                    // share to WeChat, WeChat Moments and QQ, using the title of the row at
                    // positionCode1. If that row is missing, the title becomes the text "null".
                    if (position == 0) {
                        SoftKeyboardUtils.hideSoftKeyboard(this)
                        onPresenter().postShareDynamic(data)
                    }

                    if (position == 1)
                        UMUtils.shareWechat(
                            curActivity(),
                            SHARE_MEDIA.WEIXIN,
                            qaTopicAdapter.getItem(positionCode1)?.questionTitle.toString(),
                            data.content, ""
                        ) {
                        }
                    if (position == 2) {
                        SoftKeyboardUtils.hideSoftKeyboard(this)
                        onPresenter().postShareDynamic(data)
                    }

                    if (position == 3)
                        UMUtils.shareWechat(
                            curActivity(),
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            qaTopicAdapter.getItem(positionCode1)?.questionTitle.toString(),
                            data.content, ""
                        ) {
                        }

                    if (position == 4)
                        UMUtils.shareWechat(
                            curActivity(),
                            SHARE_MEDIA.QQ,
                            qaTopicAdapter.getItem(positionCode1)?.questionTitle.toString(),
                            data.content, ""
                        ) {
                        }
                }

            }

            "shareDis" -> {
                SoftKeyboardUtils.hideSoftKeyboard(this)
            }

            "sure" -> {
                // A Long here is the question id set by the delete dialog. Any other data leads to
                // login(0).
                if (data is Long)
                    onPresenter().deleteQuestion(data, position)
                else {
                    login(0)
                }
            }

            "share" -> {
                // Does nothing unless DataTools.idBoolean is set. items[positionCode1] throws if
                // that position is no longer in the list.
                if (DataTools.idBoolean) {
                    if (data is SendShareMsg) {
                        // Option 2 builds the ShareMsg with 3 as its second argument, and every
                        // other option uses 1. The answer id and type come from the SendShareMsg.
                        if (position == 2) {
                            shareQuestionDialog.setData(
                                ShareMsg(
                                    data.answerId,
                                    3,
                                    data.type
                                ), position,
                                qaTopicAdapter.items[positionCode1]
                            )
                            shareQuestionDialog.setDialogAttr(Gravity.BOTTOM)
                            shareQuestionDialog.show()
                        } else {
                            shareQuestionDialog.setData(
                                ShareMsg(
                                    data.answerId,
                                    1,
                                    data.type
                                ), position,
                                qaTopicAdapter.items[positionCode1]
                            )
                            shareQuestionDialog.setDialogAttr(Gravity.BOTTOM)
                            shareQuestionDialog.show()
                        }
                    }
                }
            }
            "feedback" -> {
                // Options 1, 3, 4 and 5 send feedback types 1 to 4 respectively.
                // data.toString().toLong() throws NumberFormatException if data is not numeric.
                when (position) {
                    1 -> {
                        saveFeedBack(questionId = data.toString().toLong(), feedbackType = 1)
                    }
                    2 -> {
                        // Blocks the user who owns the row at positionCode1. If that row is
                        // missing, null is sent as the user id.
                        onPresenter().postBlockUser(
                            BlockUser(
                                qaTopicAdapter.getItem(positionCode1)?.userId,
                                1
                            )
                        )
                    }
                    3 -> {
                        saveFeedBack(questionId = data.toString().toLong(), feedbackType = 2)
                    }
                    4 -> {
                        saveFeedBack(questionId = data.toString().toLong(), feedbackType = 3)
                    }
                    5 -> {
                        saveFeedBack(questionId = data.toString().toLong(), feedbackType = 4)
                    }
                    6 -> {
                        // Opens the report screen with the clicked row's answerId as
                        // "relationshipId".
                        startActivity(Intent(this, ReportActivity::class.java).apply {
                            putExtra("position", 1)
                            putExtra(
                                "relationshipId",
                                qaTopicAdapter.getItem(positionCode1)?.answerId as Serializable?
                            )
                        })
                    }
                }
            }
        }

    }

    /**
     * The row is removed before the request is sent, so it disappears whatever the server answers.
     */
    fun saveFeedBack(questionId: Long, feedbackType: Int) {
        qaTopicAdapter.removeAt(positionCode1)
        qaTopicAdapter.notifyItemChanged(positionCode1)
        onPresenter().getSaveFeedBack(FeedBackModel(questionId, 1, feedbackType))
    }

    /**
     * Drops the row at positionCode1 when the presenter reports success with a message.
     */
    fun onSuccess(it: String) {
        qaTopicAdapter.removeAt(positionCode1)
        qaTopicAdapter.notifyItemChanged(positionCode1)
    }

    /**
     * Matches on answerId, not questionId, then copies the collect status and count from the
     * result.
     */
    fun changeCollect(result: ComClickResult?, position: Int) {
        run {
            if (result != null) {
                val item = qaTopicAdapter.getItem(position)
                if (item != null && item.answerId == result.id) {
                    item.isCollect = result.status
                    item.collectCount = result.count
                    qaTopicAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Same match on answerId as changeCollect, but it updates the like status and like count.
     */
    fun changeLike(result: ComClickResult?, position: Int) {
        run {
            if (result != null) {
                val item = qaTopicAdapter.getItem(position)
                if (item != null && item.answerId == result.id) {
                    item.isLike = result.status
                    item.likesCount = result.count
                    qaTopicAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Only msgStr is shown, appended to a fixed prefix. The message and count are not used here.
     */
    fun shareDynamic(
        shareMsg: ShareMsg, shareCount: Int,
        msgStr: String
    ) {
        CgyToastUtil.showToast("分享$msgStr")
    }

    /**
     * itemCount is read before removal, so the range runs to the old end. Example: deleting
     * position 3 of 10 items refreshes 7 rows starting at 3.
     */
    fun deleteQuestion(position: Int) {
        val itemCount = qaTopicAdapter.itemCount
        qaTopicAdapter.removeAt(position)
        qaTopicAdapter.notifyItemRangeChanged(position, itemCount - position)
    }

}
