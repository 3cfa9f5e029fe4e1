/*
 * Binds course comments into rows that show the author, the text, a like button, a reply count and
 * a reply list that can be expanded. Clicks are reported through two listeners, each with a click
 * code. OnItemClickListener gets 1 for like and 2 for the reply count. OnItemClickListener2 gets 3
 * for user_time and 4 for next_like_num on a reply, together with the parent row position and the
 * reply index. Replies appear in the nested commentList, which gets a fresh NextCommentAdapter
 * each time it is expanded. The listeners are read when a click happens, so they can be set after
 * binding.
 */
package com.renvaro.coaching.ui.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.NextComment
import com.renvaro.coaching.bean.course.CourseCommentList
import com.renvaro.coaching.databinding.ItemCourseCommentBinding
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

class CommentAdapter : BaseQuickAdapter<CourseCommentList, CommentAdapter.VH>() {

    /**
     * Handles comment-level clicks; while it is null, those clicks do nothing.
     */
    private var mItemClickListener1: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(
            view: View?,
            item: CourseCommentList?,
            position: Int, click: Int
        )
    }

    private var mItemClickListener2: OnItemClickListener2? = null

    interface OnItemClickListener2 {
        fun onItemClick(
            view: View?,
            item: NextComment?,
            position: Int, position2: Int, click: Int
        )
    }

    /**
     * Expanding a row gives it its own reply adapter holding that row's replies.
     */
    private var nextCommentAdapter = NextCommentAdapter()

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CourseCommentList?) {
        holder.binding.apply {
            // These bottom-bar controls are hidden on every bind, so recycled rows never show
            // them.
            bottomBtn.collectionNum.visibility = View.GONE
            bottomBtn.shareNum.visibility = View.GONE
            bottomBtn.iconMorePoint.visibility = View.GONE
            userBar.table.visibility = View.VISIBLE
            // A row bound to another comment starts with its replies closed.
            if ((commentList.adapter as? NextCommentAdapter)?.items !== item?.nextComment) commentList.visibility = View.GONE

            ComUtil.setUserIconForUrl(context, userBar.coachImg, item?.url, 999)
            userBar.coachName.text = item?.userName
            userBar.coachTime.text = item?.createTime
            userBar.collection.visibility = View.GONE
            coachTj.text = item?.comment


            //喜欢
            bottomBtn.likeNum.setButtonImage(
                if (item?.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
            bottomBtn.likeNum.setButtonText(item?.likesCount)
            bottomBtn.likeNum.setOnClickListener {
                // The position passed to the listener is captured at bind time.
                mItemClickListener1?.onItemClick(
                    it,
                    item,
                    position, 1
                )
            }


            //查看回复的
            bottomBtn.commentNum.setButtonText(item?.nextComment?.size)
            bottomBtn.commentNum.setOnClickListener {
                mItemClickListener1?.onItemClick(
                    it,
                    item,
                    position, 2
                )
            }

            bottomBtn.bottomBtn.setOnClickListener {
                // Toggles the reply list. Replies are submitted only when expanding, and
                // collapsing leaves the last list in the row's adapter.
                if (commentList.isVisible) {
                    commentList.visibility = View.GONE
                } else {
                    commentList.visibility = View.VISIBLE
                    // Each expand builds a new adapter, so click listeners are attached again to a
                    // fresh adapter instead of piling up on an old one.
                    val nextCommentAdapter = NextCommentAdapter()
                    commentList.adapter = nextCommentAdapter
                    nextCommentAdapter.submitList(item?.nextComment)
                    // pos is the index within the reply list, and position is the parent comment's
                    // row.
                    nextCommentAdapter.addOnItemChildClickListener(R.id.user_time) { _, view, pos ->
                        mItemClickListener2?.onItemClick(
                            view, nextCommentAdapter.getItem(pos),
                            position, pos, 3
                        )
                    }
                    nextCommentAdapter.addOnItemChildClickListener(R.id.next_like_num) { _, view, pos ->
                        mItemClickListener2?.onItemClick(
                            view,
                            nextCommentAdapter.getItem(pos),
                            position, pos, 4
                        )
                    }

                }
            }
        }

    }

    fun setOnItemClickListener1(listener: CommentAdapter.OnItemClickListener) {
        mItemClickListener1 = listener
    }

    fun setOnItemClickListener2(listener2: OnItemClickListener2) {
        mItemClickListener2 = listener2
    }

    /**
     * The view is inflated without attaching it, because RecyclerView attaches the holder's root
     * itself.
     */
    class VH(parent: ViewGroup, val binding: ItemCourseCommentBinding =
        ItemCourseCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
