/*
 * Binds FaqDetailContent entries into rows with an optional title, a body text and a more control.
 * Taps on the more control go to a single ItemClickListener set through setOnClickListener.
 * Setting a new listener replaces any earlier one, and with none set the taps do nothing.
 */
package com.renvaro.coaching.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.mine.FaqDetailContent
import com.renvaro.coaching.databinding.ZFaqDetailItemBinding
import com.chad.library.adapter4.BaseQuickAdapter

class FaqDetailAdapter : BaseQuickAdapter<FaqDetailContent, FaqDetailAdapter.VH>() {
    private var mItemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FaqDetailContent?) {
        val binding = holder.binding
        // A null item skips all binding, so a recycled row keeps whatever it showed before.
        item?.apply {
            detailTitle?.let {
                binding.faqDetailTitle.text = it
                binding.faqDetailTitle.visibility = View.VISIBLE
            }?:binding.faqDetailTitle.run { visibility = View.GONE }
            binding.faqDetailContent.text = detailContent
            // With no nested contents, the listener is cleared so a recycled row cannot forward a
            // stale item. Inside apply, this is the item itself.
            if (contents.isNotEmpty()) {
                binding.txtMore.setOnClickListener{
                    mItemClickListener?.onItemClick(this,position)
                }
            } else binding.txtMore.setOnClickListener(null)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ZFaqDetailItemBinding = ZFaqDetailItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    interface ItemClickListener {
        fun onItemClick(item: FaqDetailContent?, position: Int)
    }

    fun setOnClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
    }
}
