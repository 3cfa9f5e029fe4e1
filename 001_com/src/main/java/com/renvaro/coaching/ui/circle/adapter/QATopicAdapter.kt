/*
 * Binds each QATopic as a question card with its title, description and follow state. It offers
 * detail, follow, answer and share actions, plus delete for questions whose userId equals
 * DataTools.id. Taps go to one ItemClickListener, tagged with a ClickJumpEnum value, so the caller
 * decides what each action does. The layout's answer section is always hidden and the question
 * section always shown by this adapter.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.bean.base.ClickJumpEnum
import com.renvaro.coaching.bean.circle.QATopic
import com.renvaro.coaching.databinding.ItemQuestionMineBinding
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

class QATopicAdapter : BaseQuickAdapter<QATopic, QATopicAdapter.VH>() {
    //点击子控件的事件
    private var mItemClickListener: ItemClickListener? = null

    class VH(parent: ViewGroup, val viewBinding: ItemQuestionMineBinding =
        ItemQuestionMineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    interface ItemClickListener {
        /**
         * click names the tapped control with a ClickJumpEnum value instead of integer codes.
         */
        fun onItemClick(view: View, item: QATopic?, position: Int, click: ClickJumpEnum)
    }

    override fun onBindViewHolder(
        holder: VH, position: Int, item: QATopic?) {
        val viewBinding = holder.viewBinding
        // A null item skips binding, so a recycled row keeps its previous contents.
        if (item != null) {
            // Both visibilities are set on every bind so a recycled row always shows only the
            // question section.
            viewBinding.itemAnswer.visibility = View.GONE
            viewBinding.itemQuestion.visibility = View.VISIBLE
            //问题相关展示
            viewBinding.questionTitle.text = item.questionTitle
            viewBinding.questionDescription.text = item.description
            //问题展示数据
            ComUtil.followQuestion(
                context,
                item.isCollect,
                viewBinding.questionBtn.iconCollection,
                viewBinding.questionBtn.collection2
            )
            //详情
            viewBinding.itemQuestion.setOnClickListener { v ->
                mItemClickListener?.onItemClick(
                    v, item, position, ClickJumpEnum.QUESTIONS_DETAIL
                )
            }
            //问题关注
            viewBinding.questionBtn.collection.setOnClickListener { v ->
                mItemClickListener?.onItemClick(
                    v, item, position, ClickJumpEnum.QUESTIONS_FOLLOW
                )
            }
            //答案回答
            viewBinding.questionBtn.answer.setOnClickListener { v ->
                mItemClickListener?.onItemClick(
                    v, item, position, ClickJumpEnum.ANSWER_ADD
                )
            }
            //分享
            viewBinding.questionBtn.share.setOnClickListener { v ->
                mItemClickListener?.onItemClick(
                    v, item, position, ClickJumpEnum.QUESTIONS_SHARE
                )
            }
            // The else branch hides the delete button again. This keeps a row that was recycled
            // from the user's own question from showing delete on someone else's.
            if (DataTools.id == item.userId){
                viewBinding.deleteBtn2.visibility = View.VISIBLE
                viewBinding.deleteBtn2.setOnClickListener {v ->
                    mItemClickListener?.onItemClick(
                        v, item, position, ClickJumpEnum.QUESTIONS_DELETE
                    )
                }

            }else{
                viewBinding.deleteBtn2.visibility = View.GONE

            }
        }
    }

    /**
     * Replaces any earlier listener. Before this call, the safe calls in onBindViewHolder send no
     * taps.
     */
    fun setOnClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
    }
}
