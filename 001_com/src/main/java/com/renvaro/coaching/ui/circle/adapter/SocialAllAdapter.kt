/*
 * Binds each top-level comment into a row that holds its own nested reply list, showing at most
 * showNum replies until the row is expanded. Every tap in the row or its replies goes to one
 * OnItemClickListener, and a type code tells the caller which action it was. The expanded state is
 * kept in item.showMore on the data object, so rebinding a row restores it. A tap on the toggle
 * flips that flag, swaps the reply list and then notifies the listener with type 4.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.DynamicComment
import com.renvaro.coaching.bean.circle.NextComment
import com.renvaro.coaching.databinding.ZSocialCommentItemBinding
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

class SocialAllAdapter : BaseQuickAdapter<DynamicComment, SocialAllAdapter.VH>() {
    /**
     * A single listener shared by all rows; while it is null, taps do nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Number of replies shown while a row is collapsed.
     */
    private val showNum =2

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: DynamicComment?) {
        val binding = holder.binding
        item?.let{
            // A new reply adapter is made on every bind, so its click callback captures this row's
            // item and position.
            val secondAdapter=   VHSecondAdapter()
            binding.secondRV.adapter=secondAdapter
            binding.secondRV.layoutManager=LinearLayoutManager(context)
            ComUtil.setUserIconForUrl(context,binding.socialCommentUserIcon,item.url,999)
            binding.zUnUserName.text = item.userName
            binding.socialCommentContent.text = item.comment
            if (!item.createTime.isNullOrEmpty()) {
                // Needs createTime to be at least 10 characters long, and shows only the
                // characters at indices 5 to 9.
                binding.time.text = item.createTime.substring(5,10)
            }
            binding.socialCommentUserIcon.setOnClickListener { view ->
                mItemClickListener?.onItemClick(view,item,position ,-1 ,1)
            }
            binding.socialCommentContent.setOnClickListener { view ->
                val index  = if (DataTools.getId() != item.userId) 2 else 5
                mItemClickListener?.onItemClick(view,item,position ,-1, index)
            }
            // 点赞
            binding.likeNum.setOnClickListener { view ->
                mItemClickListener?.onItemClick(view,item,position,-1,3)
            }
            binding.likeNum.setButtonImage(if (item.isLike == 1 ) R.drawable.icon_liked else R.drawable.icon_like)
            binding.likeNum.setButtonText(item.likesCount )

            val commentCount = item.nextComment?.size

            // The reply area is hidden when nextComment is empty.
            binding.zSocialItem.visibility = if (commentCount!! > 0) View.VISIBLE else View.GONE
            if (commentCount > 0) {
                val secondAdapterList: List<NextComment>
                // For example, 5 replies while collapsed shows only the first 2; once showMore is
                // set, all 5 are shown.
                if (commentCount > showNum && !item.showMore) {
                    secondAdapterList = item.nextComment.subList(0, showNum)
                } else {
                    secondAdapterList = item.nextComment
                }
                secondAdapter.submitList(secondAdapterList)
                // The expanded label is txt_75; the collapsed label wraps the total reply count
                // between txt_73 and txt_74.
                binding.socialCommentTotal.text = if (item.showMore) context.getString(R.string.txt_75) else context.getString(R.string.txt_73)+" ${item.nextComment.size} "+context.getString(R.string.txt_74)
                // Reply taps are forwarded with the reply's index as position2 and the reply
                // adapter's own type code.
                secondAdapter.setOnItemClickListener(object :VHSecondAdapter.OnItemClickListener{
                    override fun onItemClick(view: View, child: NextComment?, index: Int, type: Int) {
                        mItemClickListener?.onItemClick(view,item,position,index,type)
                    }

                })
            }

            // The toggle appears only when there are more than showNum replies, so the subList(0,
            // showNum) below stays in range.
            binding.socialCommentMore.visibility =  if (showNum < commentCount) View.VISIBLE else View.GONE
            binding.socialCommentMore.setOnClickListener { view ->
                item.showMore =  !item.showMore
                val newNum = item.nextComment
                val secondAdapterList: List<NextComment>
                if (item.showMore) {
                    secondAdapterList = newNum
                } else {
                    secondAdapterList = newNum.subList(0, showNum)
                }
                secondAdapter.submitList(secondAdapterList)
                binding.socialCommentTotal.text = if (item.showMore) context.getString(R.string.txt_75) else context.getString(R.string.txt_73)+" ${item.nextComment.size} "+context.getString(R.string.txt_74)
                // The caller is notified only after the list and label have been updated.
                mItemClickListener?.onItemClick(view,item,position,-1,4)
            }

        }

    }
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    interface OnItemClickListener {
        /**
         * position2 is the reply index, or -1 when the tap was on the top-level comment; type is 1
         * for the avatar, 2 or 5 for the content, 3 for like and 4 for the toggle, unless a reply
         * supplies its own.
         */
        fun onItemClick(view: View, item: DynamicComment?,position: Int,position2: Int,type: Int)
    }

    /**
     * The binding is inflated through a default argument, so each holder gets a fresh row that is
     * not attached to parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ZSocialCommentItemBinding = ZSocialCommentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
