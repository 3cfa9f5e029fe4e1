/*
 * Binds recommended course items into course cards with the teacher image and name, title,
 * introduction, like, comment and share counts, lesson count, price and purchase count. All
 * binding runs inside item?.run, so a null item leaves the recycled views untouched. Clicks go to
 * the single listener with codes 0 for card, 1 for like, 2 for comment, 3 for collection2 and 4
 * for share. submitListType and addAllList pass lists straight to the base adapter.
 */
package com.renvaro.coaching.ui.main.adapter

import android.content.Context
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
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight
import com.chad.library.adapter4.BaseQuickAdapter

class HomeCourseAdapter(
) : BaseQuickAdapter<RecommendType, HomeCourseAdapter.VH>() {

    /**
     * Set through setOnClickListener. While it is null, every click handler below does nothing.
     */
    private var mItemClickListener: ItemClickListener? = null

    class VH(
        parent: ViewGroup,
        val binding: ItemCourseCardBinding = ItemCourseCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    fun setOnClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(
            view: View,
            item: RecommendType?,
            position: Int,
            click: Int,
        )
    }

    /**
     * Replaces the adapter's data through the base submitList.
     */
    fun submitListType(list: List<RecommendType>?) {
        super.submitList(list)
    }

    /**
     * Appends to the current data through the base addAll rather than replacing it.
     */
    fun addAllList(list: List<RecommendType>) {
        super.addAll(list)
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendType?) {
        val v = holder.binding
        with(v) {
            // run makes the item the receiver, so names such as colors, select and likeNumber
            // refer to the item's fields.
            item?.run {
                // colors and drawable are used as resource ids for the card and the course
                // background.
                card.setBackgroundResource(colors)

                v.bgCourse.setBackgroundResource(drawable)

                Glide.with(context).load(GlobalVariable.imageUrl(teachUrl)).into(v.coachImg)
                coachName.text = ComUtil.checkString(teachName)
                coachTitle.text = name
                work.text = briefIntroduction
                // A tap flips select on the item itself and swaps the two views right away. This
                // keeps the next bind consistent: a false select becomes true, and collection then
                // shows. No listener is set on collection in this method.
                collection2.setOnClickLikeListener { v: View? ->
                    select = !select
                    collection.visibility = View.VISIBLE
                    collection2.visibility = View.GONE
                    mItemClickListener?.onItemClick(v!!, item, position, 3)
                }
                // Every bind shows collection or collection2 according to select.
                collection.visibility = if (select) View.VISIBLE else View.GONE
                collection2.visibility = if (select) View.GONE else View.VISIBLE

                likeNum.setButtonText(likeNumber)

                // An isLike of 1 shows icon_liked. Any other value shows icon_like.
                likeNum.setButtonImage(if (isLike == 1)R.drawable.icon_liked else R.drawable.icon_like)

                commentNum.setButtonText(commentCount)
                shareNum.setButtonText(shareNumber)
                // courseNumber fills the data_5 format.
                courseTime.text = String.format(App.strings(R.string.data_5),courseNumber)

                // The price check uses the untruncated value, so an originalPrice of 0.5 shows a
                // price; only zero or less shows txt_325.
                if (originalPrice.toDouble()>0)money.text = ComUtil.TextViewMid(String.format(App.strings(R.string.data_42),originalPrice),originalPrice.toInt().toString())
                else money.text = App.strings(R.string.txt_325)

                // A buyNumber of 12 shows data_6 formatted with 12. Zero or less hides courseBuy.
                if (buyNumber>0){
                    courseBuy.text = String.format(App.strings(R.string.data_6),buyNumber)
                    courseBuy.visibility = View.VISIBLE
                }else{
                    courseBuy.visibility = View.GONE
                }

                // A null view is ignored for like (code 1), comment (code 2) and share (code 4).
                likeNum.setOnClickButtonListener(object : ImgTxtLeftRight.OnClickButtonListener {
                    override fun onClickButton(
                        view: View?,
                    ) {
                        if (view!=null)mItemClickListener?.onItemClick(view, item, position, 1)
                    }

                })
                commentNum.setOnClickButtonListener(object : ImgTxtLeftRight.OnClickButtonListener {
                    override fun onClickButton(
                        view: View?,
                    ) {
                        if (view!=null)mItemClickListener?.onItemClick(view, item, position, 2)
                    }

                })
                shareNum.setOnClickButtonListener(object : ImgTxtLeftRight.OnClickButtonListener {
                    override fun onClickButton(
                        view: View?,
                    ) {
                        if (view!=null)mItemClickListener?.onItemClick(view, item, position, 4)
                    }

                })

                // A card tap reports code 0.
                card.setOnClickListener { v: View? ->
                    mItemClickListener?.onItemClick(v!!, item, position, 0)
                }
            }
        }
    }
}
