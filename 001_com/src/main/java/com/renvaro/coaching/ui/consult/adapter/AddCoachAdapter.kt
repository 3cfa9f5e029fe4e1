/*
 * Binds each Consult record to an ItemAddCoachBinding row: the card background, a pair of
 * collection icons toggled by isCollect, the name, the introduction, a formatted experience line
 * and a half-body photo loaded by Glide. VH inflates the row without attaching it, and
 * onBindViewHolder refills every view each time RecyclerView reuses a holder.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.databinding.ItemAddCoachBinding
import com.chad.library.adapter4.BaseQuickAdapter

class AddCoachAdapter : BaseQuickAdapter<Consult, AddCoachAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Consult?) {
        val binding = holder.binding
        // colors holds a resource id; when it is null the call is skipped and a reused card keeps
        // the background it already had.
        item?.colors?.let {
            binding.card.setBackgroundResource(it)
        }
        // Only the value 1 shows collection2; a null item or any other value shows collection
        // instead.
        if (item?.isCollect == 1) {
            binding.collection.visibility = View.GONE
            binding.collection2.visibility = View.VISIBLE
        } else {
            binding.collection.visibility = View.VISIBLE
            binding.collection2.visibility = View.GONE
        }
        binding.coachName.text = item?.userName
        binding.work.text = item?.personalIntroduction
        // The data_2 template receives serviceDuration first and consultationFrequency second.
        binding.experience.text =
            String.format(App.strings(R.string.data_2), item?.serviceDuration, item?.consultationFrequency)
        Glide.with(context).load(
            GlobalVariable.imageUrl(item?.halfBodyIcon)).into(binding.coachImg)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemAddCoachBinding = ItemAddCoachBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
