/*
 * Shows a course's comments in a list and sends every like, reply and new comment through the
 * presenter or the event bus. `lazyLoadData` builds a fresh adapter, reads `courseId` from the
 * arguments and asks the presenter for the page held in `CourseDetailActivity.currentPage`. The
 * presenter answers through `onSuccess` or `onError`, and `onSuccess` both fills the adapter and
 * wires its click listeners. Like taps come back through `successLike` with the same row and reply
 * positions that were sent out. Page number, `courseId` and `selectedId` are state shared by these
 * calls.
 */
package com.renvaro.coaching.ui.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.bean.base.CourseComment
import com.renvaro.coaching.bean.base.Replay
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.NextComment
import com.renvaro.coaching.bean.course.CourseCommentBean
import com.renvaro.coaching.bean.course.CourseCommentList
import com.renvaro.coaching.databinding.FragmentCommentBinding
import com.renvaro.coaching.kantanKotlin.common.listener.LazyFragment
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogStringClickListener
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.course.adapter.CommentAdapter
import com.renvaro.coaching.ui.course.presenter.CommentPresenter
import com.renvaro.coaching.widget.dialogactivity.bottom.BottomEditTextDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.CommonEditDialog
import org.greenrobot.eventbus.EventBus

class FragmentCourseComment :
    BaseFragment<FragmentCommentBinding, CommentPresenter, CourseDetailActivity>(),
    View.OnClickListener, OnDialogStringClickListener<String>, LazyFragment {
    /**
     * Replaced in `lazyLoadData`; the replacement gets its click listeners only when the next
     * `onSuccess` runs.
     */
    private var mAdapter = CommentAdapter()
    private val bottomEditTextDialog by lazy { BottomEditTextDialog(curContext(), this) }
    private val bottomEditDialog by lazy { CommonEditDialog(curContext(), this) }
    /**
     * -1 means no comment is selected, so `comment` posts a top-level comment; any other value is
     * passed to `CourseComment` as its third argument.
     */
    private var selectedId: Long? = -1
    /**
     * Set true in `onViewCreated`; `sendMessage` reloads only once this is true.
     */
    var isViewCreated = false
        private set

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommentBinding {
        return FragmentCommentBinding.inflate(inflater, container, false)
    }

    /**
     * Always asks for page 1, whatever the shared page counter holds, and uses whatever `courseId`
     * is already set.
     */
    fun createSuccess() {
        onPresenter().getCourseComment(courseId, 1)
    }

    fun refreshData() {
        onPresenter().getCourseComment(courseId, CourseDetailActivity.currentPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
    }

    /**
     * Calls made before the view exists are dropped, not queued.
     */
    fun sendMessage(message: Int) {
        if (isViewCreated) {
            lazyLoadData()
        }
    }

    override fun lazyLoadData() {
        mBinding.commentList.layoutManager = LinearLayoutManager(curContext())
        mAdapter = CommentAdapter()
        mBinding.commentList.adapter = mAdapter
        // `getLong` gives 0 for a missing key, so the `!!` throws only when the fragment has no
        // arguments bundle.
        courseId = arguments?.getLong("id")!!
        onPresenter().getCourseComment(courseId, CourseDetailActivity.currentPage)
    }

    var courseId: Long = 0

    override fun loadData() {

    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    fun onSuccess(data: CourseCommentBean) {
        // Later pages are appended and page 1 replaces the list; for example, with currentPage 2,
        // ten new rows are added after the current ones.
        if (CourseDetailActivity.currentPage > 1) {
            if (data.list.size < 10) {
                mAdapter.addAll(data.list)
            } else {
                mAdapter.addAll(data.list)
            }
        } else {
            mAdapter.submitList(data.list)
        }
        // Row codes: 1 likes a top-level comment and 2 starts a reply to it.
        mAdapter.setOnItemClickListener1(object : CommentAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, item: CourseCommentList?, pos: Int, which: Int) {
                when (which) {
                    1 -> {
                        if (item != null) {
                            // `true` marks a top-level like and 0 fills the reply index;
                            // `successLike` gets these same values back.
                            onPresenter().courseCommentLike(
                                item.id,
                                pos, true, 0
                            )
                        }
                    }

                    2 -> {
                        // Type 14 with reply position -1 is handed to whichever bus subscriber
                        // takes `Replay`; a missing item makes the posted value null.
                        EventBus.getDefault().post(
                            if (item != null) {
                                Replay(14, item.id, item.userName, -1L)
                            } else {
                                null
                            }
                        )
                    }

                    else -> {}
                }
            }
        })
        // For nested replies, `pos1` is the parent row and `pos2` the reply's index in it; 3
        // starts a reply and 4 likes it.
        mAdapter.setOnItemClickListener2(object : CommentAdapter.OnItemClickListener2 {
            override fun onItemClick(
                view: View?,
                item: NextComment?,
                pos1: Int,
                pos2: Int,
                which: Int
            ) {
                when (which) {
                    3 -> {
                        EventBus.getDefault().post(
                            if (item != null) {
                                Replay(14, item.id, item.userName, -1L)
                            } else {
                                null
                            }
                        )
                    }

                    4 -> {
                        if (item != null) {
                            // `false` plus `pos2` tells `successLike` to update
                            // `nextComment[pos2]` of row `pos1`, not the row itself.
                            onPresenter().courseCommentLike(
                                item.id,
                                pos1, false, pos2
                            )
                        }
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * "tv" does nothing; "comment" posts a top-level comment on `courseId`; "edit" also passes
     * `selectedId`.
     */
    override fun onDialogClick(which: String, data: String?, pos: Int) {
        when (which) {
            "tv" -> {}
            "comment" -> {
                val courseComment = CourseComment(courseId, data.toString())
                onPresenter().postSaveComment(courseComment)
            }

            "edit" -> {
                val courseComment =
                    CourseComment(courseId, data.toString(), selectedId)
                onPresenter().postSaveComment(courseComment)
            }
        }
    }

    /**
     * Posts on the `id` passed in, not on the fragment's own `courseId`.
     */
    fun comment(id: Long, content: String) {
        if (selectedId == -1L) {
            val courseComment = CourseComment(id, content)
            onPresenter().postSaveComment(courseComment)
        } else {
            //二级评论评论
            val courseComment =
                CourseComment(id, content, selectedId)
            onPresenter().postSaveComment(courseComment)
        }
    }

    fun successLike(
        bean: ComClickResult?,
        position: Int,
        firstComment: Boolean,
        position2: Int,
    ) {
        // The liked row (or its reply at position2) takes the server's like state and count.
        val row = mAdapter.getItem(position) ?: return
        // A null result leaves the row unchanged and triggers no redraw.
        if (bean == null) return
        if (firstComment) {
            row.isLike = bean.status
            row.likesCount = bean.count
        } else {
            // `getOrNull` skips an out-of-range reply index, but the row below is still redrawn.
            row.nextComment.getOrNull(position2)?.let { it.isLike = bean.status; it.likesCount = bean.count }
        }
        // Redrawing the whole parent row also refreshes the reply shown inside it.
        mAdapter.notifyItemChanged(position)
    }

    fun deleteLike(
        bean: ComClickResult?,
        position: Int,
        firstComment: Boolean,
        position2: Int,
    ) {
    }
}
