/*
 * Lists blocked users with an avatar, a name and a coach marker, and hands taps on the remove
 * control to one listener registered through setOnClickListener. Each bind sets the avatar in both
 * branches, so a recycled row never keeps the previous user's picture. The click handler reads the
 * listener when tapped, not when the row is bound.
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
import com.renvaro.coaching.bean.mine.BlockUserItem
import com.renvaro.coaching.databinding.ZBlackItemBinding
import com.chad.library.adapter4.BaseQuickAdapter

class SettingBlackAdapter : BaseQuickAdapter<BlockUserItem, SettingBlackAdapter.VH>() {
    private var mItemClickListener: ItemClickListener? = null
    interface ItemClickListener {
        fun onItemClick(item: BlockUserItem?,position: Int)
    }
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: BlockUserItem?) {
        val b = holder.binding
        item?.apply {
            // A null or empty appUrl falls back to the bundled default icon; otherwise
            // GlobalVariable.imageUrl turns the value into the address that is loaded.
            if (item.appUrl.isNullOrEmpty()) {
                Glide.with(context)
                    .load(R.drawable.icon_user_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(b.blackIcon)
            }else{
                Glide.with(context).load(GlobalVariable.imageUrl(item.appUrl))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(b.blackIcon)
            }
            b.blackName.text = appName

            // Only isCoach equal to 1 shows blockType; 0 or any other value hides it.
            if (isCoach != 1) {
                b.blockType.visibility = View.GONE
            }else{
                b.blockType.visibility = View.VISIBLE
            }

            b.blackRemove.setOnClickListener {
                // Passes the bound item and the position captured at bind time, so a row that
                // moves without rebinding reports its old index.
                mItemClickListener?.onItemClick(item,position)
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ZBlackItemBinding = ZBlackItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnClickListener(itemClickListener: ItemClickListener){
        mItemClickListener = itemClickListener
    }
}
