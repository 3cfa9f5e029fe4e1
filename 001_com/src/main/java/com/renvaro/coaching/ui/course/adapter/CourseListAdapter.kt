/*
 * Binds RecommendType items into course cards showing the teacher, the title, the lesson count, a
 * price or "bought" label, the purchase count and the like, comment and share counts. Every
 * interaction goes to a single ItemClickListener with a click code: 0 for the card, 1 for like, 2
 * for comment, 3 for either collect button and 4 for share. Two collect views are swapped by
 * isCollect, so exactly one of them shows. submitListType replaces the whole list, while
 * addAllList appends to the list already shown, as BaseQuickAdapter's submitList and addAll do.
 */
package com.renvaro.coaching.ui.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.MyCourseEnum
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.databinding.ItemCourseCardBinding
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight
import com.chad.library.adapter4.BaseQuickAdapter

class CourseListAdapter : BaseQuickAdapter<RecommendType, CourseListAdapter.VH>() {

    /**
     * This is the only listener; while it is null, every click on a card is ignored.
     */
    private var mItemClickListener: ItemClickListener? = null

    interface ItemClickListener {

        /**
         * @param click 点击
         */
        fun onItemClick(
            view: View?,
            item: RecommendType?,
            position: Int, click: Int
        )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendType?) {
        // For a null item nothing is bound, so a recycled holder keeps whatever it showed last.
        item?.let { getItem ->
            holder.binding.run {
                // colors and drawable are used directly as resource ids for the backgrounds.
                card.setBackgroundResource(getItem.colors)
                bgCourse.setBackgroundResource(getItem.drawable)
                Glide.with(context).load(GlobalVariable.imageUrl(getItem.teachUrl))
                    .into(holder.binding.coachImg)
                coachName.text = getItem.teachName
                holder.binding.coachTitle.text = getItem.name
                holder.binding.work.text = getItem.briefIntroduction
                //收藏
                collection.setOnClickLikeListener {
                    it?.let {
                        mItemClickListener?.onItemClick(
                            it, getItem,
                            position, 3
                        )
                    }
                }
                collection2.setOnClickLikeListener {
                    it?.let {
                        mItemClickListener?.onItemClick(
                            it, getItem,
                            position, 3
                        )
                    }
                }

                // isCollect == 1 shows collection2, and any other value shows collection.
                if (getItem.isCollect == 1) {
                    collection.visibility = View.GONE
                    collection2.visibility = View.VISIBLE
                } else {
                    collection.visibility = View.VISIBLE
                    collection2.visibility = View.GONE
                }

                //点赞
                likeNum.setButtonText(getItem.likeNumber)
                likeNum.setButtonImage(
                    if (getItem.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
                commentNum.setButtonText(getItem.commentCount)
                shareNum.setButtonText(getItem.shareNumber)

                //课时
                courseTime.text = String.format(App.strings(R.string.data_5), getItem.courseNumber)
                //购买的
                if (getItem.type == MyCourseEnum.BOUGHT.type) {
                    money.text = App.strings(R.string.txt_131)
                } else {
                    // The price is compared by its full value. Anything that is 0 or less falls
                    // through to txt_325.
                    if (getItem.originalPrice.toDouble() > 0) {
                        // data_42 is formatted with the full price, and the integer part is passed
                        // separately to ComUtil.TextViewMid; for a price of 99, that second
                        // argument is "99".
                        money.text =
                            ComUtil.TextViewMid(
                                String.format(
                                    App.strings(R.string.data_42),
                                    getItem.originalPrice
                                ), getItem.originalPrice.toInt().toString()
                            )
                    } else {
                        money.text = App.strings(R.string.txt_325)
                    }
                }

                //购买数量
                if (getItem.buyNumber > 0) {
                    courseBuy.text = String.format(App.strings(R.string.data_6), getItem.buyNumber)
                    courseBuy.visibility = View.VISIBLE
                } else {
                    courseBuy.visibility = View.GONE
                }

                //喜欢
                likeNum.setOnClickButtonListener(object : ImgTxtLeftRight.OnClickButtonListener {
                    override fun onClickButton(view: View?) {
                        view?.let {
                            mItemClickListener?.onItemClick(it, getItem,
                                position, 1)
                        }
                    }
                })

                //评论
                commentNum.setOnClickButtonListener(object : ImgTxtLeftRight.OnClickButtonListener {
                    override fun onClickButton(view: View?) {
                        view?.let {
                            mItemClickListener?.onItemClick(it, getItem,
                                position, 2)
                        }
                    }
                })
                //分享
                shareNum.setOnClickButtonListener(object : ImgTxtLeftRight.OnClickButtonListener {
                    override fun onClickButton(view: View?) {
                        view?.let {
                            mItemClickListener?.onItemClick(it, getItem,
                                position, 4)
                        }
                    }
                })

                // A tap anywhere on the card reports code 0, using the position from bind time.
                card.setOnClickListener {
                    mItemClickListener?.onItemClick(it, getItem, position, 0)
                }
            }
        }
    }


    fun setOnClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
    }

    /**
     * Replaces the shown list through the base adapter's submitList.
     */
    fun submitListType(list: List<RecommendType>?) {
        super.submitList(list)
    }

    /**
     * Appends to the list already shown, keeping the existing items.
     */
    fun addAllList(list: List<RecommendType>) {
        super.addAll(list)
    }

    /**
     * The view is inflated without attaching it, because RecyclerView attaches the holder's root
     * itself.
     */
    class VH(
        parent: ViewGroup, val binding: ItemCourseCardBinding = ItemCourseCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
