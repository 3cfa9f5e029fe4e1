/*
 * Binds RecommendType course cards into a BaseQuickAdapter list, filling coach, title, counts,
 * price and buy count, and sends every tap to one registered ItemClickListener. The listener
 * learns which control was tapped from the click code: 0 card, 1 like, 2 comment, 3 collect, 4
 * share. Every listener call is null-safe, so taps are dropped until setOnClickListener has been
 * called. submitListType and addAllList hand lists straight to the base adapter to replace or
 * append rows.
 */
package com.renvaro.coaching.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.databinding.ItemCourseCardBinding
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.isGone
import com.renvaro.coaching.widget.isVisible
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight
import com.chad.library.adapter4.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView

/**
 * 课程-列表   适配器
 */
class CourseAdapter : BaseQuickAdapter<RecommendType, CourseAdapter.VH>() {
    //点击回调
    private var mItemClickListener: ItemClickListener? = null

    /**
     * Inflates the card layout against the parent without attaching it, because RecyclerView
     * attaches the row itself; the default argument means only the parent has to be passed.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemCourseCardBinding = ItemCourseCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * A null item skips all binding, so the row keeps whatever an earlier bind set on this
     * recycled holder.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendType?) {
        val binding: ItemCourseCardBinding = holder.binding
        item?.let { vo ->
            //只有最后一个条目显示底部间距
            if (position == items.size - 1) {
                binding.space.isVisible()
            } else {
                binding.space.isGone()
            }
            binding.apply {
                // Both backgrounds are resource ids carried by the item, so each item chooses its
                // own card colour and course image.
                card.setBackgroundResource(vo.colors)
                bgCourse.setBackgroundResource(vo.drawable)
                //教练头像
                Glide.with(context)
                    .load(GlobalVariable.imageUrl(vo.teachAvatar))
                    .into(coachImg)
                //教练名字
                coachName.text = vo.teachName
                //课程标题
                holder.binding.coachTitle.text = vo.name
                holder.binding.work.text = vo.briefIntroduction
                // Both collect views report code 3, and only one of them is visible at a time, so
                // the listener has to read vo.isCollect to know the current collect state.
                collection.setOnClickLikeListener {
                    it?.let {
                        mItemClickListener?.onItemClick(it, vo, position, 3)
                    }

                }
                collection2.setOnClickLikeListener {
                    it?.let {
                        mItemClickListener?.onItemClick(it, vo, position, 3)
                    }
                }
                // isCollect equal to 1 shows collection2; any other value, including 0 or an
                // unexpected number, shows collection.
                if (vo.isCollect == 1) {
                    collection.visibility = View.GONE
                    collection2.visibility = View.VISIBLE
                } else {
                    collection.visibility = View.VISIBLE
                    collection2.visibility = View.GONE
                }
                likeNum.setButtonText(vo.likeNumber)
                // isLike equal to 1 picks icon_liked; every other value picks icon_like.
                likeNum.setButtonImage(if (vo.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
                //评论数
                commentNum.setButtonText(vo.commentCount)
                //分享数
                shareNum.setButtonText(vo.shareNumber)
                //课程数量
                courseTime.text = String.format(App.strings(R.string.data_5), vo.courseNumber)
                // The price shows whenever it is above zero, a fractional price such as 0.5
                // included; zero or less shows the txt_325 text instead.
                if (vo.originalPrice > 0) {
                    // The second argument is the integer part of the price: toInt truncates toward
                    // zero, so 99.5 gives "99" and 0.5 gives "0".
                    money.text = ComUtil.TextViewMid(
                        String.format(
                            App.strings(R.string.data_42),
                            vo.originalPrice
                        ), "${vo.originalPrice.toInt()}"
                    )
                } else {
                    money.text = App.strings(R.string.txt_325)
                }
                //课程购买数量
                if (vo.buyNumber > 0) {
                    // The buy count row is shown only for a positive buyNumber; 0 or less hides
                    // it.
                    courseBuy.text = String.format(App.strings(R.string.data_6), vo.buyNumber)
                    courseBuy.visibility = View.VISIBLE
                } else {
                    courseBuy.visibility = View.GONE
                }
                likeNum.setOnClickButtonListener(object :
                    ImgTxtLeftRight.OnClickButtonListener {
                    override fun onClickButton(v: View?) {
                        //点赞
                        v?.let {
                            mItemClickListener?.onItemClick(it, vo, position, 1)
                        }
                    }
                })

                commentNum.setOnClickButtonListener(object :
                    ImgTxtLeftRight.OnClickButtonListener {
                    override fun onClickButton(v: View?) {
                        //评论
                        v?.let {
                            mItemClickListener?.onItemClick(it, vo, position, 2)
                        }
                    }
                })

                shareNum.setOnClickButtonListener(object :
                    ImgTxtLeftRight.OnClickButtonListener {
                    override fun onClickButton(v: View?) {
                        v?.let {
                            mItemClickListener?.onItemClick(it, vo, position, 4)
                        }
                    }
                })
                // The listeners are set again on every bind, replacing the previous ones on the
                // recycled views, so each captures this row's vo and position.
                card.setOnClickListener { v ->
                    //条目点击
                    mItemClickListener?.onItemClick(v, vo, position, 0)
                }
            }

        }

    }

    interface ItemClickListener {
        /**
         * click is the control code that the binders pass in; the codes used here are 0 to 4.
         */
        fun onItemClick(view: View, item: RecommendType?, position: Int, click: Int)
    }

    fun setOnClickListener(itemClickListener: ItemClickListener) {
        mItemClickListener = itemClickListener
    }

    /**
     * Replaces the whole data set through the base adapter's submitList.
     */
    fun submitListType(list: MutableList<RecommendType>?) {
        super.submitList(list)
    }

    /**
     * Appends to the current items through the base adapter instead of replacing them.
     */
    fun addAllList(list: MutableList<RecommendType>) {
        super.addAll(list)
    }

    /**
     * Draws the view's current content into an ARGB_8888 bitmap of its measured size. The view
     * must already be laid out, because createBitmap throws when the width or height is 0.
     */
    private fun getViewBitmap(view: ShapeTextView): Bitmap {
        val bitmap: Bitmap = Bitmap.createBitmap(
            view.width, view.height,
            Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun submitList() {

    }
}
