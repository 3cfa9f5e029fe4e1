/*
 * Lists FaqDetailContent titles and can place an expand/collapse control on one row. Tapping an
 * item that has nested contents forwards the item to the ItemClickListener. When showMoreBtn is
 * on, the row at index showNum-1 carries the control. Tapping the control flips showMore and
 * reports the new value to the MoreClickListener, but the adapter itself neither changes its items
 * nor rebinds.
 */
package com.renvaro.coaching.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.mine.FaqDetailContent
import com.renvaro.coaching.databinding.ZTextviewMultiLineBinding
import com.chad.library.adapter4.BaseQuickAdapter

class FaqQuestionAdapter : BaseQuickAdapter<FaqDetailContent, FaqQuestionAdapter.VH>() {
    private var mItemClickListener: ItemClickListener? = null
    private var mMoreClickListener: MoreClickListener? = null

    /**
     * showNum is the 1-based row number that carries the control. With the default of 3 that is
     * position 2, and a value of 0 or less puts the control on no row.
     */
    private var showNum = 3
    private var showMoreBtn = false
    private var showMore = false
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FaqDetailContent?) {
        val binding = holder.binding
        item?.apply {
            binding.multiLineContent.text = detailTitle
            if (contents.isNotEmpty()) {
                binding.multiLineContent.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mItemClickListener?.onItemClick(item, position)
                    }
                })
            } else {
                binding.multiLineContent.setOnClickListener(null)
            }
            // Any other row, or every row when showMoreBtn is false, hides the control so recycled
            // rows do not keep it.
            if (showMoreBtn && position == showNum-1) {
                if (showMore) {
                    binding.moreTv.text = App.strings(R.string.txt_2)
                    binding.moreIv.rotation = 270F//向上
                } else {
                    binding.moreTv.text = App.strings(R.string.txt_259)
                    binding.moreIv.rotation = 90F//向下
                }
                binding.more.visibility = View.VISIBLE
                binding.more.setOnClickListener {
                    // showMore is toggled before the listener is notified, so the listener gets
                    // the new state. The label and arrow change only when this row is bound again.
                    showMore = !showMore
                    mMoreClickListener?.onMoreClick(showMore)
                }
            }else{
                binding.more.visibility = View.GONE
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ZTextviewMultiLineBinding = ZTextviewMultiLineBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    interface ItemClickListener {
        fun onItemClick(item: FaqDetailContent?, position: Int)
    }

    interface MoreClickListener {
        fun onMoreClick(show: Boolean)
    }

    fun setOnClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
    }

    fun setOnMoreListener(moreClickListener: MoreClickListener) {
        this.mMoreClickListener = moreClickListener
    }

    /**
     * Neither this setter nor showMoreBtn notifies the adapter, so new values apply only to rows
     * bound afterwards.
     */
    fun setShowTotal(num: Int) {
        showNum = num
    }

    fun showMoreBtn(show: Boolean) {
        showMoreBtn = show
    }
}
