/*
 * Binds BlockQAItem entries into ZBlackItemBinding rows, each showing an avatar, a name, a tag for
 * coaches and a remove button. onCreateViewHolder builds a VH that inflates its own binding.
 * onBindViewHolder fills that binding and reports remove taps through the base adapter's
 * onItemClick, along with the bound position.
 */
package com.renvaro.coaching.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mine.BlockQAItem
import com.renvaro.coaching.databinding.ZBlackItemBinding
import com.chad.library.adapter4.BaseQuickAdapter

/*
* 问答
* */
class BlockQAAdapter:BaseQuickAdapter<BlockQAItem,BlockQAAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: BlockQAItem?) {
        val binding = holder.binding
        // A null item, or a null or empty appUrl, falls back to the bundled default icon.
        // Otherwise the URL goes through GlobalVariable.imageUrl before Glide loads it.
        if(item?.appUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(R.drawable.icon_user_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.blackIcon)
        }else{
            Glide.with(context)
                .load(GlobalVariable.imageUrl(item?.appUrl))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.blackIcon)
        }
        binding.blackName.text = item?.appName
        // Only an isCoach of 1 shows the tag. Null or any other value hides it, which also resets
        // a recycled row.
        if (item?.isCoach == 1) {
            binding.blockType.visibility = View.VISIBLE
        } else {
            binding.blockType.visibility = View.GONE
        }

        binding.blackRemove.setOnClickListener {
            onItemClick(it, position)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ZBlackItemBinding = ZBlackItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
