/*
 * Shows the full comment list for one dynamic post, question, article or course, picked by the
 * ordinal in the "type" extra, and lets the user post, reply to, like and delete comments. init
 * reads the extras and wires the text counter, send button, sort chips and paging, then
 * getComments calls the presenter method that matches the comment type. The public initComment,
 * createSuccess, deleteSuccess, refreshLike and onError methods apply load, create, delete, like
 * and error results to the list and counters. currentPage, num and selectedId are shared across
 * these paths: paging moves currentPage, num holds the shown total that is returned on back, and
 * selectedId decides whether createComment posts a top-level comment or a reply.
 */
package com.renvaro.coaching.ui.circle

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CgyAnswerComment
import com.renvaro.coaching.bean.base.CgyArticleComment
import com.renvaro.coaching.bean.base.CgyDynamicComment
import com.renvaro.coaching.bean.base.CourseComment
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.DynamicComment
import com.renvaro.coaching.bean.circle.SocialDynamicTalkBean
import com.renvaro.coaching.custom.DialogInput
import com.renvaro.coaching.databinding.ActivitySocialAllCommentBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.circle.adapter.SocialAllAdapter
import com.renvaro.coaching.ui.circle.presenter.SocialCommentPresenter
import com.renvaro.coaching.ui.mine.PersonDetailActivity
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.dialogactivity.center.CenterCommonTipDialog
import com.renvaro.coaching.bean.base.GlobalVariable

class SocialAllCommentActivity :
    NBBaseActivity<ActivitySocialAllCommentBinding, SocialCommentPresenter>(),
    View.OnClickListener, OnDialogClickListener<Any> {

    //view
    private val mAdapter = SocialAllAdapter()

    //params
    private var num: Int = 0
    /**
     * Ordinal of SocialTabTypeEnum read from the "type" extra; it is handed back unchanged in the
     * back result.
     */
    private var typeInt: Int = 0
    /**
     * 1-based page. Load-more increments it, and refresh or a successful create or delete resets
     * it to 1. onError steps it back after a failed load-more.
     */
    private var currentPage = 1
    private var commentType: SocialTabTypeEnum = SocialTabTypeEnum.DYNAMICS

    /**
     * -1 means no "id" extra was given and blocks every request in getComments; 0 takes the local
     * empty path there instead.
     */
    private var parentId = -1L
    /**
     * Bottom input sheet, created on first use, with this activity as its click listener; its
     * typed text is handled by the "etInput" branch of onDialogClick.
     */
    private val bottomDialogInput by lazy {
        DialogInput<Any>(this@SocialAllCommentActivity, this)
    }

    // 当前评论对象id
    private var selectedId: Long? = -1L

    private val KEYBOARD_HEIGHT_THRESHOLD: Int = 100
    /**
     * Only used as the second number in the character counter; nothing here stops input beyond it.
     */
    private val contentMax = 300

    //center tip dialog
    val centerCommonTipDialog by lazy {
        // Delete confirmation dialog; its confirm button is handled by the "sure" branch of
        // onDialogClick.
        CenterCommonTipDialog<Any>(this, this)
    }

    override fun viewBinding(layoutInflater: LayoutInflater): ActivitySocialAllCommentBinding {
        return ActivitySocialAllCommentBinding.inflate(layoutInflater)
    }

    /**
     * Returns type, parentId and the current num as the result with code REFRESH_ANSWER, both from
     * the system back action and from the toolbar navigation icon.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("type", typeInt)
            putExtra("parentId", parentId)
            putExtra("num", num)
        }
        setResult(GlobalVariable.REFRESH_ANSWER, intent)
        finish()
        super.onBackPressed()
    }

    override fun init() {
        typeInt = intent.getIntExtra(
            "type",
            SocialTabTypeEnum.DYNAMICS.ordinal
        )
        // The extra is used directly as an array index, so a value outside the enum's ordinals
        // throws here.
        commentType = SocialTabTypeEnum.entries.toTypedArray()[typeInt]
        parentId = intent.getLongExtra("id", -1L)
        num = intent.getIntExtra("num", 0)

        mBinding.socialAllCommentTotal.text =
            resources.getString(R.string.comment) + " " + num

        mBinding.toolbar.tvTitle.text = resources.getString(R.string.txt_78)
        mBinding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }

        mBinding.contentNum.text =
            String.format(App.strings(R.string.data_9), 0, contentMax)

        mBinding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the EditText's own current length rather than s, and falls back to 0 when
                // the text is null.
                val length1 = mBinding.edit.text?.length ?: 0
                mBinding.contentNum.text =
                    String.format(App.strings(R.string.data_9), length1, contentMax)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.send.setOnClickListener {
            // Only a completely empty string is rejected; whitespace-only text is still sent.
            if (mBinding.edit.text.toString().isEmpty()) {
                ComUtil.showError(this, App.strings(R.string.txt_116))
            } else {
                // -1 marks a top-level comment. Resetting it here drops any reply target left over
                // from the bottom input dialog, so text typed in the page's own box is never sent
                // as a reply.
                selectedId = -1L
                createComment(mBinding.edit.text.toString())
            }
        }

        //recyclerview
        mBinding.socialAllCommentRecyclerView.adapter = mAdapter
        mBinding.socialAllCommentRecyclerView.layoutManager = LinearLayoutManager(this)
        // With no animator, the notifyItemChanged calls after a like redraw the row without a
        // change animation.
        mBinding.socialAllCommentRecyclerView.itemAnimator = null

        mBinding.lastNew.setOnClickListener {
            mBinding.lastNew.setBackgroundResource(R.drawable.corner_1000_e5f390)
            mBinding.lastHot.setBackgroundResource(R.drawable.corner_1000_tran)
            // Only the pages loaded so far are re-sorted on the client. Pages appended later by
            // addAll keep the order they arrive in.
            mAdapter.items = mAdapter.items.sortedByDescending { it.createTime }
            mAdapter.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh()
        }
        mBinding.lastHot.setOnClickListener {
            mBinding.lastNew.setBackgroundResource(R.drawable.corner_1000_tran)
            mBinding.lastHot.setBackgroundResource(R.drawable.corner_1000_e5f390)
            mAdapter.items = mAdapter.items.sortedByDescending { it.likesCount }
            mAdapter.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh()
        }

        //refresh
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Requests the next page; if that load fails, onError undoes this increment.
            currentPage++
            getComments()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            getComments()
        }

        //数据请求
        getComments()
    }

    private fun getComments() {
        // No "id" extra was given, so nothing is requested and any pull-to-refresh spinner is left
        // running.
        if (-1L == parentId) {
            return
        }
        // Id 0 makes no request: initComment(null) leaves the list as it is, sets num to 0 and
        // shows a total of 0.
        if (0L == parentId) {
            initComment(null, currentPage)
        } else {
            // Any tab type other than these four falls through to the empty else and loads
            // nothing.
            when (commentType) {
                SocialTabTypeEnum.DYNAMICS -> {
                    onPresenter().getDynamicComment(parentId, currentPage)
                }
                SocialTabTypeEnum.QUESTIONS -> {
                    onPresenter().getAnswerComment(parentId, currentPage)
                }
                SocialTabTypeEnum.ARTICLES -> {
                    onPresenter().getArticleDynamicComment(parentId, currentPage)
                }
                SocialTabTypeEnum.COURSE -> {
                    onPresenter().getCourseDynamicComment(parentId, currentPage)
                }
                else -> {
                }
            }
        }
    }

    /**
     * A page index above 1 appends and ends load-more; otherwise the list is replaced and the
     * refresh ends. For example, page 3 with 10 items adds 10 rows, while page 1 replaces every
     * row. A null data or list changes no rows but still reinstalls the click listener.
     */
    fun initComment(data: SocialDynamicTalkBean?, pageIndex: Int) {
        data?.list?.let {
            if (pageIndex > 1) {
                mAdapter.addAll(it)
                mBinding.refreshLayout.finishLoadMore()
            } else {
                mAdapter.submitList(it)
                mBinding.refreshLayout.finishRefresh()
            }
            refreshData()
        } ?: run { refreshData() }

        // Runs after refreshData, so the server's totalCount (or 0 for null data) replaces
        // whatever refreshData added to num.
        num = data?.totalCount ?: 0
        mBinding.socialAllCommentTotal.text =
            resources.getString(R.string.comment) + " " + (data?.totalCount ?: 0)
    }

    private fun refreshData() {
        // 二级评论总数
        mAdapter.items.forEach {
            // Adds every loaded comment's reply count to num; when reached from initComment, the
            // assignment that follows replaces this sum.
            num += it.nextComment.size
        }

        // The listener is set again on every load. The type codes are: 1 opens a profile, 2 opens
        // the reply input, 3 likes, 4 scrolls and 5 asks to delete.
        mAdapter.setOnItemClickListener(object : SocialAllAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View,
                item: DynamicComment?,
                position: Int,
                position2: Int,
                type: Int
            ) {
                item?.let {
                    when (type) {
                        // A negative position2 targets the top-level comment itself; otherwise it
                        // indexes the comment's replies, and an index past the end is ignored.
                        1 -> if (position2 < 0) {
                            curContext().startActivity(
                                createIntent(
                                    curContext(),
                                    PersonDetailActivity::class.java,
                                    "userId" to item.userId
                                )
                            )
                        } else {
                            if (item.nextComment.size > position2) {
                                curContext().startActivity(
                                    createIntent(
                                        curContext(),
                                        PersonDetailActivity::class.java,
                                        "userId" to item.nextComment[position2].userId
                                    )
                                )
                            }
                        }

                        2 -> if (position2 < 0) {
                            showInputDialog(item.id, item.userName)
                        } else {
                            if (item.nextComment.size > position2) {
                                showInputDialog(
                                    item.nextComment[position2].id,
                                    item.nextComment[position2].userName
                                )
                            }
                        }

                        3 -> if (position2 < 0) {
                            // A top-level like passes isFirst true and index 0; a reply like
                            // passes false and the reply's index so refreshLike can find it.
                            like(item.id, position, true, 0)
                        } else {
                            if (item.nextComment.size > position2) {
                                like(item.nextComment[position2].id, position, false, position2)
                            }
                        }

                        4 -> {
                            mBinding.socialAllCommentRecyclerView.smoothScrollToPosition(position)
                        }

                        5 -> {
                            // An out-of-range reply index yields -1, which the positive check
                            // below filters out so no dialog opens.
                            val deleteId = if (position2 < 0) {
                                item.id
                            } else {
                                if (item.nextComment.size > position2) {
                                    item.nextComment[position2].id
                                } else {
                                    -1L
                                }
                            }
                            if (0L < deleteId) {
                                // The comment id goes into the dialog as its data value, and
                                // onDialogClick's "sure" branch parses it back into the id to
                                // delete.
                                centerCommonTipDialog.setDialogAttr(.7, .25, Gravity.CENTER)
                                centerCommonTipDialog.setData(
                                    App.strings(R.string.txt_319),
                                    App.strings(R.string.txt_329),
                                    deleteId,
                                    2,
                                    App.strings(R.string.cancel),
                                    App.strings(R.string.sure),
                                    ContextCompat.getColor(
                                        curContext(),
                                        R.color.color666666
                                    ),
                                    ContextCompat.getColor(
                                        curContext(),
                                        R.color.color000000
                                    )
                                )
                                centerCommonTipDialog.show()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun showInputDialog(id: Long? = null, owner: String? = null) {
        // Storing the id makes the next createComment a reply to it. A null id gives the plain
        // comment title; otherwise the title is the reply text followed by the owner's name.
        selectedId = id
        bottomDialogInput.setDialogAttr(Gravity.BOTTOM)
        bottomDialogInput.showDialog(
            this@SocialAllCommentActivity,
            if (selectedId == null) {
                resources.getString(R.string.comment)
            } else {
                resources.getString(R.string.reply) + owner
            }
        )
        bottomDialogInput.show()
    }

    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if (type == "sure") {
            data?.let {
                // The data is turned back into a Long through its string form; text that is not a
                // number makes toLong throw. Only positive ids are deleted.
                val newId = it.toString().toLong()
                if (0L < newId) {
                    deleteComment(newId)
                }
            }
        } else if (type == "etInput") {
            data?.let {
                val commentStr = it.toString()
                if (commentStr.isNotEmpty()) {
                    createComment(commentStr)
                }
            }
        }
    }

    /**
     * Sends the like to the presenter call for the current type, passing along position, isFirst
     * and index unchanged; other types do nothing.
     */
    private fun like(id: Long, position: Int, isFirst: Boolean, index: Int) {
        when (commentType) {
            SocialTabTypeEnum.DYNAMICS -> {
                onPresenter().dynamicsCommentLike(id, position, isFirst, index)
            }
            SocialTabTypeEnum.QUESTIONS -> {
                onPresenter().questionsCommentLike(id, position, isFirst, index)
            }
            SocialTabTypeEnum.ARTICLES -> {
                onPresenter().articlesCommentLike(id, position, isFirst, index)
            }
            SocialTabTypeEnum.COURSE -> {
                onPresenter().courseCommentLike(id, position, isFirst, index)
            }
            else -> {
            }
        }
    }

    /**
     * 发送评论
     */
    private fun createComment(comment: String) {
        // A selectedId of -1 builds the two-argument request for a top-level comment; any other
        // value, including null from showInputDialog's default, is passed as the third argument.
        when (commentType) {
            SocialTabTypeEnum.DYNAMICS -> {
                if (selectedId == -1L) {
                    val dataDynamicComment = CgyDynamicComment(parentId, comment)
                    onPresenter().createDynamicComment(dataDynamicComment)
                } else {
                    val dataDynamicComment =
                        CgyDynamicComment(parentId, comment, selectedId)
                    onPresenter().createDynamicComment(dataDynamicComment)
                }
            }
            SocialTabTypeEnum.QUESTIONS -> {
                if (selectedId == -1L) {
                    val dataQuestionComment = CgyAnswerComment(parentId, comment)
                    onPresenter().createAnswerComment(dataQuestionComment)
                } else {
                    val dataQuestionComment = CgyAnswerComment(parentId, comment, selectedId)
                    onPresenter().createAnswerComment(dataQuestionComment)
                }
            }
            SocialTabTypeEnum.ARTICLES -> {
                if (selectedId == -1L) {
                    val dataArticleComment = CgyArticleComment(parentId, comment)
                    onPresenter().createArticleComment(dataArticleComment)
                } else {
                    val dataArticleComment = CgyArticleComment(parentId, comment, selectedId)
                    onPresenter().createArticleComment(dataArticleComment)
                }
            }
            SocialTabTypeEnum.COURSE -> {
                if (selectedId == -1L) {
                    val dataCourseComment = CourseComment(parentId, comment)
                    onPresenter().createCourseComment(dataCourseComment)
                } else {
                    val dataCourseComment = CourseComment(parentId, comment, selectedId)
                    onPresenter().createCourseComment(dataCourseComment)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Sends the delete to the presenter call for the current type; other types do nothing.
     */
    private fun deleteComment(deleteId: Long) {
        when (commentType) {
            SocialTabTypeEnum.DYNAMICS -> {
                onPresenter().deleteDynamicComment(deleteId)
            }
            SocialTabTypeEnum.QUESTIONS -> {
                onPresenter().deleteAnswerComment(deleteId)
            }
            SocialTabTypeEnum.ARTICLES -> {
                onPresenter().deleteArticleComment(deleteId)
            }
            SocialTabTypeEnum.COURSE -> {
                onPresenter().deleteCourseComment(deleteId)
            }
            else -> {
            }
        }
    }

    /**
     * Shows the success text through showError, clears the input, shows and stores num + 1, then
     * reloads from page 1. For example, 12 becomes 13 until the reload's initComment sets num to
     * the server's totalCount.
     */
    fun createSuccess() {
        ComUtil.showError(this, App.strings(R.string.txt_114))
        mBinding.edit.setText("")
        mBinding.socialAllCommentTotal.text =
            resources.getString(R.string.comment) + " " + (num + 1)
        num += 1
        currentPage = 1
        getComments()
    }

    /**
     * Mirrors createSuccess: shows and stores num - 1, for example 13 becomes 12, then reloads
     * from page 1.
     */
    fun deleteSuccess() {
        mBinding.socialAllCommentTotal.text =
            resources.getString(R.string.comment) + " " + (num - 1)
        num -= 1
        currentPage = 1
        getComments()
    }

    /**
     * Always ends any refresh. If a load-more was running, it also rolls the page back so the next
     * load-more asks for the same page again. For example, a failed page 3 sets currentPage to 2,
     * and the next load-more requests 3 again.
     */
    fun onError(error: String) {
        mBinding.refreshLayout.finishRefresh()
        if (mBinding.refreshLayout.isLoading) {
            if (currentPage > 1) {
                currentPage--
            }
            mBinding.refreshLayout.finishLoadMore(false)
        }
        CgyToastUtil.showToast(error)
    }

    /**
     * Writes the returned status and count into the row at position. With isFirst it updates that
     * top-level comment; otherwise it updates the reply at index inside it. For example, position
     * 2, index 1 and isFirst false update items[2].nextComment[1]. A null result changes nothing.
     */
    fun refreshLike(result: ComClickResult?, position: Int, isFirst: Boolean, index: Int) {
        result?.let {
            mAdapter.items.forEachIndexed { index1, data ->
                if (isFirst) {
                    if (index1 == position) {
                        mAdapter.items[position].isLike = result.status
                        mAdapter.items[position].likesCount = result.count
                    }
                } else {
                    data.nextComment.forEachIndexed { index2, _ ->
                        if (index2 == index && index1 == position) {
                            mAdapter.items[position].nextComment[index].isLike = result.status
                            mAdapter.items[position].nextComment[index].likesCount = result.count
                        }
                    }
                }
            }
            // Rebinds only the affected top-level row, which also redraws its replies. It runs
            // even when position matched no loaded row.
            mAdapter.notifyItemChanged(position)
        }
    }
}
