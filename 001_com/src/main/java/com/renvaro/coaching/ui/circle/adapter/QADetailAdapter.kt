/*
 * Binds each PageUtilItem into a question-and-answer row with an author bar, title, answer body
 * and a bottom bar of like, comment, collect and share buttons. Every tappable control reports
 * through one ItemClickListener, passing an integer click code for the control and -1 as the
 * second position. Taps reach the caller only after setOnClickListener has stored a listener.
 * Comparing item.userId with DataTools.id decides whether the follow button shows and which code
 * the more-point button sends.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.PageUtilItem
import com.renvaro.coaching.databinding.ItemQuestionRecommendBinding
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight
import com.chad.library.adapter4.BaseQuickAdapter

class QADetailAdapter : BaseQuickAdapter<PageUtilItem, QADetailAdapter.VH>() {

    //点击子控件的事件
    private var mItemClickListener: ItemClickListener? = null

    /**
     * The binding is inflated in the default argument, so onCreateViewHolder only has to pass the
     * parent. attachToParent is false because RecyclerView attaches the row itself.
     */
    class VH(parent: ViewGroup, val viewBinding: ItemQuestionRecommendBinding =
        ItemQuestionRecommendBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    interface ItemClickListener {
        /**
         * Codes sent by onBindViewHolder are 0 or 11 for more-point (11 only for items whose
         * userId equals DataTools.id), 1 like, 2 comment, 3 collect, 4 share, 5 follow and 10
         * avatar. position2 is always -1 from this adapter.
         */
        fun onItemClick(
            view: View, item: PageUtilItem?, position: Int, position2: Int, click: Int
        )
    }

    override fun onBindViewHolder(
        holder: VH, position: Int, item: PageUtilItem?
    ) {
        val viewBinding = holder.viewBinding
        // A null item leaves the recycled row untouched, so it keeps whatever the previous binding
        // put there.
        if (item != null) {
            viewBinding.titleBar.visibility = View.GONE
            //用户信息
            viewBinding.userBar.coachName.text = ComUtil.checkString(item.userName)
            viewBinding.title.text= item.questionTitle

            ComUtil.setUserIconForUrl(
               context, viewBinding.userBar.coachImg, item.uiconUrl, 999
            )
            // 回答内容为空时隐藏
            if (item.answerContent.isNullOrEmpty()) {
                viewBinding.content.visibility = View.GONE
            } else {
                viewBinding.content.text = item.answerContent
                // VISIBLE is set again because a recycled row may have been hidden by an earlier
                // item with an empty answer.
                viewBinding.content.visibility = View.VISIBLE
            }
            viewBinding.bottomBtn.likeNum.setButtonText(item.likesCount)
            //评论
            viewBinding.bottomBtn.commentNum.setButtonText(item.commentCount)
            //头像点击
            viewBinding.userBar.coachImg.setOnClickListener { v ->
                mItemClickListener?.onItemClick(v, item, position, -1, 10)
            }

            // Without a creation time only ipAddress is shown. Otherwise the text is the word_21
            // string, then the formatted time, two spaces and ipAddress.
            if (item.answerCreateTime.isNullOrEmpty()){
                viewBinding.userBar.coachTime.text = item.ipAddress

            }else{
                viewBinding.userBar.coachTime.text = App.strings(R.string.word_21)+ComUtil.dateToShowTime(item.answerCreateTime) +"  " + item.ipAddress

            }


            // Each branch sets the follow button's visibility and rebinds the more-point listener.
            // Because of that, a recycled row never keeps the previous item's button state or
            // click code.
            if (DataTools.id != item.userId) {

                viewBinding.userBar.collection.visibility = View.VISIBLE
                //关注用户
                ComUtil.followUser(context, item.isFollow, viewBinding.userBar.collection)
                //顶部关注
                viewBinding.userBar.collection.setOnClickListener { v ->
                    mItemClickListener?.onItemClick(v, item, position, -1, 5)
                }
                viewBinding.bottomBtn.iconMorePoint.setOnClickListener { v ->
                    mItemClickListener?.onItemClick(v, item, position, -1, 0)
                }
            } else {
                viewBinding.userBar.collection.visibility = View.GONE

                viewBinding.bottomBtn.iconMorePoint.setOnClickListener { v ->
                    mItemClickListener?.onItemClick(v, item, position, -1, 11)
                }
            }

            //喜欢
            if (item.isLike == 1) {
                // Only isLike == 1 selects the liked icon; any other value shows the plain icon.
                viewBinding.bottomBtn.likeNum.setButtonImage(R.drawable.icon_liked)
            } else {
                viewBinding.bottomBtn.likeNum.setButtonImage(R.drawable.icon_like)
            }
            viewBinding.bottomBtn.likeNum.setButtonText(item.likesCount)

            //收藏
            if (item.isCollect == 1) {
                // As with likes, only isCollect == 1 shows the collected icon.
                viewBinding.bottomBtn.collectionNum.setButtonImage(R.drawable.icon_collectioned)
            } else {
                viewBinding.bottomBtn.collectionNum.setButtonImage(R.drawable.icon_collection)
            }
            viewBinding.bottomBtn.collectionNum.setButtonText(item.collectCount)

            //点赞回调 1
            viewBinding.bottomBtn.likeNum.setOnClickButtonListener(object :
                ImgTxtLeftRight.OnClickButtonListener {
                // The custom button hands over a nullable view, and onItemClick needs a non-null
                // one. A null view therefore drops the tap.
                override fun onClickButton(v: View?) {
                    if (v != null) {
                        mItemClickListener?.onItemClick(v, item, position, -1, 1)
                    }
                }
            })
            //评论回调 2
            viewBinding.bottomBtn.commentNum.setOnClickButtonListener(object :
                ImgTxtLeftRight.OnClickButtonListener {
                override fun onClickButton(v: View?) {
                    if (v != null) {
                        mItemClickListener?.onItemClick(v, item, position, -1, 2)
                    }
                }
            })
            //收藏回调 3
            viewBinding.bottomBtn.collectionNum.setOnClickButtonListener(object :
                ImgTxtLeftRight.OnClickButtonListener {
                override fun onClickButton(v: View?) {
                    if (v != null) {
                        mItemClickListener?.onItemClick(v, item, position, -1, 3)
                    }
                }
            })
            //转发
            viewBinding.bottomBtn.shareNum.setButtonText(item.shareCount)
            //转发回调4
            viewBinding.bottomBtn.shareNum.setOnClickButtonListener(object :
                ImgTxtLeftRight.OnClickButtonListener {
                override fun onClickButton(v: View?) {
                    if (v != null) {
                        mItemClickListener?.onItemClick(v, item, position, -1, 4)
                    }
                }
            })
        }
    }

    /**
     * Replaces any earlier listener, since only one is kept. Until this is called, every handler's
     * safe call sends nothing.
     */
    fun setOnClickListener(itemClickListener: ItemClickListener) {
        mItemClickListener = itemClickListener
    }
}
