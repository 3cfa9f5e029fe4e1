/*
 * Renders a ranked topic list with styling chosen by position. Rows 0 to 2 get a badge image and
 * their own number colour, and the row at index last becomes an expand or collapse control. Every
 * other row is a plain title. setType supplies last and close, so the caller sets them before the
 * list is bound or refreshed.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.Type
import com.renvaro.coaching.databinding.ItemTopicSecondBinding
import com.chad.library.adapter4.BaseQuickAdapter

class TopicAdapter : BaseQuickAdapter<Type, TopicAdapter.VH>() {
    /**
     * Index of the row drawn as the more/less control; it is checked only after positions 0 to 2.
     */
    private var last: Int = 0
    /**
     * True shows the txt_64 label with the arrow at 90 degrees, and false shows txt_2 with it at
     * 270.
     */
    var close :  Boolean = true

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Type?) {
        val binding = holder.binding
        // Ranks are 1-based, so position 0 shows "1".
        binding.titleNum.text = "${(position+1)}"
        binding.titleContent.text = item?.name
        // These two defaults are applied first, so only the last-row branch has to swap title for
        // more.
        binding.more.visibility = View.GONE
        binding.title.visibility = View.VISIBLE
        if (position==0){
            binding.workImg.visibility = View.VISIBLE
            Glide.with(context).load(R.drawable.word_boom).into(binding.workImg)
            binding.titleNum.setTextColor(ContextCompat.getColor(context,R.color.colorFF9F46))
        }else if(position==1){
            binding.workImg.visibility = View.VISIBLE
            Glide.with(context).load(R.drawable.word_hot).into(binding.workImg)
            binding.titleNum.setTextColor(ContextCompat.getColor(context,R.color.colorFFCD69))
        }else if(position==2){
            binding.workImg.visibility = View.VISIBLE
            Glide.with(context).load(R.drawable.word_new).into(binding.workImg)
            binding.titleNum.setTextColor(ContextCompat.getColor(context,R.color.colorD7EB61))
        }else if(position==last){
            if (close) {
                binding.more.visibility = View.VISIBLE
                binding.title.visibility = View.GONE
                binding.moreTv.text =  App.strings(R.string.txt_64)
                binding.moreIv.rotation = 90f
            }else{
                binding.more.visibility = View.VISIBLE
                binding.title.visibility = View.GONE
                binding.moreTv.text =  App.strings(R.string.txt_2)
                binding.moreIv.rotation = 270f }
        }else {
            binding.more.visibility = View.GONE
            binding.title.visibility = View.VISIBLE
            // Plain rows hide the badge and use the neutral number colour.
            binding.workImg.visibility = View.GONE
            binding.titleNum.setTextColor(ContextCompat.getColor(context,R.color.colorF1F1F1))
        }

    }

    fun setType(num:Int?, close: Boolean) {
        // A null num keeps the previous last index, while close is always replaced.
        num?.let { last = it }
        this.close = close
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemTopicSecondBinding = ItemTopicSecondBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
