/*
 * Binds each CoachPackageBeanItem to a package card: optional background resources for the card
 * and the course area, a price line, the package name and its description.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.consult.CoachPackageBeanItem
import com.renvaro.coaching.databinding.ItemConsultPackageBinding
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

class ConsultPackageAdapter : BaseQuickAdapter<CoachPackageBeanItem, ConsultPackageAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CoachPackageBeanItem?) {
        val binding = holder.binding
        // colors and drawable are resource ids that are applied only when present.
        item?.colors?.let {
            binding.card.setBackgroundResource(it)
        }
        item?.drawable?.let {
            binding.bgCourse.setBackgroundResource(it)
        }
        // originalPrice is truncated by toInt, so 99.9 becomes 99; the formatted data_3 string and
        // the bare number are both passed to ComUtil.TextViewMid, and a null price makes the
        // second argument the text "null".
        binding.money.text = ComUtil.TextViewMid(
            String.format(App.strings(R.string.data_3), item?.originalPrice?.toInt()),
            item?.originalPrice?.toInt().toString()
        )
        binding.coachTitle.text = item?.packageName
        binding.work.text = item?.packageDescription
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemConsultPackageBinding = ItemConsultPackageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)

}
