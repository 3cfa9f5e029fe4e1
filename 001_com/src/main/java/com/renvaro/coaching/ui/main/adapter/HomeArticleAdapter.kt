/*
 * Binds CircleItem articles into rows with a summary, title, time and user line, a cover image and
 * a bottom bar of like, comment, collect and share counts. Every tap goes to one ItemClickListener
 * with a code: 0 more menu, 1 like, 2 comment, 3 collect, 4 share, 5 whole row. Taps are ignored
 * until setOnClickListener is called, because each call is null-safe.
 */
package com.renvaro.coaching.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.databinding.ItemArticleBinding
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 文章  适配器
 */
class HomeArticleAdapter : BaseQuickAdapter<CircleItem, HomeArticleAdapter.VH>() {
    //点击回调
    private var mItemClickListener: ItemClickListener? = null

    /**
     * Inflates the article layout without attaching it; RecyclerView attaches the row when it is
     * shown.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: ItemArticleBinding = ItemArticleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root) {
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CircleItem?) {
        val viewBinding: ItemArticleBinding = holder.viewBinding
        // A null item skips binding. createTime must be at least 16 characters long: substring(5,
        // 16) keeps characters 5 to 15, so "yyyy-MM-dd HH:mm:ss" becomes "MM-dd HH:mm", and a
        // shorter string throws StringIndexOutOfBoundsException.
        item?.let { vo ->
            viewBinding.run {
                //文章摘要
                coachAnswerContent.text = vo.articleAbstract
                //标题
                title.text = vo.title
                //发布时间 用户名
                time.text = "${vo.createTime.substring(5, 16)}  ${vo.userName}"
                // The image is decoded as a static bitmap, and icon_load_error is shown both while
                // it loads and when it fails. DiskCacheStrategy.DATA caches the original
                // downloaded data on disk, not the resized result.
                Glide.with(context).asBitmap().load(GlobalVariable.imageUrl(vo.imgs))
                    .error(R.drawable.icon_load_error)
                    .placeholder(R.drawable.icon_load_error)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(coachAnswerImg)
                // This adapter always hides coachTj, whatever the item holds.
                coachTj.isVisible = false
                //点赞
                bottomBtn.likeNum.setButtonImage(if (vo.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
                bottomBtn.likeNum.setButtonText(vo.likesCount)
                //评论数
                bottomBtn.commentNum.setButtonText(vo.commentCount)
                //收藏
                bottomBtn.collectionNum.setButtonImage(R.drawable.icon_collectioned)
                // The collect icon above is always icon_collectioned, unlike the like icon, which
                // follows isLike; only the collect count changes from item to item.
                bottomBtn.collectionNum.setButtonText(vo.collectCount)
                //分享
                bottomBtn.shareNum.setButtonText(vo.shareCount)
                // The more menu reports code 0 here, while CourseAdapter uses 0 for a tap on the
                // whole card.
                bottomBtn.iconMorePoint.setOnClickListener {
                    mItemClickListener?.onItemClick(it, vo, position, 0)
                }
                bottomBtn.likeNum.setOnClickButtonListener(object :
                    ImgTxtLeftRight.OnClickButtonListener {
                    override fun onClickButton(v: View?) {
                        //点赞
                        v?.let {
                            mItemClickListener?.onItemClick(it, vo, position, 1)
                        }
                    }
                })

                bottomBtn.commentNum.setOnClickButtonListener(object :
                    ImgTxtLeftRight.OnClickButtonListener {
                    override fun onClickButton(v: View?) {
                        //评论
                        v?.let {
                            mItemClickListener?.onItemClick(it, vo, position, 2)
                        }
                    }
                })

                bottomBtn.collectionNum.setOnClickButtonListener(object :
                    ImgTxtLeftRight.OnClickButtonListener {
                    override fun onClickButton(v: View?) {
                        //收藏
                        v?.let {
                            mItemClickListener?.onItemClick(it, vo, position, 3)
                        }
                    }
                })

                bottomBtn.shareNum.setOnClickButtonListener(object :
                    ImgTxtLeftRight.OnClickButtonListener {
                    override fun onClickButton(v: View?) {
                        //分享
                        v?.let {
                            mItemClickListener?.onItemClick(it, vo, position, 4)
                        }
                    }
                })
                // A tap on the whole row reports code 5, so it can be told apart from the bottom
                // bar buttons 0 to 4.
                itemCircle.setOnClickListener {
                    //条目点击
                    mItemClickListener?.onItemClick(it, vo, position, 5)
                }
            }
        }
    }

    interface ItemClickListener {
        /**
         * click carries the control code from the binder, 0 to 5, as set in onBindViewHolder.
         */
        fun onItemClick(view: View, item: CircleItem?, position: Int, click: Int)
    }

    /**
     * Holds a single listener; a later call replaces the earlier one for all rows.
     */
    fun setOnClickListener(itemClickListener: ItemClickListener) {
        mItemClickListener = itemClickListener
    }


}
