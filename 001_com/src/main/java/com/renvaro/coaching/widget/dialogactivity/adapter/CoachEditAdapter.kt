package com.renvaro.coaching.widget.dialogactivity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.common.UserCoachBeanItem
import com.renvaro.coaching.databinding.ItemEditCoachBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * "My coaches" in edit mode: avatar, name and a remove button (R.id.edit_close, handled by the
 * dialog as an item child click).
 */
class CoachEditAdapter : BaseQuickAdapter<UserCoachBeanItem, CoachEditAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemEditCoachBinding = ItemEditCoachBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: UserCoachBeanItem?) {
        val binding = holder.binding
        binding.coachName.text = item?.coachName
        // As in RoomCoachAdapter: the user's own picture wins, else the coach picture.
        val url = if (item?.userurl.isNullOrEmpty()) item?.coachUrl else item?.userurl
        Glide.with(context)
            .load(GlobalVariable.imageUrl(url))
            .placeholder(R.drawable.icon_user_default)
            .error(R.drawable.icon_user_default)
            .into(binding.coachImg)
    }
}
