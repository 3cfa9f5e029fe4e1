/*
 * Binds a list of second-level comment replies (NextComment) into reply rows showing the avatar,
 * user name, an optional reply-target name, the comment text and a like button with its count.
 * Each tap is passed to the one listener set through setOnItemClickListener, with a type code that
 * tells the tap apart: 1 avatar, 2 or 5 content, 3 like. When no listener is set, taps do nothing.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.NextComment
import com.renvaro.coaching.databinding.ZSocialCommentReplyBinding
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 二级评论列表
 */
class VHSecondAdapter : BaseQuickAdapter<NextComment, VHSecondAdapter.VH>() {
    /**
     * Holds a single listener, so a second call to setOnItemClickListener replaces the first.
     */
    private var mItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: NextComment?) {
        val binding = holder.binding1
        // A null item binds nothing, so a recycled row keeps what it showed for its last item.
        item?.let { date ->
            ComUtil.setUserIconForUrl(context,binding.commentReplyUserIcon,date.url,999)
            binding.leftText.text = date.userName
            // A non-null replyUserId shows the reply-target name and the text between the names.
            // Otherwise both views are hidden. Both branches set visibility because recycled rows
            // may still be in the other state.
            date.replyUserId?.let {
                binding.rightText.text = date.replyName.toString()
                binding.middleText.visibility = View.VISIBLE
                binding.rightText.visibility = View.VISIBLE
            }?: kotlin.run {
                binding.middleText.visibility = View.GONE
                binding.rightText.visibility = View.GONE
            }
            binding.commentReplyContent.text = date.comment
            // Only the value 1 counts as liked. Any other value, such as 0, shows the unliked
            // icon.
            if (date.isLike == 1) {
                binding.likeNum.setButtonImage(R.drawable.icon_liked)
            } else {
                binding.likeNum.setButtonImage(R.drawable.icon_like)
            }
            binding.likeNum.setButtonText(date.likesCount)
            binding.commentReplyUserIcon.setOnClickListener {
                // The position is captured at bind time, so it can be out of date if items move
                // before the tap.
                mItemClickListener?.onItemClick(it,date,position,1)
            }
            binding.commentReplyContent.setOnClickListener {
                //点击他人评论 2 点击自己评论 5
                val type = if (DataTools.id== date.userId){
                    5
                }else{
                    2
                }
                mItemClickListener?.onItemClick(it,date,position,type)

            }
            binding.likeNum.setOnClickListener {
                mItemClickListener?.onItemClick(it,date,position,3)
            }
        }
    }

    /**
     * The binding is inflated with attachToParent false, because RecyclerView attaches the row
     * view itself.
     */
    class VH(parent: ViewGroup, val binding1: ZSocialCommentReplyBinding = ZSocialCommentReplyBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )) :
        RecyclerView.ViewHolder(binding1.root)

    interface OnItemClickListener {
        fun onItemClick(view: View, child: NextComment?, index: Int,type:Int)
    }

    fun setOnItemClickListener(listener2: OnItemClickListener) {
        this.mItemClickListener = listener2
    }
}
