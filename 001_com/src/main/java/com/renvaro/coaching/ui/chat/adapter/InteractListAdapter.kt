/*
 * Shows a list of SysNoticeBean interaction notices in a RecyclerView, using one of four row
 * layouts (LIKE, COMMENT, COLLECT, FOLLOW). The layout is picked once for the whole list from the
 * adapter-wide type field, not from each item. Callers load rows through submitListType or
 * addAllList, which store the type before handing the list to the base adapter. Each registered
 * item type inflates its binding in onCreate and, in onBind, builds the header text from the
 * item's likeType code and name, plus content, title and formatted time. Taps and long presses go
 * to the single ItemClickListener, whose last argument is 0 for a tap and 1 for a long press.
 */
package com.renvaro.coaching.ui.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.bean.chat.SysNoticeBean
import com.renvaro.coaching.databinding.ItemInteractCollectBinding
import com.renvaro.coaching.databinding.ItemInteractCommentBinding
import com.renvaro.coaching.databinding.ItemInteractLikeBinding
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.renvaro.coaching.widget.isGone
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * Every row comes from BaseMultiItemAdapter's registry: each addItemType call in init links a
 * view-type constant to an onCreate/onBind pair, and onItemViewType chooses among them.
 */
class InteractListAdapter : BaseMultiItemAdapter<SysNoticeBean>()  {
    /**
     * These are view-type keys for addItemType; onItemViewType maps the public type values 1, 2
     * and 3 to the same numbers.
     */
    companion object {
        private const val LIKE = 1
        private const val COMMENT = 2
        private const val COLLECT = 3
        private const val FOLLOW = 4
    }

    /**
     * This stays null until setOnClickListener is called; every handler calls it with ?. so clicks
     * before then do nothing.
     */
    private var mItemClickListener: ItemClickListener? = null
    /**
     * This is the list mode set by submitListType and addAllList. It decides the layout of every
     * row and is passed back as the type argument of most click callbacks.
     */
    var type = 0

    init {
        // The LIKE row uses ItemInteractLikeBinding. Its header sentence depends on which of the
        // eight likeType codes the item carries.
        addItemType(LIKE, object : OnMultiItemAdapterListener<SysNoticeBean, LikeVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): LikeVH {
                return LikeVH(
                    ItemInteractLikeBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                )
            }

            override fun onBind(
                holder: LikeVH,
                position: Int,
                item: SysNoticeBean?
            ) {
                // The base adapter hands onBind a nullable item; a null item leaves the recycled
                // row's old content in place.
                if (item != null) {
                    with(holder.viewBinding) {
                        // The likeType codes 1 to 8 each pick a different header sentence. Any
                        // other code sets no new header text.
                        if (item.likeType.toInt() == 1) {
                            userCoach.text = "@${item.name}点赞了你的回答"
                        } else if (item.likeType.toInt() == 2) {
                            userCoach.text = "@${item.name}点赞了你的回答评论"
                        } else if (item.likeType.toInt() == 3) {
                            userCoach.text = "@${item.name}点赞了你的文章"
                        } else if (item.likeType.toInt() == 4) {
                            userCoach.text = "@${item.name}点赞了你的文章评论"
                        } else if (item.likeType.toInt() == 5) {
                            userCoach.text = "@${item.name}点赞了你的课程"
                        } else if (item.likeType.toInt() == 6) {
                            userCoach.text = "@${item.name}点赞了你的课程评论"
                        } else if (item.likeType.toInt() == 7) {
                            userCoach.text = "@${item.name}点赞了你的动态"
                        } else if (item.likeType.toInt() == 8) {
                            userCoach.text = "@${item.name}点赞了你的动态评论"
                        }
                        // Content, title, time and listeners are set for every likeType, so these
                        // fields are always refreshed when a row is reused.
                        content.text = item.likeContent
                        questionTitle.text = item.title
                        // A tap on the user line reports click code 0 with the current list type;
                        // the listener uses the item and position to decide what to open.
                        userCoach.setOnClickListener {
                            mItemClickListener?.onItemClick(it, item, type, position, 0)
                        }
                        // item.time goes through DateUtils.formatTimestamp, so the raw field keeps
                        // its stored format and only the display string is built here.
                        time.text = DateUtils.formatTimestamp(item.time)
                        // Each view in this array, including the row root itemInteractLike, gets
                        // the same long-press handler reporting click code 1. A long press
                        // anywhere in these views gives the same callback.
                        arrayOf(
                            itemInteractLike,
                            tv1,
                            userCoach,
                            content,
                            questionTitle
                        ).forEach { view ->
                            view?.setOnLongClickListener {
                                mItemClickListener?.onItemClick(view, item, type, position, 1)
                                true  // 返回true表示事件已处理
                            }
                        }
                    }

                }
            }
        })
            .addItemType(COMMENT, object : OnMultiItemAdapterListener<SysNoticeBean, CommentVH> {
                // The COMMENT row uses ItemInteractCommentBinding and also sets a commentType
                // label next to the header.
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): CommentVH {
                    return CommentVH(
                        ItemInteractCommentBinding.inflate(
                            LayoutInflater.from(context),
                            parent, false
                        )
                    )
                }

                override fun onBind(
                    holder: CommentVH,
                    position: Int,
                    item: SysNoticeBean?
                ) {
                    if (item != null) {
                        with(holder.viewBinding) {
                            // The likeType codes 1, 2 and 3 have their own texts. Every other
                            // code, including 0 or negatives, falls into the final else branch
                            // with its own sentence and label.
                            if (item.likeType.toInt() == 1) {
                                commentType.text = "新增评论"
                                userCoach.text = "@${item.name}回复了您的课程"
                                content.text = item.likeContent
                                questionTitle.text = item.title
                                userCoach.setOnClickListener {
                                    mItemClickListener?.onItemClick(
                                        it,
                                        item,
                                        type,
                                        position,
                                        0
                                    )
                                }
                            } else if (item.likeType.toInt() == 2) {
                                commentType.text = "新增回答"
                                userCoach.text = "@${item.name}回复了您的回答"
                                content.text = item.likeContent
                                questionTitle.text = item.title
                                userCoach.setOnClickListener {
                                    mItemClickListener?.onItemClick(
                                        it,
                                        item,
                                        type,
                                        position,
                                        0
                                    )
                                }
                            } else if (item.likeType.toInt() == 3) {
                                commentType.text = "新增评论"
                                userCoach.text = "@${item.name}评论了您的文章"
                                content.text = item.likeContent
                                questionTitle.text = item.title
                                userCoach.setOnClickListener {
                                    mItemClickListener?.onItemClick(
                                        it,
                                        item,
                                        type,
                                        position,
                                        0
                                    )
                                }
                            } else {
                                commentType.text = "新增评论"
                                userCoach.text = "@${item.name}评论了您的动态"
                                content.text = item.likeContent
                                questionTitle.text = item.title
                                userCoach.setOnClickListener {
                                    mItemClickListener?.onItemClick(
                                        it,
                                        item,
                                        type,
                                        position,
                                        0
                                    )
                                }
                            }
                            // The time and long-press wiring come after the branches, so every
                            // COMMENT row gets them whatever its likeType.
                            time.text = DateUtils.formatTimestamp(item.time)
                            arrayOf(
                                userCoach,
                                content,
                                questionTitle,
                                itemInteractComment
                            ).forEach { view ->
                                view?.setOnLongClickListener {
                                    mItemClickListener?.onItemClick(view, item, type, position, 1)
                                    true  // 返回true表示事件已处理
                                }
                            }
                        }
                    }
                }
            })
            .addItemType(COLLECT, object : OnMultiItemAdapterListener<SysNoticeBean, CollectVH> {
                // The COLLECT row uses ItemInteractCollectBinding. likeType code 5 hides the title
                // area.
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): CollectVH {
                    return CollectVH(
                        ItemInteractCollectBinding.inflate(
                            LayoutInflater.from(context),
                            parent, false
                        )
                    )
                }

                override fun onBind(
                    holder: CollectVH,
                    position: Int,
                    item: SysNoticeBean?,
                ) {
                    if (item != null) {
                        with(holder.viewBinding) {
                            // Both title views are made visible again first. A recycled holder
                            // last bound to a likeType 5 item would otherwise keep its title
                            // hidden.
                            llQuestionTitle.visibility = View.VISIBLE
                            questionTitle.visibility = View.VISIBLE
                            // For the likeType codes 1 to 4 the item's likeContent becomes the
                            // title text; code 5 shows only the header.
                            if (item.likeType.toInt() == 1) {
                                userCoach.text = "@${item.name}收藏了您的问题"
                                questionTitle.text = item.likeContent
                            } else if (item.likeType.toInt() == 2) {
                                userCoach.text = "@${item.name}收藏了您的回答"
                                questionTitle.text = item.likeContent
                            } else if (item.likeType.toInt() == 3) {
                                userCoach.text = "@${item.name}收藏了您的文章"
                                questionTitle.text = item.likeContent
                            } else if (item.likeType.toInt() == 4) {
                                userCoach.text = "@${item.name}收藏了您的课程"
                                questionTitle.text = item.likeContent
                            } else if (item.likeType.toInt() == 5) {
                                userCoach.text = "@${item.name}收藏了您"
                                // isGone is a project extension from the widget package; the later
                                // long-press wiring still includes questionTitle even when it is
                                // hidden.
                                llQuestionTitle.isGone()
                                questionTitle.isGone()
                            }
                            // The tap callback here passes the COLLECT constant (3) as its type,
                            // not the type field.
                            userCoach.setOnClickListener {
                                mItemClickListener?.onItemClick(
                                    it,
                                    item,
                                    COLLECT,
                                    position,
                                    0
                                )
                            }
                            time.text = DateUtils.formatTimestamp(item.time)
                            // Long presses on these views report click code 1 with the type field.
                            arrayOf(
                                userCoach,
                                questionTitle,
                                itemInteractCollect
                            ).forEach { view ->
                                view?.setOnLongClickListener {
                                    mItemClickListener?.onItemClick(view, item, type, position, 1)
                                    true  // 返回true表示事件已处理
                                }
                            }
                        }
                    }
                }
            })
            .addItemType(FOLLOW, object : OnMultiItemAdapterListener<SysNoticeBean, FollowVH> {
                // The FOLLOW row reuses ItemInteractCollectBinding, so FollowVH and CollectVH hold
                // the same layout class.
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): FollowVH {
                    return FollowVH(
                        ItemInteractCollectBinding.inflate(
                            LayoutInflater.from(context),
                            parent, false
                        )
                    )
                }

                override fun onBind(
                    holder: FollowVH,
                    position: Int,
                    item: SysNoticeBean?,
                ) {
                    if (item != null) {
                        with(holder.viewBinding) {
                            // likeType code 1 gives one follow sentence; every other value gives
                            // the second sentence.
                            if (item.likeType.toInt() == 1) {
                                userCoach.text = "@${item.name} 关注了您，快去回关吧"
                            } else {
                                userCoach.text = "@${item.name}关注您的问题"
                            }
                            // The title block is always hidden for follow notices, and commentType
                            // is set to a fixed follow label instead.
                            llQuestionTitle.visibility = View.GONE
                            commentType.text = "新增关注"
                            // As in the COLLECT row, the tap callback passes the COLLECT constant
                            // (3) rather than the type field.
                            userCoach.setOnClickListener {
                                mItemClickListener?.onItemClick(
                                    it,
                                    item,
                                    COLLECT,
                                    position,
                                    0
                                )
                            }
                            time.text = DateUtils.formatTimestamp(item.time)
                            // Besides the views used in COLLECT, commentType also gets the
                            // long-press handler here.
                            arrayOf(
                                userCoach,
                                questionTitle,
                                commentType,
                                itemInteractCollect,
                            ).forEach { view ->
                                view?.setOnLongClickListener {
                                    mItemClickListener?.onItemClick(view, item, type, position, 1)
                                    true  // 返回true表示事件已处理
                                }
                            }
                        }
                    }
                }
            })
            .onItemViewType { position, list ->
                when (type) {
                   // The position and list arguments are not used. For example type 2 gives
                   // COMMENT for every row, and 0, 4 or any unlisted value gives FOLLOW.
                   1 -> LIKE
                   2 -> COMMENT
                   3 -> COLLECT
                   else -> FOLLOW
                }
            }
    }
    // 修改数据源列表
    fun submitListType(list : List<SysNoticeBean>?, type: Int) {
        // The type is stored before submitList runs, so view types computed for the new rows come
        // from the new value.
        this.type = type
        return super.submitList(list)
    }

    // 追加数据到列表末尾
    fun addAllList(list : List<SysNoticeBean>, type: Int) {
        // Appending under a new type also changes the type field, which onItemViewType reads for
        // all rows, including those already in the list.
        this.type = type
        return super.addAll(list)
    }
    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setOnClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
    }

    /**
     * The arguments are the tapped view, the bound item, a type value (the type field or COLLECT),
     * the adapter position at bind time, and click code 0 for a tap or 1 for a long press.
     */
    interface ItemClickListener{
        fun onItemClick(view: View, item: SysNoticeBean?, type: Int, position: Int, click: Int)
    }

    /**
     * These holders only keep their binding so that onBind can reach the views without lookups.
     */
    class LikeVH(val viewBinding: ItemInteractLikeBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class CommentVH(val viewBinding: ItemInteractCommentBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class CollectVH(val viewBinding: ItemInteractCollectBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class FollowVH(val viewBinding: ItemInteractCollectBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
